/*
 * Appends one-line records to a log file whose directory, name and header come from configure.
 * Until fileName and header are non-empty, every write is silently dropped. Each record is the
 * header followed by the given lines, each prefixed with ", ", then a newline. When appending
 * would pass 50 KB, the file is truncated to hold only the new record. All entry points lock on
 * the class.
 */
package app.log;

import util.StringUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class CrashLogger {

    public static String directory = "";
    public static String fileName = "";

    /**
     * 最大50KB
     */
    private static final long maximumSize = 50 * 1024;

    public static String header = "";

    public static synchronized void configure(String directory, String fileName, String header) {
        CrashLogger.directory = directory;
        CrashLogger.fileName = fileName;
        CrashLogger.header = header;
    }

    public static synchronized void logException(Throwable throwable) {
        List<String> logs = new ArrayList<String>();

        // The stack trace text contains newlines, so one exception record spans several lines in
        // the file.
        logs.add(stackTraceToString(throwable));
        writeLines(logs);
    }

    public static synchronized void logLine(String line) {
        List<String> lines = new ArrayList<String>();
        lines.add(line);
        writeLines(lines);
    }

    public static synchronized void writeLines(List<String> lines) {
        if (StringUtil.isEmpty(fileName) || StringUtil.isEmpty(header)) {
            return;
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append(header);

        for (String line : lines) {
            // For example, header "H" with lines ["a","b"] writes "H, a, b" and a newline.
            buffer.append(", " + line);
        }
        buffer.append("\n");

        try {
            Writer writer;
            File path = new File(directory);
            if (!path.exists()) {
                path.mkdirs();
            }

            File file = new File(directory, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }

            long existingSize = file.length();
            // The limit compares the file's byte length with the buffer's character count. Past
            // the limit, the non-append FileWriter empties the file before writing.
            if (existingSize + buffer.length() <= maximumSize) {
                writer = new FileWriter(file, true);
            } else {
                writer = new FileWriter(file);
            }
            try {
                writer.write(buffer.toString());
                writer.flush();
            } finally {
                // Closing in finally releases the file even when the write fails. Any failure is
                // then swallowed by the outer catch, so callers never see an exception.
                writer.close();
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Returns an empty string for a null throwable, otherwise the full printStackTrace output.
     */
    public static String stackTraceToString(Throwable throwable) {
        String jsonFormatStackTrace = "";
        if (null != throwable) {
            Writer writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            throwable.printStackTrace(printWriter);

            jsonFormatStackTrace = writer.toString();
        }

        return jsonFormatStackTrace;
    }
}
