/*
 * Stores one real-name record per userId in an ObjectBox box. save looks up the existing record by
 * userId and reuses its _id so put replaces it. update puts the given entity unchanged, so it
 * overwrites a stored row only when the entity carries that row's _id.
 */
package app.db.dao;

import db.BoxStoreHolder;

import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.db.entity.RealNameEntity;
import com.priratra.her.commonsdk.db.entity.RealNameEntity_;

import io.objectbox.Box;

public class RealNameDao {

    public static RealNameDao instance;

    public static RealNameDao getInstance() {
        if (instance == null) {
            synchronized (RealNameDao.class) {
                if (instance == null) {
                    instance = new RealNameDao();
                }
            }
        }
        return instance;
    }

    public void save(RealNameEntity user) {
        // Copying the stored _id is what keeps a second save for the same userId from adding a
        // duplicate row.
        RealNameEntity realNameUser = findByUserId(user.userId);
        if (realNameUser != null) {
            user._id = realNameUser._id;
        }
        getBox().put(user);
    }

    @Nullable
    public RealNameEntity findByUserId(String userId) {
        return getBox().query()
                .equal(RealNameEntity_.userId, userId)
                .build()
                .findFirst();
    }

    public final Box<RealNameEntity> getBox() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(RealNameEntity.class);
    }

    public void update(RealNameEntity realNameEntity) {
        getBox().put(realNameEntity);
    }
}
