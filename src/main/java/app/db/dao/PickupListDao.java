/*
 * Tracks pairs of myUserId and userId as PickupListEntity rows. save overwrites the row for the
 * same pair, exists reports whether the pair is stored, and clearAll removes every row.
 */
package app.db.dao;

import db.BoxStoreHolder;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.db.entity.PickupListEntity;
import com.priratra.her.commonsdk.db.entity.PickupListEntity_;

import io.objectbox.Box;

public class PickupListDao {

    public static PickupListDao instance;

    public static PickupListDao getInstance() {
        if (instance == null) {
            synchronized (PickupListDao.class) {
                if (instance == null) {
                    instance = new PickupListDao();
                }
            }
        }
        return instance;
    }

    public void clearAll() {
        getBox().removeAll();
    }

    /**
     * Always false when either id is empty, because find then skips the query.
     */
    public boolean exists(String myUserId, String userId) {
        return find(myUserId, userId) != null;
    }

    public void save(PickupListEntity entity) {
        // The stored row's _id is reused so that put overwrites it instead of adding a second row
        // for the pair.
        PickupListEntity find = find(entity.myUserId, entity.userId);
        if (find != null) {
            entity._id = find._id;
        }
        getBox().put(entity);
    }

    public final Box<PickupListEntity> getBox() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(PickupListEntity.class);
    }

    @Nullable
    public PickupListEntity find(String myUserId, String userId) {
        // Both ids must be non-empty; a null or "" id returns null.
        if (TextUtils.isEmpty(myUserId) || TextUtils.isEmpty(userId)) {
            return null;
        }
        return getBox()
                .query()
                .equal(PickupListEntity_.userId, userId)
                .and()
                .equal(PickupListEntity_.myUserId, myUserId)
                .build()
                .findFirst();
    }
}
