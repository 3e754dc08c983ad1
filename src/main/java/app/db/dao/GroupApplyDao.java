/*
 * Answers whether a group application exists for a given group and user by reading
 * GroupApplyEntity rows from ObjectBox. hasApply is a null check over findApply, and nothing here
 * writes rows.
 */
package app.db.dao;

import db.BoxStoreHolder;

import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.db.entity.GroupApplyEntity;
import com.priratra.her.commonsdk.db.entity.GroupApplyEntity_;

import io.objectbox.Box;

public class GroupApplyDao {
    public static GroupApplyDao instance;

    public static GroupApplyDao getInstance() {
        if (instance == null) {
            synchronized (GroupApplyDao.class) {
                if (instance == null) {
                    instance = new GroupApplyDao();
                }
            }
        }
        return instance;
    }

    public boolean hasApply(String groupId, String userId) {
        // Any match gives true; if duplicates exist, findFirst simply takes one of them.
        GroupApplyEntity groupApplyEntity = findApply(groupId, userId);
        return groupApplyEntity != null;
    }

    @Nullable
    public GroupApplyEntity findApply(String groupId, String userId) {
        return box().query()
                .equal(GroupApplyEntity_.groupId, groupId)
                .and()
                .equal(GroupApplyEntity_.userId, userId)
                .build()
                .findFirst();
    }

    /**
     * Fetches the box from the shared store on every call instead of caching it.
     */
    public final Box<GroupApplyEntity> box() {
        return BoxStoreHolder.getInstance()
                .getBoxStore()
                .boxFor(GroupApplyEntity.class);
    }
}
