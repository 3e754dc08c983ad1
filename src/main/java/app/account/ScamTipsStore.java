/*
 * Holds a static list of scam tips shared by all callers; addTip appends a tip only when no
 * element already equals it.
 */
package app.account;

import com.priratra.her.message.mvp.model.entity.ScamTips;

import java.util.ArrayList;
import java.util.List;

public class ScamTipsStore {
    public static List<ScamTips> tips = new ArrayList<>();

    public static List<ScamTips> getTips() {
        return tips;
    }

    public static void addTip(ScamTips t) {
        if (!tips.contains(t)) {
            tips.add(t);
        }
    }
}
