package listener;

/** Told by TimeChangeMonitor when the clock moves on (each minute) or the time or time zone is changed. */
public interface TimeListener {

    void update();
}
