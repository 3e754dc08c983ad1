/*
 * Writes ClickMsgTabEntity objects by packing their fields into one native collect call, then
 * copies the id the store returns back onto the object.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * 最近点击消息的聊天
 */

@SuppressWarnings("unchecked")
public final class ClickMsgTabEntityCursor extends Cursor<ClickMsgTabEntity> {
    private final static ClickMsgTabEntity_.ClickMsgTabEntityIdGetter ID_GETTER = ClickMsgTabEntity_.__ID_GETTER;


    private final static int __ID_selfId = ClickMsgTabEntity_.selfId.id;
    private final static int __ID_timestamp = ClickMsgTabEntity_.timestamp.id;


    public ClickMsgTabEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ClickMsgTabEntity_.__INSTANCE, boxStore);

    }

    @Override
    public final long getId(ClickMsgTabEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID
     */
    @Override
    public final long put(ClickMsgTabEntity entity) {
        String selfId = entity.selfId;
        // A property id of 0 makes the native call skip the slot, so a null selfId is left out
        // rather than stored.
        int __id1 = selfId != null ? __ID_selfId : 0;

        // Flags 3 mark this one call as both the first and the closing call for the object. selfId
        // fills the first string slot and timestamp the first long slot; every other slot is
        // passed with id 0.
        long __assignedId = collect313311(cursor, entity._id, 3, __id1, selfId, 0,
                null, 0, null, 0, null, __ID_timestamp, entity.timestamp,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);

        // Copying the id back lets a later put of the same object update this record instead of
        // inserting a new one.
        entity._id = __assignedId;
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<ClickMsgTabEntity> {
        @Override
        public Cursor<ClickMsgTabEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ClickMsgTabEntityCursor(tx, cursor, boxStore);
        }
    }
}
