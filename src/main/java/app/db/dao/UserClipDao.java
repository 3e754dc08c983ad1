/*
 * Keeps an isOut flag for each pair of myUserId and userId in UserClipEntity rows. saveClip fills
 * in the row for the pair and stores it through upsert. exists asks only whether a row is stored,
 * while isOutgoing also needs the row's flag to be set.
 */
package app.db.dao;

import db.BoxStoreHolder;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.db.entity.UserClipEntity;
import com.priratra.her.commonsdk.db.entity.UserClipEntity_;

import io.objectbox.Box;

public class UserClipDao {

    public static UserClipDao instance;

    public static UserClipDao getInstance() {
        if (instance == null) {
            synchronized (UserClipDao.class) {
                if (instance == null) {
                    instance = new UserClipDao();
                }
            }
        }
        return instance;
    }

    public boolean exists(String myUserId, String userId) {
        return findClip(myUserId, userId) != null;
    }

    /**
     * A stored row with isOut false gives false here, while exists gives true for the same pair.
     */
    public boolean isOutgoing(String myUserId, String userId) {
        UserClipEntity clip = findClip(myUserId, userId);
        return clip != null && clip.isOut;
    }

    public void saveClip(String myUserId, String userId, boolean isOut) {
        // The existing row is reused and its fields are set again, so saving twice for one pair
        // leaves one row holding the last isOut.
        UserClipEntity clip = findClip(myUserId, userId);
        if (clip == null) {
            clip = new UserClipEntity();
        }
        clip.myUserId = myUserId;
        clip.userId = userId;
        clip.isOut = isOut;
        upsert(clip);
    }

    public void clearAll() {
        getBox().removeAll();
    }

    public final Box<UserClipEntity> getBox() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(UserClipEntity.class);
    }

    @Nullable
    public UserClipEntity findClip(String myUserId, String userId) {
        if (TextUtils.isEmpty(myUserId) || TextUtils.isEmpty(userId)) {
            return null;
        }
        return getBox().query()
                .equal(UserClipEntity_.myUserId, myUserId)
                .and()
                .equal(UserClipEntity_.userId, userId)
                .build()
                .findFirst();
    }

    /**
     * Looks the pair up again and copies the stored _id so that put replaces that row. With an
     * empty id no row is found, and the clip is stored as given.
     */
    public void upsert(UserClipEntity clip) {
        UserClipEntity existing = findClip(clip.myUserId, clip.userId);
        if (existing != null) {
            clip._id = existing._id;
        }
        getBox().put(clip);
    }
}
