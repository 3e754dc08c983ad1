package app.call.room;

import com.priratra.her.commonsdk.utils.SDKImageUtils;

/**
 * Durations of recorded audio files: read from the file in milliseconds, shown in whole seconds.
 */
public final class DurationFormatter {

    private DurationFormatter() {
    }

    /** Length of the media file in milliseconds; 0 when it is missing or unreadable. */
    public static int getDuration(String filePath) {
        return SDKImageUtils.getLocalVideoDuration(filePath);
    }

    /** Same as getDuration, for a file whose length was not passed along with it. */
    public static int parseDuration(String filePath) {
        return getDuration(filePath);
    }

    /** Milliseconds to whole seconds, rounded to the nearest second. */
    public static int toSeconds(int durationMs) {
        return Math.round(durationMs / 1000f);
    }
}
