/*
 * Writes IntimateFriendEntity objects into the store: put sends both string fields in one native
 * collect call and stores the returned key back into the entity, while getId reads the key through
 * the shared id getter. Instances come from Factory, which the store calls with an open
 * transaction and a native cursor handle.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "IntimateFriendEntity". Do not instantiate directly - use {@link IntimateFriendEntity_#__CURSOR_FACTORY} instead.
 */
public final class IntimateFriendEntityCursor extends Cursor<IntimateFriendEntity> {

    public IntimateFriendEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, IntimateFriendEntity_.__INSTANCE, boxStore);
    }

    private final static IntimateFriendEntity_.IntimateFriendEntityIdGetter ID_GETTER = IntimateFriendEntity_.__ID_GETTER;

    private final static int __ID_userId = IntimateFriendEntity_.userId.id;
    private final static int __ID_loginUserId = IntimateFriendEntity_.loginUserId.id;


    @Override
    public final long getId(IntimateFriendEntity entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
    public final long put(IntimateFriendEntity entity) {
        String userId = entity.userId;
        // A null string is paired with id 0 instead of its property id, the same 0 used for unused
        // slots, so that field is not written as a value.
        int __id1 = userId != null ? __ID_userId : 0;
        String loginUserId = entity.loginUserId;
        int __id2 = loginUserId != null ? __ID_loginUserId : 0;

        // One call does the whole put: flag 3 and the entity's _id go in here, whereas
        // InviteEntityCursor spreads its fields over calls flagged 1, 0 and 2. Every unused
        // string, long and other slot is zeroed.
        long __key = collect313311(cursor, entity._id,
                3, __id1, userId, __id2, loginUserId,
                0, null, 0, null,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        // Writing the key back means a later put of the same object updates this record instead of
        // inserting another.
        entity._id = __key;

        return __key;
    }

    @Internal
    public static final class Factory implements CursorFactory<IntimateFriendEntity> {
        @Override
        public Cursor<IntimateFriendEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new IntimateFriendEntityCursor(tx, cursor, boxStore);
        }
    }
}
