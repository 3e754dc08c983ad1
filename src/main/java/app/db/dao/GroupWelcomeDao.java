/*
 * Tracks welcome records keyed by group id, notification message id and user id, stored as
 * GroupWelcomeEntity rows in ObjectBox. saveWelcome upserts on that triple through findWelcome,
 * hasWelcome tests for a match, and clearAll wipes the whole box.
 */
package app.db.dao;

import db.BoxStoreHolder;

import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.db.entity.GroupWelcomeEntity;
import com.priratra.her.commonsdk.db.entity.GroupWelcomeEntity_;

import io.objectbox.Box;

public class GroupWelcomeDao {
    public static GroupWelcomeDao instance;

    public static GroupWelcomeDao getInstance() {
        if (instance == null) {
            synchronized (GroupWelcomeDao.class) {
                if (instance == null) {
                    instance = new GroupWelcomeDao();
                }
            }
        }
        return instance;
    }

    public void clearAll() {
        // Removes the welcome rows of every group and user, not only one group's.
        box().removeAll();
    }

    public boolean hasWelcome(String groupId, String notifyMsgId, String userId) {
        GroupWelcomeEntity joinEntity = findWelcome(groupId, notifyMsgId, userId);
        return joinEntity != null;
    }

    public void saveWelcome(GroupWelcomeEntity joinEntity) {
        // The entity's msgId is passed as findWelcome's notifyMsgId; reusing the stored id makes
        // put overwrite instead of adding a second row for the same triple.
        GroupWelcomeEntity oldJoinEntity = findWelcome(joinEntity.groupId, joinEntity.msgId, joinEntity.userId);
        if (oldJoinEntity != null) {
            joinEntity._id = oldJoinEntity._id;
        }
        box().put(joinEntity);
    }

    public final Box<GroupWelcomeEntity> box() {
        return BoxStoreHolder.getInstance()
                .getBoxStore()
                .boxFor(GroupWelcomeEntity.class);
    }

    @Nullable
    public GroupWelcomeEntity findWelcome(String groupId, String notifyMsgId, String userId) {
        // A row matches only when all three fields are equal to the arguments.
        return box().query()
                .equal(GroupWelcomeEntity_.groupId, groupId)
                .and()
                .equal(GroupWelcomeEntity_.msgId, notifyMsgId)
                .and()
                .equal(GroupWelcomeEntity_.userId, userId)
                .build()
                .findFirst();
    }
}
