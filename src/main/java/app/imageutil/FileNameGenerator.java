package app.imageutil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/** Unique file names: prefix, time to the millisecond and a counter (no extension). */
public final class FileNameGenerator {

    private static final AtomicInteger COUNTER = new AtomicInteger();

    private FileNameGenerator() {
    }

    public static String generateFileName(String prefix) {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
        return (prefix == null ? "" : prefix) + time + "_" + COUNTER.incrementAndGet();
    }
}
