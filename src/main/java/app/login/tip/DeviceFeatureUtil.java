package app.login.tip;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import java.util.Locale;

/** Device traits sent with a login, by which the backend tells real phones from emulators. */
public final class DeviceFeatureUtil {

    private DeviceFeatureUtil() {
    }

    /** Phones run ARM; an x86 CPU (Intel or AMD) usually means an emulator. */
    public static boolean isIntelOrAmdCpu() {
        for (String abi : Build.SUPPORTED_ABIS) {
            String name = abi.toLowerCase(Locale.ROOT);
            if (name.startsWith("x86")) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasLightSensor(Context context) {
        return hasSensor(context, Sensor.TYPE_LIGHT);
    }

    public static boolean hasProximitySensor(Context context) {
        return hasSensor(context, Sensor.TYPE_PROXIMITY);
    }

    public static boolean hasStepCounterSensor(Context context) {
        return hasSensor(context, Sensor.TYPE_STEP_COUNTER);
    }

    private static boolean hasSensor(Context context, int type) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return manager != null && manager.getDefaultSensor(type) != null;
    }
}
