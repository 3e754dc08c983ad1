/*
 * Writes GroupTemporaryEntity objects through an ObjectBox cursor. The Factory builds one cursor
 * per transaction and handle, and put packs the two strings into one native collect call, then
 * copies the returned id back into the entity.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class GroupTemporaryEntityCursor extends Cursor<GroupTemporaryEntity> {

    @Override
    public final long getId(GroupTemporaryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Internal.
     */
    @Internal
    public static final class Factory implements CursorFactory<GroupTemporaryEntity> {
        @Override
        public Cursor<GroupTemporaryEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new GroupTemporaryEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final GroupTemporaryEntity_.GroupTemporaryEntityIdGetter ID_GETTER = GroupTemporaryEntity_.__ID_GETTER;

    private static final int __ID_groupId = GroupTemporaryEntity_.groupId.id;
    private static final int __ID_userIds = GroupTemporaryEntity_.userIds.id;


    @Override
    public final long put(GroupTemporaryEntity entity) {
        String groupId = entity.groupId;
        // A null string gets slot id 0 so collect skips it; e.g. groupId "g" with null userIds
        // sends id 2 for groupId and 0 for userIds, so only groupId is stored.
        int __id1 = groupId != null ? __ID_groupId : 0;
        String userIds = entity.userIds;
        int __id2 = userIds != null ? __ID_userIds : 0;

        // Flag 3 marks this as the first and last collect for the object; an _id of 0 makes the
        // store assign a new id, otherwise the object is put under that id.
        long __assignedId = collect313311(cursor, entity._id, 3, __id1, groupId, __id2, userIds, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity._id = __assignedId;
        return __assignedId;
    }

    public GroupTemporaryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GroupTemporaryEntity_.__INSTANCE, boxStore);
    }
}
