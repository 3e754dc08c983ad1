/*
 * Callback contract for an AI processor: a preparation signal, processor events carrying an
 * integer code, and latitude/longitude location updates.
 */
package ai.processor;

import com.faceunity.core.enumeration.FUAIProcessorEnum;

public interface AiProcessorListener {
    void onPrepare();

    void onProcessorEvent(FUAIProcessorEnum event, int code);

    void onLocationUpdate(double lat, double lon);
}
