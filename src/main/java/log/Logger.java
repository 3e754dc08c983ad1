package log;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Static logging front end over android.util.Log. Every call reaches logcat and each planted
 * {@link LogTree}. The first argument is read as a format when it holds a '%' and arguments
 * follow, as a tag when exactly one argument follows, and as the message otherwise.
 */
public final class Logger {

    public static final String DEFAULT_TAG = "Logger";

    private static final List<LogTree> TREES = new CopyOnWriteArrayList<>();

    private Logger() {
    }

    /** Receives every line written through Logger, e.g. to copy it into a file. */
    public abstract static class LogTree {
        public abstract void log(int priority, String tag, String message, Throwable t);
    }

    /** Logger bound to one tag, as returned by {@link #tag(String)}. */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void v(String message, Object... args) {
            write(Log.VERBOSE, tag, format(message, args), null);
        }

        public void d(String message, Object... args) {
            write(Log.DEBUG, tag, format(message, args), null);
        }

        public void i(String message, Object... args) {
            write(Log.INFO, tag, format(message, args), null);
        }

        public void w(String message, Object... args) {
            write(Log.WARN, tag, format(message, args), null);
        }

        public void e(String message, Object... args) {
            write(Log.ERROR, tag, format(message, args), null);
        }
    }

    public static void plant(LogTree tree) {
        TREES.add(tree);
    }

    public static void uproot(LogTree tree) {
        TREES.remove(tree);
    }

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static void v(String first, Object... args) {
        emit(Log.VERBOSE, first, args, null);
    }

    public static void d(String first, Object... args) {
        emit(Log.DEBUG, first, args, null);
    }

    public static void i(String first, Object... args) {
        emit(Log.INFO, first, args, null);
    }

    public static void w(String first, Object... args) {
        emit(Log.WARN, first, args, null);
    }

    public static void e(String first, Object... args) {
        emit(Log.ERROR, first, args, null);
    }

    public static void log(String first, Object... args) {
        emit(Log.DEBUG, first, args, null);
    }

    public static void debug(String first, Object... args) {
        emit(Log.DEBUG, first, args, null);
    }

    public static void info(String first, Object... args) {
        emit(Log.INFO, first, args, null);
    }

    public static void warn(String first, Object... args) {
        emit(Log.WARN, first, args, null);
    }

    public static void warn(Throwable t, String message, Object... args) {
        write(Log.WARN, DEFAULT_TAG, format(message, args), t);
    }

    public static void e(Throwable t, String message, Object... args) {
        write(Log.ERROR, DEFAULT_TAG, format(message, args), t);
    }

    public static void error(String first, Object... args) {
        emit(Log.ERROR, first, args, null);
    }

    public static void logWithTag(String tag, String message) {
        write(Log.DEBUG, tag, message, null);
    }

    public static void logException(Throwable t) {
        write(Log.ERROR, DEFAULT_TAG, String.valueOf(t), t);
    }

    private static void emit(int priority, String first, Object[] args, Throwable t) {
        if (args.length == 1 && (first == null || first.indexOf('%') < 0)) {
            write(priority, first, String.valueOf(args[0]), t);
        } else {
            write(priority, DEFAULT_TAG, format(first, args), t);
        }
    }

    private static String format(String message, Object[] args) {
        if (message == null || args.length == 0) {
            return String.valueOf(message);
        }
        try {
            return String.format(message, args);
        } catch (IllegalFormatException e) {
            StringBuilder sb = new StringBuilder(message);
            for (Object arg : args) {
                sb.append(' ').append(arg);
            }
            return sb.toString();
        }
    }

    private static void write(int priority, String tag, String message, Throwable t) {
        String fullTag = tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
        String text = t == null ? message : message + '\n' + Log.getStackTraceString(t);
        Log.println(priority, fullTag, text);
        for (LogTree tree : TREES) {
            tree.log(priority, fullTag, message, t);
        }
    }
}
