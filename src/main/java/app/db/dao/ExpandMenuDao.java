/*
 * Holds ExpandMenuEntity rows in the ObjectBox store from BoxStoreHolder, reached through one
 * lazily created shared instance. save and saveAll store entities as given, findById and query
 * look rows up by id or by type, hasNew reports whether any row is flagged new, and clearAll
 * removes every row.
 */
package app.db.dao;

import db.BoxStoreHolder;

import com.priratra.her.commonsdk.db.entity.ExpandMenuEntity;
import com.priratra.her.commonsdk.db.entity.ExpandMenuEntity_;

import io.objectbox.Box;

import java.util.List;

public class ExpandMenuDao {

    public static ExpandMenuDao instance;

    /**
     * The second null check inside the lock stops a thread that was waiting there from building
     * another instance.
     */
    public static ExpandMenuDao getInstance() {
        if (instance == null) {
            synchronized (ExpandMenuDao.class) {
                if (instance == null) {
                    instance = new ExpandMenuDao();
                }
            }
        }
        return instance;
    }

    public void clearAll() {
        getBox().removeAll();
    }

    public boolean hasNew() {
        // find loads every flagged row before the size is compared with zero, so a single flagged
        // row is enough to give true.
        return getBox().query()
                .equal(ExpandMenuEntity_.isNew, true)
                .build()
                .find()
                .size() > 0;
    }

    public void save(ExpandMenuEntity entity) {
        getBox().put(entity);
    }

    public final Box<ExpandMenuEntity> getBox() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(ExpandMenuEntity.class);
    }

    public ExpandMenuEntity findById(long id) {
        return getBox()
                .query()
                .equal(ExpandMenuEntity_.id, id)
                .build()
                .findFirst();
    }

    public void saveAll(List<ExpandMenuEntity> list) {
        getBox().put(list);
    }

    public List<ExpandMenuEntity> query(String type) {
        return getBox()
                .query()
                .equal(ExpandMenuEntity_.type, type)
                .build()
                .find();
    }
}
