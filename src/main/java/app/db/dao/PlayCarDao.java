/*
 * Stores PlayCarEntity rows keyed by the pair userId and loginUserId. save reuses the stored row's
 * _id for that pair, so put overwrites the row instead of adding another.
 */
package app.db.dao;

import db.BoxStoreHolder;

import android.text.TextUtils;

import com.priratra.her.commonsdk.db.entity.PlayCarEntity;
import com.priratra.her.commonsdk.db.entity.PlayCarEntity_;

import io.objectbox.Box;

public class PlayCarDao {

    public static PlayCarDao instance;

    public static PlayCarDao getInstance() {
        if (instance == null) {
            synchronized (PlayCarDao.class) {
                if (instance == null) {
                    instance = new PlayCarDao();
                }
            }
        }
        return instance;
    }

    public final Box<PlayCarEntity> getBox() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(PlayCarEntity.class);
    }

    public void save(PlayCarEntity entity) {
        // With an empty userId no row is found, so the entity is put with whatever _id it already
        // carries.
        PlayCarEntity find = find(entity.userId, entity.loginUserId);
        if (find != null) {
            entity._id = find._id;
        }
        getBox().put(entity);
    }

    public PlayCarEntity find(String userId, String loginUserId) {
        // Only userId is checked; loginUserId, even an empty one, is matched as given.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return getBox()
                .query()
                .equal(PlayCarEntity_.userId, userId)
                .and()
                .equal(PlayCarEntity_.loginUserId, loginUserId)
                .build()
                .findFirst();
    }
}
