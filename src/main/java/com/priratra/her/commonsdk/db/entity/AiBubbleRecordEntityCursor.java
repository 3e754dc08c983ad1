/*
 * ObjectBox cursor for AiBubbleRecordEntity: the Factory makes one per transaction, and put packs
 * the fields into one native collect call, then stores the assigned id on the object.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class AiBubbleRecordEntityCursor extends Cursor<AiBubbleRecordEntity> {

    @Internal
    public static final class Factory implements CursorFactory<AiBubbleRecordEntity> {
        @Override
        public Cursor<AiBubbleRecordEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AiBubbleRecordEntityCursor(tx, cursor, boxStore);
        }
    }

    private static final AiBubbleRecordEntity_.AiBubbleRecordEntityIdGetter ID_GETTER = AiBubbleRecordEntity_.__ID_GETTER;


    /**
     * Column ids taken from AiBubbleRecordEntity_: userId is 2, loginUserId 3 and lastShowTime 4.
     */
    private static final int __ID_userId = AiBubbleRecordEntity_.userId.id;
    private static final int __ID_loginUserId = AiBubbleRecordEntity_.loginUserId.id;
    private static final int __ID_lastShowTime = AiBubbleRecordEntity_.lastShowTime.id;

    public AiBubbleRecordEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AiBubbleRecordEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AiBubbleRecordEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @noinspection unused
     */
    @Override
    public final long put(AiBubbleRecordEntity entity) {
        String userId = entity.userId;
        // Null strings get slot id 0, leaving that slot unused so nothing is written for the
        // property.
        int id1 = userId != null ? __ID_userId : 0;
        String loginUserId = entity.loginUserId;
        int id2 = loginUserId != null ? __ID_loginUserId : 0;

        // userId fills the first string slot and loginUserId the second, each tagged with its own
        // column id, so slot order does not need to match the constructor; lastShowTime fills the
        // first long slot.
        long __assignedId = collect313311(cursor, entity._id, 3,
                id1, userId, id2, loginUserId,
                0, null, 0, null,
                __ID_lastShowTime, entity.lastShowTime,
                0, 0,
                0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0);
        // Keeping the returned id lets a later put of this object update its row rather than add a
        // new one.
        entity._id = __assignedId;
        return __assignedId;
    }
}
