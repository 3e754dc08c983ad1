/*
 * Caches user info cards in ObjectBox keyed by user id. saveCard looks up the existing card and
 * reuses its id before put, so a user keeps one card, and findByUserId returns that card or null
 * when none exists.
 */
package app.db.dao;

import db.BoxStoreHolder;

import com.priratra.her.commonsdk.db.entity.UserInfoCardEntity;
import com.priratra.her.commonsdk.db.entity.UserInfoCardEntity_;

import io.objectbox.Box;

public class UserInfoCardDao {
    public static UserInfoCardDao instance;

    public static UserInfoCardDao getInstance() {
        if (instance == null) {
            synchronized (UserInfoCardDao.class) {
                if (instance == null) {
                    instance = new UserInfoCardDao();
                }
            }
        }
        return instance;
    }

    public void saveCard(UserInfoCardEntity userCard) {
        UserInfoCardEntity oldCard = findByUserId(userCard.userId);
        if (oldCard != null) {
            // Without copying the id, each save would add another row and findByUserId could
            // return a stale card.
            userCard._id = oldCard._id;
        }
        box().put(userCard);
    }

    public UserInfoCardEntity findByUserId(String userId) {
        // There is no empty-id guard here, so a null or empty id is passed straight into the
        // query.
        return box().query()
                .equal(UserInfoCardEntity_.userId, userId)
                .build()
                .findFirst();
    }

    public final Box<UserInfoCardEntity> box() {
        return BoxStoreHolder.getInstance()
                .getBoxStore()
                .boxFor(UserInfoCardEntity.class);
    }
}
