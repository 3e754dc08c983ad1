/*
 * Writes LoginWayEntity objects into an ObjectBox store by reading its public fields directly. put
 * sends four strings with PUT_FLAG_FIRST, then finishes with userId and loginTime under
 * PUT_FLAG_COMPLETE. It returns the stored id and also writes that id back to _id. Property ids
 * come from LoginWayEntity_.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "LoginWayEntity".
 */
@SuppressWarnings("unused")
public final class LoginWayEntityCursor extends Cursor<LoginWayEntity> {
    private final static LoginWayEntity_.LoginWayEntityIdGetter ID_GETTER = LoginWayEntity_.__ID_GETTER;

    private final static int __ID_loginWay  = LoginWayEntity_.loginWay.id;
    private final static int __ID_headImg  = LoginWayEntity_.headImg.id;
    /**
     * loginTime is a long, so it goes in a long slot of the final call rather than in a string
     * slot.
     */
    private final static int __ID_loginTime  = LoginWayEntity_.loginTime.id;
    private final static int __ID_phoneNumber  = LoginWayEntity_.phoneNumber.id;
    private final static int __ID_phonePrefix  = LoginWayEntity_.phonePrefix.id;
    private final static int __ID_userId  = LoginWayEntity_.userId.id;


    public LoginWayEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LoginWayEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LoginWayEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of this object within its box.
     */
    @Override
    public final long put(LoginWayEntity entity) {
        String loginWay = entity.loginWay;
        // A null string gets property id 0 and is skipped, which leaves that field unset in the
        // stored object.
        int __id1 = loginWay != null ? __ID_loginWay : 0;
        String headImg = entity.headImg;
        int __id2 = headImg != null ? __ID_headImg : 0;
        String phoneNumber = entity.phoneNumber;
        int __id3 = phoneNumber != null ? __ID_phoneNumber : 0;
        String phonePrefix = entity.phonePrefix;
        int __id4 = phonePrefix != null ? __ID_phonePrefix : 0;

        // userId is read here but sent only in the last call, because the first call has four
        // string slots and loginWay, headImg, phoneNumber and phonePrefix fill them.
        String userId = entity.userId;
        int __id5 = userId != null ? __ID_userId : 0;

        collect400000(this.cursor, 0, PUT_FLAG_FIRST, __id1, loginWay, __id2, headImg, __id3, phoneNumber, __id4, phonePrefix);

        // Only userId and loginTime carry non-zero ids here. An entity._id of 0 makes the store
        // assign a new id, and any other value replaces the object stored under it.
        long __id6 = collect313311(this.cursor, entity._id, PUT_FLAG_COMPLETE, __id5, userId, 0, null, 0, null, 0, null,
                __ID_loginTime, entity.loginTime, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Storing the id back on the entity makes a later put of the same object an update.
        entity._id = __id6;
        return __id6;
    }
    @Internal
    public static final class Factory implements CursorFactory<LoginWayEntity> {
        @Override
        public Cursor<LoginWayEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LoginWayEntityCursor(tx, cursor, boxStore);
        }
    }
}
