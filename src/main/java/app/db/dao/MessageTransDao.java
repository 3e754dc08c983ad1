/*
 * Keeps MessageTransEntity rows keyed by the triple of id, text and url. save overwrites the
 * stored row that has the same triple.
 */
package app.db.dao;

import db.BoxStoreHolder;

import android.text.TextUtils;

import com.priratra.her.commonsdk.db.entity.MessageTransEntity;
import com.priratra.her.commonsdk.db.entity.MessageTransEntity_;

import io.objectbox.Box;

public class MessageTransDao {

    public static MessageTransDao instance;

    public static MessageTransDao getInstance() {
        if (instance == null) {
            synchronized (MessageTransDao.class) {
                if (instance == null) {
                    instance = new MessageTransDao();
                }
            }
        }
        return instance;
    }

    public final Box<MessageTransEntity> getBox() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(MessageTransEntity.class);
    }

    /**
     * The ObjectBox query builder joins conditions chained without and() with AND, so a row must
     * match all three values. A null or empty id returns null.
     */
    public MessageTransEntity find(String id, String text, String url) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        return getBox()
                .query()
                .equal(MessageTransEntity_.id, id)
                .equal(MessageTransEntity_.text, text)
                .equal(MessageTransEntity_.url, url)
                .build()
                .findFirst();
    }

    public void save(MessageTransEntity trans) {
        // Copying the found row's _id makes put replace that row instead of adding one. With an
        // empty id nothing is found, so put adds a new row.
        MessageTransEntity find = find(trans.id, trans.text, trans.url);
        if (find != null) {
            trans._id = find._id;
        }
        getBox().put(trans);
    }
}
