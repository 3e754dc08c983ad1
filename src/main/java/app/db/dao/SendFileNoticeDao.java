/*
 * Remembers, per user id, whether a send-file notice has been recorded, keeping
 * SendFileNoticeEntity rows in ObjectBox. saveNotice upserts on userId through findByUserId, and
 * hasNotice reports whether such a row exists.
 */
package app.db.dao;

import db.BoxStoreHolder;

import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.db.entity.SendFileNoticeEntity;
import com.priratra.her.commonsdk.db.entity.SendFileNoticeEntity_;

import io.objectbox.Box;

public class SendFileNoticeDao {

    public static SendFileNoticeDao instance;

    public static SendFileNoticeDao getInstance() {
        if (instance == null) {
            synchronized (SendFileNoticeDao.class) {
                if (instance == null)
                    instance = new SendFileNoticeDao();
            }
        }
        return instance;
    }

    public boolean hasNotice(String userId) {
        // Only the existence of a row counts; its stored fields are not inspected.
        return findByUserId(userId) != null;
    }

    public void saveNotice(SendFileNoticeEntity noticeEntity) {
        // Taking the stored row's id makes put replace it, so repeated saves for one user update
        // the same row.
        SendFileNoticeEntity oldNoticeEntity = findByUserId(noticeEntity.userId);
        if (oldNoticeEntity != null) {
            noticeEntity._id = oldNoticeEntity._id;
        }
        box().put(noticeEntity);
    }

    @Nullable
    public SendFileNoticeEntity findByUserId(String userId) {
        return box().query()
                .equal(SendFileNoticeEntity_.userId, userId)
                .build()
                .findFirst();
    }

    public final Box<SendFileNoticeEntity> box() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(SendFileNoticeEntity.class);
    }
}
