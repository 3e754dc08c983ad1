/*
 * Stores and looks up intimacy-tip records per pair of userId and loginUserId in an ObjectBox box.
 * save upserts: it finds an existing record for the same pair and reuses its _id, so put
 * overwrites rather than adds a row.
 */
package app.db.dao;

import db.BoxStoreHolder;

import android.text.TextUtils;

import com.priratra.her.commonsdk.db.entity.GuardianIntimacyTipsEntity;
import com.priratra.her.commonsdk.db.entity.GuardianIntimacyTipsEntity_;

import io.objectbox.Box;

/**
 * 是否观看过亲密度提示
 */
public class GuardianIntimacyTipsDao {

    /**
     * Created once by getInstance, then shared by every caller.
     */
    public static GuardianIntimacyTipsDao instance;

    public static GuardianIntimacyTipsDao getInstance() {
        if (instance == null) {
            synchronized (GuardianIntimacyTipsDao.class) {
                if (instance == null) {
                    instance = new GuardianIntimacyTipsDao();
                }
            }
        }
        return instance;
    }

    /**
     * 清除亲密度提示
     */
    public void clear() {
        // Deletes every record for every user pair.
        getBox().removeAll();
    }

    public void save(GuardianIntimacyTipsEntity intimacyTips) {
        // An empty userId makes find return null, so the entity is put with whatever _id it
        // already carries.
        GuardianIntimacyTipsEntity hotTips = find(intimacyTips.userId, intimacyTips.loginUserId);
        if (hotTips != null) {
            intimacyTips._id = hotTips._id;
        }
        getBox().put(intimacyTips);
    }

    /**
     * An empty userId short-circuits to null without querying; otherwise both ids must match, and
     * the first match is returned.
     */
    public GuardianIntimacyTipsEntity find(String userId, String loginUserId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return getBox().query()
                .equal(GuardianIntimacyTipsEntity_.userId, userId)
                .and()
                .equal(GuardianIntimacyTipsEntity_.loginUserId, loginUserId)
                .build()
                .findFirst();
    }

    /**
     * Resolved from the shared BoxStore on every call.
     */
    public final Box<GuardianIntimacyTipsEntity> getBox() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(GuardianIntimacyTipsEntity.class);
    }
}
