/*
 * Keeps intimate-friend rows scoped per logged-in user, each row pairing a friend's userId with
 * the owning loginUserId. Saves and removals go through findByUserAndLoginUser, so they act only
 * on the given owner's row, while findByUserId matches on userId alone. listFriends fetches a
 * batch of one owner's friends in a single query.
 */
package app.db.dao;

import db.BoxStoreHolder;

import android.text.TextUtils;

import com.priratra.her.commonsdk.db.entity.IntimateFriendEntity;
import com.priratra.her.commonsdk.db.entity.IntimateFriendEntity_;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

public class IntimateFriendDao {
    public static IntimateFriendDao instance;

    public static IntimateFriendDao getInstance() {
        if (instance == null) {
            synchronized (IntimateFriendDao.class) {
                if (instance == null) {
                    instance = new IntimateFriendDao();
                }
            }
        }
        return instance;
    }

    /**
     * The lookup matches on userId and loginUserId, so saving replaces only the row with that userId
     * for the same loginUserId.
     */
    public void saveFriend(IntimateFriendEntity friendEntity) {
        IntimateFriendEntity oldEntity = findByUserAndLoginUser(friendEntity.userId, friendEntity.loginUserId);
        if (oldEntity != null) {
            friendEntity._id = oldEntity._id;
        }
        box().put(friendEntity);
    }

    /**
     * Ignores loginUserId, so when several owners share the same friend it returns whichever match
     * the query finds first.
     */
    public IntimateFriendEntity findByUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return box().query().equal(IntimateFriendEntity_.userId, userId).build().findFirst();
    }

    public IntimateFriendEntity findByUserAndLoginUser(String userId, String loginUserId) {
        // A null or empty userId short-circuits to null, so saveFriend then inserts a new row and
        // removeFriend does nothing.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return box().query()
                .equal(IntimateFriendEntity_.userId, userId)
                .and()
                .equal(IntimateFriendEntity_.loginUserId, loginUserId)
                .build()
                .findFirst();
    }

    public final Box<IntimateFriendEntity> box() {
        return BoxStoreHolder.getInstance()
                .getBoxStore()
                .boxFor(IntimateFriendEntity.class);
    }

    public void removeFriend(String userId, String loginUserId) {
        // Does nothing when no row matches the pair.
        IntimateFriendEntity existFriend = findByUserAndLoginUser(userId, loginUserId);
        if (existFriend != null) {
            box().remove(existFriend);
        }
    }

    public List<IntimateFriendEntity> listFriends(ArrayList<String> friendIds, String loginUserId) {
        // A null list yields null rather than an empty list, so callers must check the result.
        if (friendIds == null) {
            return null;
        }
        return box().query()
                .in(IntimateFriendEntity_.userId, friendIds.toArray(new String[friendIds.size()]))
                .and()
                .equal(IntimateFriendEntity_.loginUserId, loginUserId)
                .build()
                .find();
    }

}
