/*
 * Stores FirstSelectLikeEntity rows keyed by the pair userId and loginUserId. save looks the pair
 * up and reuses the stored row's _id, find and remove work on the same pair, and findByUserId
 * matches on userId alone. Every lookup goes through the box that getBox fetches from
 * BoxStoreHolder's store on each call.
 */
package app.db.dao;

import db.BoxStoreHolder;

import android.text.TextUtils;

import com.priratra.her.commonsdk.db.entity.FirstSelectLikeEntity;
import com.priratra.her.commonsdk.db.entity.FirstSelectLikeEntity_;

import io.objectbox.Box;

public class FirstSelectLikeDao {

    public static FirstSelectLikeDao instance;

    public static FirstSelectLikeDao getInstance() {
        if (instance == null) {
            synchronized (FirstSelectLikeDao.class) {
                if (instance == null) {
                    instance = new FirstSelectLikeDao();
                }
            }
        }
        return instance;
    }

    public final Box<FirstSelectLikeEntity> getBox() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(FirstSelectLikeEntity.class);
    }

    /**
     * Matches on both userId and loginUserId, so only the stored row for this pair is overwritten.
     */
    public void save(FirstSelectLikeEntity entity) {
        // If either id is empty, find returns null, so the entity keeps the _id it already carries
        // and put stores it as given.
        FirstSelectLikeEntity find = find(entity.userId, entity.loginUserId);
        if (find != null) {
            entity._id = find._id;
        }
        getBox().put(entity);
    }

    public FirstSelectLikeEntity find(String userId, String loginUserId) {
        // TextUtils.isEmpty is true for both null and "", so either kind of id returns null
        // without running a query.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(loginUserId)) {
            return null;
        }
        return getBox()
                .query()
                .equal(FirstSelectLikeEntity_.userId, userId)
                .and()
                .equal(FirstSelectLikeEntity_.loginUserId, loginUserId)
                .build()
                .findFirst();
    }

    /**
     * When one userId has rows under several loginUserId values, findFirst returns just one of
     * them.
     */
    public FirstSelectLikeEntity findByUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return getBox()
                .query()
                .equal(FirstSelectLikeEntity_.userId, userId)
                .build()
                .findFirst();
    }

    /**
     * Nothing is removed when no row matches, and that includes the case where either id is empty.
     */
    public void remove(String userId, String loginUserId) {
        FirstSelectLikeEntity entity = find(userId, loginUserId);
        if (entity != null) {
            getBox().remove(entity);
        }
    }
}
