/*
 * Writes PickupListEntity objects into the ObjectBox store. Factory creates the cursor inside a
 * transaction. put sends the four string fields, with property ids from PickupListEntity_, in a
 * single native call and then stores the returned id on the entity.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class PickupListEntityCursor extends Cursor<PickupListEntity> {
    private static final PickupListEntity_.PickupListEntityIdGetter ID_GETTER = PickupListEntity_.__ID_GETTER;
    private static final int __ID_myUserId = PickupListEntity_.myUserId.id;
    private static final int __ID_userId = PickupListEntity_.userId.id;
    private static final int __ID_userNickname = PickupListEntity_.userNickname.id;
    private static final int __ID_userAvatar = PickupListEntity_.userAvatar.id;

    public PickupListEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PickupListEntity_.__INSTANCE, boxStore);
    }

    public final long getId(PickupListEntity entity) {
        return ID_GETTER.getId(entity);
    }

    public final long put(PickupListEntity entity) {
        String myUserId = entity.myUserId;
        // Each null string is paired with id 0 so its slot is skipped; with all four null, only
        // the object itself is written.
        int __id1 = myUserId != null ? __ID_myUserId : 0;
        String userId = entity.userId;
        int __id2 = userId != null ? __ID_userId : 0;
        String userNickname = entity.userNickname;
        int __id3 = userNickname != null ? __ID_userNickname : 0;
        String userAvatar = entity.userAvatar;
        int __id4 = userAvatar != null ? __ID_userAvatar : 0;
        // collect400000 has exactly four string slots, which matches this entity's four strings.
        // Flags 3 make this one call both the first and complete step. An _id of 0 makes the store
        // assign a new id.
        long __assignedId = collect400000(this.cursor, entity._id, 3, __id1, myUserId, __id2, userId, __id3, userNickname, __id4, userAvatar);
        // Keeping the assigned id on the object lets the next put of it update the same row.
        entity._id = __assignedId;
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<PickupListEntity> {
        public Cursor<PickupListEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PickupListEntityCursor(tx, cursor, boxStore);
        }
    }
}
