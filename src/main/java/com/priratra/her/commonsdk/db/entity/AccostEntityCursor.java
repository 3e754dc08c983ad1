/*
 * ObjectBox cursor for AccostEntity: the nested Factory creates one per transaction, getId reads
 * the id through AccostEntity_'s getter, and put flattens the entity into a single native collect
 * call before copying the assigned id back.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class AccostEntityCursor extends Cursor<AccostEntity> {

    @Internal
    public static final class Factory implements CursorFactory<AccostEntity> {
        @Override
        public Cursor<AccostEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AccostEntityCursor(tx, cursor, boxStore);
        }
    }

    private static final AccostEntity_.AccostEntityIdGetter ID_GETTER = AccostEntity_.__ID_GETTER;


    private static final int __ID_fromUserId = AccostEntity_.fromUserId.id;
    private static final int __ID_toUserId = AccostEntity_.toUserId.id;
    private static final int __ID_accostTime = AccostEntity_.accostTime.id;

    public AccostEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AccostEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AccostEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @noinspection unused
     */
    @Override
    public final long put(AccostEntity entity) {
        String fromUserId = entity.fromUserId;
        // A null string gets slot id 0, which leaves that slot unused, so nothing is written for
        // the property.
        int __id1 = fromUserId != null ? __ID_fromUserId : 0;
        String toUserId = entity.toUserId;
        int __id2 = toUserId != null ? __ID_toUserId : 0;

        // Slots run three strings, one byte array, three longs, three ints, a float and a double;
        // here only two strings and the first long are filled, and an _id of 0 asks the store for
        // a new id.
        long __assignedId = collect313311(cursor, entity._id, 3,
                __id1, fromUserId, __id2, toUserId,
                0, null, 0, null,
                __ID_accostTime, entity.accostTime,
                0, 0,
                0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0);
        // Writing the id back means a second put of the same object updates its row instead of
        // inserting another.
        entity._id = __assignedId;
        return __assignedId;
    }
}
