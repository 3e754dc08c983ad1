// Stand-in for the carrier UAID SDK's result callback (uaidcallback), which no registry here serves.
package uaidcallback;

import uaidsdk.VoiceMatchHelper;

public interface ChatManager {
    void onUaidResult(VoiceMatchHelper uaidResult);
}
