package app.record;

/**
 * The writer thread that runs alongside an engine recording (ExpressRecorder.wavWriter). It stays
 * alive from start() until stopWriting(), then ends and reports onComplete from its own thread, so
 * a caller can join() it to wait for the end.
 */
public class CallStateManager extends Thread {

    public interface OnCompleteListener {
        void onComplete();
    }

    private final OnCompleteListener listener;
    private final Object lock = new Object();
    private volatile boolean running;

    public CallStateManager() {
        this(null);
    }

    public CallStateManager(OnCompleteListener listener) {
        super("record-writer");
        this.listener = listener;
    }

    @Override
    public synchronized void start() {
        running = true;
        super.start();
    }

    public boolean isRunning() {
        return running;
    }

    public void stopWriting() {
        synchronized (lock) {
            running = false;
            lock.notifyAll();
        }
    }

    @Override
    public void run() {
        synchronized (lock) {
            while (running) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    running = false;
                }
            }
        }
        if (listener != null) {
            listener.onComplete();
        }
    }
}
