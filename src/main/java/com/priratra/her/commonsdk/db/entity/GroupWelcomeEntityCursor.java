/*
 * Stores GroupWelcomeEntity objects. Factory creates a cursor for a transaction, and put hands all
 * three strings to the native store in one collect call, then writes the resulting id back onto
 * the entity so later puts update the same record.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class GroupWelcomeEntityCursor extends Cursor<GroupWelcomeEntity> {

    @Override
    public final long getId(GroupWelcomeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Internal.
     */
    @Internal
    public static final class Factory implements CursorFactory<GroupWelcomeEntity> {
        @Override
        public Cursor<GroupWelcomeEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new GroupWelcomeEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final GroupWelcomeEntity_.GroupWelcomeEntityIdGetter ID_GETTER = GroupWelcomeEntity_.__ID_GETTER;

    private static final int __ID_groupId = GroupWelcomeEntity_.groupId.id;
    private static final int __ID_msgId = GroupWelcomeEntity_.msgId.id;
    private static final int __ID_userId = GroupWelcomeEntity_.userId.id;


    @Override
    public final long put(GroupWelcomeEntity entity) {
        String groupId = entity.groupId;
        // Null strings get slot id 0 and are skipped by collect; with msgId null, the call carries
        // ids 2, 0 and 4.
        int __id1 = groupId != null ? __ID_groupId : 0;
        String msgId = entity.msgId;
        int __id2 = msgId != null ? __ID_msgId : 0;
        String userId = entity.userId;
        int __id3 = userId != null ? __ID_userId : 0;

        // Fills every string slot collect313311 offers; the byte-array, long, int, float and
        // double slots are passed as 0 or null and go unused.
        long __assignedId = collect313311(cursor, entity._id, 3, __id1, groupId, __id2, msgId, __id3, userId, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity._id = __assignedId;
        return __assignedId;
    }

    public GroupWelcomeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GroupWelcomeEntity_.__INSTANCE, boxStore);
    }
}
