/*
 * Persists HotQuickReplyTipsEntity objects through ObjectBox. Factory creates a cursor bound to a
 * transaction and native handle, and put packs myUserId, toUserId and timestamp into one collect
 * call, then saves the returned id in _id and returns it.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class HotQuickReplyTipsEntityCursor extends Cursor<HotQuickReplyTipsEntity> {

    @Override
    public final long getId(HotQuickReplyTipsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Internal.
     */
    @Internal
    public static final class Factory implements CursorFactory<HotQuickReplyTipsEntity> {
        @Override
        public Cursor<HotQuickReplyTipsEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new HotQuickReplyTipsEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final HotQuickReplyTipsEntity_.HotQuickReplyTipsEntityIdGetter ID_GETTER = HotQuickReplyTipsEntity_.__ID_GETTER;

    private static final int __ID_myUserId = HotQuickReplyTipsEntity_.myUserId.id;
    private static final int __ID_toUserId = HotQuickReplyTipsEntity_.toUserId.id;
    private static final int __ID_timestamp = HotQuickReplyTipsEntity_.timestamp.id;


    @Override
    public final long put(HotQuickReplyTipsEntity entity) {
        String myUserId = entity.myUserId;
        // Slot id 0 tells collect to skip a null string, so a null myUserId is simply not stored.
        int __id1 = myUserId != null ? __ID_myUserId : 0;
        String toUserId = entity.toUserId;
        int __id2 = toUserId != null ? __ID_toUserId : 0;
        // Read without a null check: a primitive long is always sent along with its property id.
        long timestamp = entity.timestamp;

        // An _id of 0 asks the store for a new id; any other value puts the object under that id,
        // and the returned id ends up in entity._id.
        long __assignedId = collect313311(cursor, entity._id, 3, __id1, myUserId, __id2, toUserId, 0, null, 0, null, __ID_timestamp, timestamp, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity._id = __assignedId;
        return __assignedId;
    }

    public HotQuickReplyTipsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HotQuickReplyTipsEntity_.__INSTANCE, boxStore);
    }
}
