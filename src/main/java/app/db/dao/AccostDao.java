/*
 * Records and looks up accosts sent by the logged-in user to another user, with one row per
 * target, stored in an ObjectBox box. recordAccost reuses the row that findAccost returns, so a
 * repeated accost refreshes its time instead of adding a row. Both methods read the current user's
 * id from LoginUserService at call time, not when the instance is created.
 */
package app.db.dao;

import db.BoxStoreHolder;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.db.entity.AccostEntity;
import com.priratra.her.commonsdk.db.entity.AccostEntity_;
import com.priratra.her.commonsdk.model.LoginUserService;

import io.objectbox.Box;

public class AccostDao {
    public static AccostDao instance;

    /**
     * Creates the shared instance lazily with double-checked locking.
     */
    public static AccostDao getInstance() {
        if (instance == null) {
            // Locks on InviteDao's class object, shared with that singleton
            synchronized (InviteDao.class) {
                if (instance == null)
                    instance = new AccostDao();
            }
        }
        return instance;
    }

    @Nullable
    public AccostEntity findAccost(String userId) {
        // A null or empty target id returns null without querying, so recordAccost then builds a
        // new row for it.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return box().query()
                .equal(AccostEntity_.fromUserId, LoginUserService.getInstance().getId())
                .and()
                .equal(AccostEntity_.toUserId, userId).build()
                .findFirst();
    }

    public void recordAccost(String accostUserId) {
        AccostEntity accostEntity = findAccost(accostUserId);
        if (accostEntity == null) {
            accostEntity = new AccostEntity();
        }
        // These fields are set on both new and reused rows; put inserts when the id is unset and
        // overwrites the stored row otherwise.
        accostEntity.toUserId = accostUserId;
        accostEntity.accostTime = System.currentTimeMillis();
        accostEntity.fromUserId = LoginUserService.getInstance().getId();
        box().put(accostEntity);
    }

    public final Box<AccostEntity> box() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(AccostEntity.class);
    }
}
