/*
 * Writes FirstSelectLikeEntity objects by passing their three strings to one native collect call,
 * then stores the returned id on the object. getId reads the id through the getter held by
 * FirstSelectLikeEntity_.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

@SuppressWarnings("unchecked")
public final class FirstSelectLikeEntityCursor extends Cursor<FirstSelectLikeEntity> {
    private final static FirstSelectLikeEntity_.FirstSelectLikeEntityIdGetter ID_GETTER = FirstSelectLikeEntity_.__ID_GETTER;


    private final static int __ID_userId = FirstSelectLikeEntity_.userId.id;
    private final static int __ID_loginUserId = FirstSelectLikeEntity_.loginUserId.id;
    private final static int __ID_svgaUrl = FirstSelectLikeEntity_.svgaUrl.id;


    public FirstSelectLikeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FirstSelectLikeEntity_.__INSTANCE, boxStore);

    }

    @Override
    public final long getId(FirstSelectLikeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID
     */
    @Override
    public final long put(FirstSelectLikeEntity entity) {
        String userId = entity.userId;
        // An id of 0 makes the native call skip the slot, so each null string is left out.
        int __id1 = userId != null ? __ID_userId : 0;
        String loginUserId = entity.loginUserId;
        int __id2 = loginUserId != null ? __ID_loginUserId : 0;
        String svgaUrl = entity.svgaUrl;
        int __id3 = svgaUrl != null ? __ID_svgaUrl : 0;

        // Flags 3 make this the first and closing call. userId, loginUserId and svgaUrl fill the
        // three string slots in that order, and every numeric, byte and float slot is passed with
        // id 0.
        long __assignedId = collect313311(cursor, entity._id, 3, __id1, userId, __id2,
                loginUserId, __id3, svgaUrl, 0, null, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);

        // Writing the id back lets a second put of the same object update its record rather than
        // adding a duplicate.
        entity._id = __assignedId;
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<FirstSelectLikeEntity> {
        @Override
        public Cursor<FirstSelectLikeEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FirstSelectLikeEntityCursor(tx, cursor, boxStore);
        }
    }
}
