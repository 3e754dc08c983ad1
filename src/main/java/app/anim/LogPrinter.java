package app.anim;

/** Log output for the animation player; installed with {@code Logger.setLogger}. */
public interface LogPrinter {

    void i(String tag, String msg);

    void d(String tag, String msg);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);
}
