/*
 * Writes RealNameEntity objects to the ObjectBox store in two native calls, because the entity has
 * five strings and one collect call holds at most four. The first call sends four strings. The
 * second sends certifyID and isNeedAuth and returns the assigned id, which is then stored back on
 * the entity.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class RealNameEntityCursor extends Cursor<RealNameEntity> {
    private static final RealNameEntity_.RealNameEntityIdGetter ID_GETTER = RealNameEntity_.__ID_GETTER;
    private static final int __ID_userId = RealNameEntity_.userId.id;
    private static final int __ID_realName = RealNameEntity_.realName.id;
    private static final int __ID_phone = RealNameEntity_.phone.id;
    private static final int __ID_idCard = RealNameEntity_.idCard.id;
    private static final int __ID_isNeedAuth = RealNameEntity_.isNeedAuth.id;
    private static final int __ID_certifyID = RealNameEntity_.certifyID.id;

    public RealNameEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RealNameEntity_.__INSTANCE, boxStore);
    }

    public final long getId(RealNameEntity entity) {
        return ID_GETTER.getId(entity);
    }

    public final long put(RealNameEntity entity) {
        String userId = entity.userId;
        int __id1 = userId != null ? __ID_userId : 0;
        String realName = entity.realName;
        int __id2 = realName != null ? __ID_realName : 0;
        String phone = entity.phone;
        int __id3 = phone != null ? __ID_phone : 0;
        String idCard = entity.idCard;
        int __id4 = idCard != null ? __ID_idCard : 0;
        // Flags 1 marks this as the first step of the put. It passes id 0 and ignores the return
        // value, because the object id is given only with the completing call. A null string among
        // these four is skipped through id 0.
        collect400000(this.cursor, 0L, 1, __id1, userId, __id2, realName, __id3, phone, __id4, idCard);
        String certifyID = entity.certifyID;
        int __id5 = certifyID != null ? __ID_certifyID : 0;
        // Flags 2 completes the put begun above, so the two calls must stay in this order.
        // isNeedAuth travels in a long slot as 1 or 0; for example, true becomes 1L.
        long __assignedId = collect313311(this.cursor, entity._id, 2, __id5, certifyID, 0, null, 0, null, 0, null, __ID_isNeedAuth, entity.isNeedAuth ? 1L : 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // Keeping the id on the object makes the next put update this row.
        entity._id = __assignedId;
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<RealNameEntity> {
        public Cursor<RealNameEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RealNameEntityCursor(tx, cursor, boxStore);
        }
    }
}
