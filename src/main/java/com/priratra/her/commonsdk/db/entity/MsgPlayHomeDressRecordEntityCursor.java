/*
 * Writes MsgPlayHomeDressRecordEntity objects into an ObjectBox store. The Factory builds this
 * cursor for a given transaction. put reads the entity's fields and passes them, with the property
 * ids taken from MsgPlayHomeDressRecordEntity_, to one native collect call. It then writes the id
 * the store returns back into the entity.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class MsgPlayHomeDressRecordEntityCursor extends Cursor<MsgPlayHomeDressRecordEntity> {
    /**
     * getId delegates to this shared getter, which just returns the entity's _id field.
     */
    private static final MsgPlayHomeDressRecordEntity_.MsgPlayHomeDressRecordEntityIdGetter ID_GETTER = MsgPlayHomeDressRecordEntity_.__ID_GETTER;
    private static final int __ID_userId = MsgPlayHomeDressRecordEntity_.userId.id;
    private static final int __ID_loginUserId = MsgPlayHomeDressRecordEntity_.loginUserId.id;
    private static final int __ID_playTime = MsgPlayHomeDressRecordEntity_.playTime.id;

    public MsgPlayHomeDressRecordEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MsgPlayHomeDressRecordEntity_.__INSTANCE, boxStore);
    }

    public final long getId(MsgPlayHomeDressRecordEntity entity) {
        return ID_GETTER.getId(entity);
    }

    public final long put(MsgPlayHomeDressRecordEntity entity) {
        String userId = entity.userId;
        // A null string is paired with property id 0, so its slot is skipped and no value is
        // written for userId.
        int __id1 = userId != null ? __ID_userId : 0;
        String loginUserId = entity.loginUserId;
        int __id2 = loginUserId != null ? __ID_loginUserId : 0;
        // One call carries every field. Flags 3 mark it as both the first and the complete step of
        // the put. Unused string, byte-array, long, int, float and double slots get id 0. playTime
        // goes in the first long slot under its own property id. An _id of 0 makes the store
        // assign a new id.
        long __assignedId = collect313311(this.cursor, entity._id, 3, __id1, userId, __id2, loginUserId, 0, null, 0, null, __ID_playTime, entity.playTime, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // Storing the assigned id on the object means a later put of the same object updates its
        // row instead of inserting another.
        entity._id = __assignedId;
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<MsgPlayHomeDressRecordEntity> {
        public Cursor<MsgPlayHomeDressRecordEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MsgPlayHomeDressRecordEntityCursor(tx, cursor, boxStore);
        }
    }
}
