package app.db.dao;

import db.BoxStoreHolder;

import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.db.entity.GroupTemporaryEntity;
import com.priratra.her.commonsdk.db.entity.GroupTemporaryEntity_;

import io.objectbox.Box;

public class GroupTemporaryDao {

    public static GroupTemporaryDao instance;

    public static GroupTemporaryDao getInstance() {
        if (instance == null) {
            synchronized (GroupTemporaryDao.class) {
                if (instance == null) {
                    instance = new GroupTemporaryDao();
                }
            }
        }
        return instance;
    }

    public boolean exists(String groupId, String userId) {
        return findByGroupAndUser(groupId, userId) != null;
    }

    /**
     * A row that already matches is put back unchanged. Otherwise userId and a trailing comma are
     * appended to userIds of the group's one row, which is created if the group has none, with
     * userIds starting with a comma, so each id stands between two commas.
     */
    public void addUser(String groupId, String userId) {
        GroupTemporaryEntity entity = findByGroupAndUser(groupId, userId);
        if (entity == null) {
            entity = findByGroup(groupId);
            if (entity == null) {
                entity = new GroupTemporaryEntity();
                entity.groupId = groupId;
                entity.userIds = ",";
            }
            entity.userIds += userId + ",";
        }
        getBox().put(entity);
    }

    /**
     * Removes only the first row found for groupId.
     */
    public void removeGroup(String groupId) {
        GroupTemporaryEntity group = findByGroup(groupId);
        if (group != null) {
            getBox().remove(group);
        }
    }

    public final Box<GroupTemporaryEntity> getBox() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(GroupTemporaryEntity.class);
    }

    @Nullable
    public GroupTemporaryEntity findByGroup(String groupId) {
        return getBox()
                .query()
                .equal(GroupTemporaryEntity_.groupId, groupId)
                .build()
                .findFirst();
    }

    /**
     * contains is a substring test on the comma-separated userIds text, so userId is looked for
     * with a comma on each side, and matches only a whole id.
     */
    @Nullable
    public GroupTemporaryEntity findByGroupAndUser(String groupId, String userId) {
        return getBox()
                .query()
                .equal(GroupTemporaryEntity_.groupId, groupId)
                .and()
                .contains(GroupTemporaryEntity_.userIds, "," + userId + ",")
                .build()
                .findFirst();
    }
}
