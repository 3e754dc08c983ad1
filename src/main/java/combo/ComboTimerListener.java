package combo;

import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

/**
 * Follows the gift combo timer: a combo starts, ticks down, may be extended by another send, and
 * finishes when the time runs out. Views showing the combo implement the parts they need.
 */
public interface ComboTimerListener {

    /** The gift the current combo repeats. */
    void setComboGiftData(CustomMsgGiftData data);

    default void onStart() {
    }

    void onTick(long millisUntilFinished);

    /** Another send extended the running combo. */
    default void onComboUpdate() {
    }

    /** The combo count changed; redraw it. */
    default void refreshDisplay() {
    }

    void onFinish();

    /** The combo was cleared before it ran out. */
    default void resetCombo() {
    }
}
