/*
 * Writes PlayCarEntity objects into the ObjectBox store. Factory creates the cursor for a
 * transaction. put sends both strings and lastPlayTime in one native call and copies the returned
 * id back onto the entity.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class PlayCarEntityCursor extends Cursor<PlayCarEntity> {
    private static final PlayCarEntity_.PlayCarEntityIdGetter ID_GETTER = PlayCarEntity_.__ID_GETTER;
    private static final int __ID_userId = PlayCarEntity_.userId.id;
    private static final int __ID_loginUserId = PlayCarEntity_.loginUserId.id;
    private static final int __ID_lastPlayTime = PlayCarEntity_.lastPlayTime.id;

    public PlayCarEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PlayCarEntity_.__INSTANCE, boxStore);
    }

    public final long getId(PlayCarEntity entity) {
        return ID_GETTER.getId(entity);
    }

    public final long put(PlayCarEntity entity) {
        String userId = entity.userId;
        // A null string gets id 0, so that slot is skipped instead of being stored.
        int __id1 = userId != null ? __ID_userId : 0;
        String loginUserId = entity.loginUserId;
        int __id2 = loginUserId != null ? __ID_loginUserId : 0;
        // Flags 3 make this single call both first and complete. The two strings take the first
        // string slots, lastPlayTime takes the first long slot, and every other slot has id 0. An
        // _id of 0 asks for a new id.
        long __assignedId = collect313311(this.cursor, entity._id, 3, __id1, userId, __id2, loginUserId, 0, null, 0, null, __ID_lastPlayTime, entity.lastPlayTime, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // With the id kept on the object, putting it again updates rather than inserts.
        entity._id = __assignedId;
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<PlayCarEntity> {
        public Cursor<PlayCarEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PlayCarEntityCursor(tx, cursor, boxStore);
        }
    }
}
