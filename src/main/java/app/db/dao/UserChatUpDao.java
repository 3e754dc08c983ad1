/*
 * Keeps an isOut flag for each pair of myUserId and userId in UserChatUpEntity rows. saveChat
 * writes the flag through save, which overwrites the row for the pair, and isOutgoing reads it
 * back. clearAll empties the box.
 */
package app.db.dao;

import db.BoxStoreHolder;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.db.entity.UserChatUpEntity;
import com.priratra.her.commonsdk.db.entity.UserChatUpEntity_;

import io.objectbox.Box;

public class UserChatUpDao {

    public static UserChatUpDao instance;

    public static UserChatUpDao getInstance() {
        if (instance == null) {
            synchronized (UserChatUpDao.class) {
                if (instance == null) {
                    instance = new UserChatUpDao();
                }
            }
        }
        return instance;
    }

    public boolean isOutgoing(String myUserId, String userId) {
        UserChatUpEntity entity = find(myUserId, userId);
        // Gives false both when no row exists and when the stored flag is false, so callers cannot
        // tell these cases apart.
        return entity != null && entity.isOut;
    }

    public void saveChat(String myUserId, String userId, boolean isOut) {
        // A found entity is updated in place; otherwise a new one is filled in. Either way, save
        // runs the same lookup again before put.
        UserChatUpEntity entity = find(myUserId, userId);
        if (entity == null) {
            entity = new UserChatUpEntity();
        }
        entity.myUserId = myUserId;
        entity.userId = userId;
        entity.isOut = isOut;
        save(entity);
    }

    public void clearAll() {
        getBox().removeAll();
    }

    public final Box<UserChatUpEntity> getBox() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(UserChatUpEntity.class);
    }

    @Nullable
    public UserChatUpEntity find(String myUserId, String userId) {
        // A null or empty id gives null, so saveChat then builds a new entity for that pair.
        if (TextUtils.isEmpty(myUserId) || TextUtils.isEmpty(userId)) {
            return null;
        }
        return getBox().query()
                .equal(UserChatUpEntity_.myUserId, myUserId)
                .and()
                .equal(UserChatUpEntity_.userId, userId)
                .build()
                .findFirst();
    }

    public void save(UserChatUpEntity entity) {
        UserChatUpEntity existing = find(entity.myUserId, entity.userId);
        if (existing != null) {
            entity._id = existing._id;
        }
        getBox().put(entity);
    }
}
