/*
 * Writes VapVideoInfoEntity objects into ObjectBox, which gets instances through Factory. put
 * sends all three strings in a single collect313311 call that also returns the row id.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class VapVideoInfoEntityCursor extends Cursor<VapVideoInfoEntity> {
    @Internal
    public static final class Factory implements CursorFactory<VapVideoInfoEntity> {
        @Override
        public Cursor<VapVideoInfoEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreDartReference) {
            return new VapVideoInfoEntityCursor(tx, cursor, boxStoreDartReference);
        }
    }

    private static final VapVideoInfoEntity_.VapVideoInfoEntityIdGetter ID_GETTER = VapVideoInfoEntity_.__ID_GETTER;

    private static final int __ID_url = VapVideoInfoEntity_.url.id;
    private static final int __ID_fileName = VapVideoInfoEntity_.fileName.id;
    private static final int __ID_md5 = VapVideoInfoEntity_.md5.id;

    public VapVideoInfoEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VapVideoInfoEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(VapVideoInfoEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(VapVideoInfoEntity entity) {
        // A null string gets property id 0, which leaves that slot empty in the store.
        String url = entity.url;
        int __id_url = url != null ? __ID_url : 0;
        String fileName = entity.fileName;
        int __id_fileName = fileName != null ? __ID_fileName : 0;
        String md5 = entity.md5;
        int __id_md5 = md5 != null ? __ID_md5 : 0;

        // Flag 3 makes this single call both open and complete the put. The three strings fill the
        // first slots, and every later id/value pair is 0, so nothing else is written.
        long __assignedId = collect313311(
                cursor, entity._id, 3,
                __id_url, url, __id_fileName, fileName, __id_md5, md5,
                0, null, 0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Stores the returned id back so that a new entity with id 0 updates its own row on the
        // next put.
        entity._id = __assignedId;
        return __assignedId;
    }
}
