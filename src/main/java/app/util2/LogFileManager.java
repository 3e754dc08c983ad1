package app.util2;

import android.content.Context;
import android.util.Log;

import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.utils.SPHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Debug log lines. Each goes to logcat; while log recording is switched on in the developer
 * settings ("sp_config_record_log") it is also appended to a per-day file in getLogDir().
 */
public final class LogFileManager {

    public static final String DEFAULT_TAG = "LogFile";
    public static final String KEY_RECORD_LOG = "sp_config_record_log";

    private LogFileManager() {
    }

    /** The folder the log files are written to. */
    public static String getLogDir() {
        Context context = BaseApplication.app;
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), "log");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void logDefault(String message) {
        log(DEFAULT_TAG, message);
    }

    public static synchronized void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
        Context context = BaseApplication.app;
        if (context == null || !SPHelper.getBooleanSF(context, KEY_RECORD_LOG, false)) {
            return;
        }
        Date now = new Date();
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now);
        try (FileWriter writer = new FileWriter(new File(getLogDir(), "log_" + day + ".txt"), true)) {
            writer.write(time + " " + tag + ": " + message + "\n");
        } catch (IOException e) {
            Log.w(DEFAULT_TAG, "cannot write log file", e);
        }
    }
}
