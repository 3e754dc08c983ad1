/*
 * Stores MsgPlayHomeDressRecordEntity rows keyed by the pair userId and loginUserId. save
 * overwrites the row already stored for the same pair.
 */
package app.db.dao;

import db.BoxStoreHolder;

import android.text.TextUtils;

import com.priratra.her.commonsdk.db.entity.MsgPlayHomeDressRecordEntity;
import com.priratra.her.commonsdk.db.entity.MsgPlayHomeDressRecordEntity_;

import io.objectbox.Box;

public class MsgPlayHomeDressRecordDao {

    public static MsgPlayHomeDressRecordDao instance;

    public static MsgPlayHomeDressRecordDao getInstance() {
        if (instance == null) {
            synchronized (MsgPlayHomeDressRecordDao.class) {
                if (instance == null) {
                    instance = new MsgPlayHomeDressRecordDao();
                }
            }
        }
        return instance;
    }

    public final Box<MsgPlayHomeDressRecordEntity> getBox() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(MsgPlayHomeDressRecordEntity.class);
    }

    public void save(MsgPlayHomeDressRecordEntity entity) {
        // The found row's _id is copied so that put updates that row. When userId is empty, find
        // returns null and put stores the entity as it is.
        MsgPlayHomeDressRecordEntity find = find(entity.userId, entity.loginUserId);
        if (find != null) {
            entity._id = find._id;
        }
        getBox().put(entity);
    }

    public MsgPlayHomeDressRecordEntity find(String userId, String loginUserId) {
        // Only userId is checked for emptiness; loginUserId goes into the query as given.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        // Both conditions must match, so a row stored for the same userId under another
        // loginUserId is not found.
        return getBox()
                .query()
                .equal(MsgPlayHomeDressRecordEntity_.userId, userId)
                .and()
                .equal(MsgPlayHomeDressRecordEntity_.loginUserId, loginUserId)
                .build()
                .findFirst();
    }
}
