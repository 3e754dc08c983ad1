/*
 * Caches user detail cards in ObjectBox, one row per user id. saveDetailCard replaces any card
 * already stored for that user by reusing its id, and findByUserId returns the first match or
 * null.
 */
package app.db.dao;

import db.BoxStoreHolder;

import com.priratra.her.commonsdk.db.entity.UserDetailCardEntity;
import com.priratra.her.commonsdk.db.entity.UserDetailCardEntity_;

import io.objectbox.Box;

public class UserDetailCardDao {
    public static UserDetailCardDao instance;

    public static UserDetailCardDao getInstance() {
        if (instance == null) {
            synchronized (UserDetailCardDao.class) {
                if (instance == null) {
                    instance = new UserDetailCardDao();
                }
            }
        }
        return instance;
    }

    public void saveDetailCard(UserDetailCardEntity userCard) {
        UserDetailCardEntity oldCard = findByUserId(userCard.userId);
        if (oldCard != null) {
            // Reusing the old id turns put into a full overwrite, so fields of the old card that
            // the new entity leaves unset are lost rather than merged.
            userCard._id = oldCard._id;
        }
        box().put(userCard);
    }

    public UserDetailCardEntity findByUserId(String userId) {
        return box().query()
                .equal(UserDetailCardEntity_.userId, userId)
                .build()
                .findFirst();
    }

    public final Box<UserDetailCardEntity> box() {
        return BoxStoreHolder.getInstance()
                .getBoxStore()
                .boxFor(UserDetailCardEntity.class);
    }
}
