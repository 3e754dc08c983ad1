/*
 * Writes ExpandMenuEntity objects in two native calls, because four strings do not fit one call,
 * and then stores the resulting id back on the object. Property ids come from ExpandMenuEntity_,
 * so the order of the fields here does not matter.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * 更多菜单
 */

@SuppressWarnings("unchecked")
public final class ExpandMenuEntityCursor extends Cursor<ExpandMenuEntity> {
    private final static ExpandMenuEntity_.ExpandMenuEntityIdGetter ID_GETTER = ExpandMenuEntity_.__ID_GETTER;


    private final static int __ID_type = ExpandMenuEntity_.type.id;
    private final static int __ID_title = ExpandMenuEntity_.title.id;
    private final static int __ID_icon = ExpandMenuEntity_.icon.id;
    private final static int __ID_enterLink = ExpandMenuEntity_.enterLink.id;
    private final static int __ID_enterType = ExpandMenuEntity_.enterType.id;
    private final static int __ID_isNew = ExpandMenuEntity_.isNew.id;
    private final static int __ID_height = ExpandMenuEntity_.height.id;


    public ExpandMenuEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ExpandMenuEntity_.__INSTANCE, boxStore);

    }

    @Override
    public final long getId(ExpandMenuEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID
     */
    @Override
    public final long put(ExpandMenuEntity entity) {
        String type = entity.type;
        // An id of 0 tells the native call to skip the slot, so null strings are not written.
        int __id1 = type != null ? __ID_type : 0;
        String title = entity.title;
        int __id2 = title != null ? __ID_title : 0;
        String icon = entity.icon;
        int __id3 = icon != null ? __ID_icon : 0;
        String enterLink = entity.enterLink;
        int __id4 = enterLink != null ? __ID_enterLink : 0;

        // collect313311 has only three string slots, so all four strings go in this first call,
        // with key 0 and flag 1 marking the start of the object.
        collect400000(cursor, 0, 1,
                __id1, type, __id2, title, __id3, icon, __id4, enterLink);

        // Flag 2 closes the object and passes the caller's id. enterType travels in the first long
        // slot, isNew in the second as 1 or 0, and height in the float slot; all other slots are
        // passed with id 0.
        long __assignedId = collect313311(cursor, entity.id, 2, 0, null, 0,
                null, 0, null, 0, null, __ID_enterType,
                entity.enterType, __ID_isNew, entity.isNew ? 1 : 0, 0, 0, 0, 0, 0, 0,
                0, 0, __ID_height, entity.height, 0, 0.0);

        // Copying the id back lets a later put of the same object update this record instead of
        // inserting another.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<ExpandMenuEntity> {
        @Override
        public Cursor<ExpandMenuEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ExpandMenuEntityCursor(tx, cursor, boxStore);
        }
    }
}
