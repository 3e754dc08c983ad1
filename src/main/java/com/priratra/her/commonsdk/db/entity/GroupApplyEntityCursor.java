/*
 * Writes GroupApplyEntity objects by passing groupId and userId to one native collect call, then
 * copies the returned id onto the object.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * 群组申请
 */

@SuppressWarnings("unchecked")
public final class GroupApplyEntityCursor extends Cursor<GroupApplyEntity> {
    private final static GroupApplyEntity_.GroupApplyEntityIdGetter ID_GETTER = GroupApplyEntity_.__ID_GETTER;


    private final static int __ID_groupId = GroupApplyEntity_.groupId.id;
    private final static int __ID_userId = GroupApplyEntity_.userId.id;


    public GroupApplyEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GroupApplyEntity_.__INSTANCE, boxStore);

    }

    @Override
    public final long getId(GroupApplyEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID
     */
    @Override
    public final long put(GroupApplyEntity entity) {
        String groupId = entity.groupId;
        // A property id of 0 makes the native call skip the slot, so a null groupId or userId is
        // not written.
        int __id1 = groupId != null ? __ID_groupId : 0;
        String userId = entity.userId;
        int __id2 = userId != null ? __ID_userId : 0;

        // Flags 3 mark this as the first and closing call. groupId and userId fill the first two
        // string slots, and all remaining slots are passed with id 0.
        long __assignedId = collect313311(cursor, entity._id, 3, __id1, groupId, __id2,
                userId, 0, null, 0, null, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);

        // Copying the id back lets a later put of the same object update its record instead of
        // inserting a new one.
        entity._id = __assignedId;
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<GroupApplyEntity> {
        @Override
        public Cursor<GroupApplyEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new GroupApplyEntityCursor(tx, cursor, boxStore);
        }
    }
}
