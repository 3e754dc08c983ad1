/*
 * Writes GuardianIntimacyTipsEntity objects to ObjectBox. Factory makes a cursor per transaction,
 * put sends two nullable strings and one long in a single collect call, and the returned id is
 * stored back into the entity's _id.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class GuardianIntimacyTipsEntityCursor extends Cursor<GuardianIntimacyTipsEntity> {

    @Override
    public final long getId(GuardianIntimacyTipsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Internal.
     */
    @Internal
    public static final class Factory implements CursorFactory<GuardianIntimacyTipsEntity> {
        @Override
        public Cursor<GuardianIntimacyTipsEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new GuardianIntimacyTipsEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final GuardianIntimacyTipsEntity_.GuardianIntimacyTipsEntityIdGetter ID_GETTER = GuardianIntimacyTipsEntity_.__ID_GETTER;

    private static final int __ID_loginUserId = GuardianIntimacyTipsEntity_.loginUserId.id;
    private static final int __ID_userId = GuardianIntimacyTipsEntity_.userId.id;
    private static final int __ID_tipShowTime = GuardianIntimacyTipsEntity_.tipShowTime.id;


    @Override
    public final long put(GuardianIntimacyTipsEntity entity) {
        String loginUserId = entity.loginUserId;
        // Null strings pass slot id 0 so the store skips them; a null userId sends ids 2 and 0 for
        // the two strings.
        int __id1 = loginUserId != null ? __ID_loginUserId : 0;
        String userId = entity.userId;
        int __id2 = userId != null ? __ID_userId : 0;
        long tipShowTime = entity.tipShowTime;

        // tipShowTime always goes with its id 4, because a primitive long cannot be null, so a
        // value of 0 is stored as 0 rather than left out. Flag 3 marks the call as both first and
        // last for this object.
        long __assignedId = collect313311(cursor, entity._id, 3, __id1, loginUserId, __id2, userId, 0, null, 0, null, __ID_tipShowTime, tipShowTime, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity._id = __assignedId;
        return __assignedId;
    }

    public GuardianIntimacyTipsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GuardianIntimacyTipsEntity_.__INSTANCE, boxStore);
    }
}
