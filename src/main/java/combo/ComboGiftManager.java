package combo;

import android.os.CountDownTimer;

import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The gift combo shared by the gift panels: which gift is being repeated, how many sends the
 * combo has counted, and a 5-second countdown that each further send restarts. Registered
 * listeners follow the countdown; when it runs out the combo finishes and its count is cleared by
 * the listeners through {@link #clearCombo}.
 */
public final class ComboGiftManager {

    public static final long COMBO_MILLIS = 5000L;
    private static final long TICK_MILLIS = 50L;

    private static final ComboGiftManager INSTANCE = new ComboGiftManager();

    private final List<ComboTimerListener> listeners = new CopyOnWriteArrayList<>();
    private CountDownTimer timer;
    private CustomMsgGiftData comboGiftData;
    private int comboCount;

    private ComboGiftManager() {
    }

    public static ComboGiftManager getInstance() {
        return INSTANCE;
    }

    public void addComboTimerListener(ComboTimerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeComboTimerListener(ComboTimerListener listener) {
        listeners.remove(listener);
    }

    public int getComboCount() {
        return comboCount;
    }

    public CustomMsgGiftData getComboGiftData() {
        return comboGiftData;
    }

    public void setComboGiftData(CustomMsgGiftData data) {
        comboGiftData = data;
        for (ComboTimerListener l : listeners) {
            l.setComboGiftData(data);
        }
    }

    // ---- counting

    /** Counts one more send of the combo gift. */
    public void recordSend() {
        comboCount++;
        for (ComboTimerListener l : listeners) {
            l.refreshDisplay();
        }
    }

    public void increaseCombo() {
        recordSend();
    }

    public void addCombo() {
        recordSend();
    }

    /** A tap on the combo button: counts the send and gives the combo another full countdown. */
    public void onComboClick() {
        recordSend();
        startTimer();
    }

    public void refreshCombo() {
        for (ComboTimerListener l : listeners) {
            l.refreshDisplay();
        }
    }

    /** Sets the count back to zero without ending the countdown; listeners reset their display. */
    public void resetCombo() {
        comboCount = 0;
        for (ComboTimerListener l : listeners) {
            l.resetCombo();
        }
    }

    public void reset() {
        resetCombo();
    }

    /** Forgets the combo: no gift, count zero, no countdown. */
    public void clearCombo() {
        cancelTimer();
        comboCount = 0;
        comboGiftData = null;
    }

    // ---- countdown

    /** Starts, or restarts, the full countdown. */
    public synchronized void startTimer() {
        cancelTimer();
        timer = new CountDownTimer(COMBO_MILLIS, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (ComboTimerListener l : listeners) {
                    l.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                timer = null;
                for (ComboTimerListener l : listeners) {
                    l.onFinish();
                }
            }
        };
        for (ComboTimerListener l : listeners) {
            l.onStart();
        }
        timer.start();
    }

    public void startCombo() {
        startTimer();
    }

    public void start() {
        startTimer();
    }

    public void restart() {
        startTimer();
    }

    /** Gets ready for a new combo: the old one is dropped and the count starts at zero. */
    public void prepareCombo() {
        cancelTimer();
        comboCount = 0;
    }

    public synchronized void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void stop() {
        cancelTimer();
    }

    public void pauseCombo() {
        cancelTimer();
    }

    /** Ends the running combo now, as if its countdown had run out. */
    public void onFinish() {
        boolean running = timer != null;
        cancelTimer();
        if (running) {
            for (ComboTimerListener l : listeners) {
                l.onFinish();
            }
        }
    }
}
