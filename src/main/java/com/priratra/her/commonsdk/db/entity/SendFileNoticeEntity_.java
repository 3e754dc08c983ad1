/*
 * Describes the SendFileNoticeEntity type to ObjectBox: its names, numeric entity id, cursor
 * factory, id getter and one Property per stored field. The interface getters return these static
 * constants unchanged. SendFileNoticeEntityCursor reads its property ids from the Property fields
 * here, so the ids declared below and the slots the cursor fills must agree. Static fields are
 * initialized top to bottom, so the order of the declarations matters.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SendFileNoticeEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SendFileNoticeEntity_ implements EntityInfo<SendFileNoticeEntity> {

    public final static String __DB_NAME = "SendFileNoticeEntity";
    public final static Class<SendFileNoticeEntity> __ENTITY_CLASS  = SendFileNoticeEntity.class;
    public final static int __ENTITY_ID = 84;
    public final static String __ENTITY_NAME = "SendFileNoticeEntity";
    public final static CursorFactory<SendFileNoticeEntity> __CURSOR_FACTORY = new SendFileNoticeEntityCursor.Factory();

    @Internal
    public final static SendFileNoticeEntityIdGetter __ID_GETTER = new SendFileNoticeEntityIdGetter();
    /**
     * Created before the Property fields below, because each Property takes this instance and
     * static initializers run in textual order; declared later, they would receive null.
     */
    public final static SendFileNoticeEntity_ __INSTANCE = new SendFileNoticeEntity_();

    /**
     * Arguments are the owning info, ordinal 0, property id 1, the Java type, the name, a flag
     * marking it as the id, and the database name; only _id passes that flag.
     */
    public final static Property<SendFileNoticeEntity> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");
    public final static Property<SendFileNoticeEntity> userId = new Property<>(__INSTANCE, 1, 2, String.class, "userId");

    /**
     * Listed in ordinal order, 0 then 1, so index i holds the property whose ordinal is i.
     */
    public final static Property<SendFileNoticeEntity>[] __ALL_PROPERTIES = new Property[] {
            _id,
            userId,
    };

    public final static Property<SendFileNoticeEntity> __ID_PROPERTY = _id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<SendFileNoticeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<SendFileNoticeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SendFileNoticeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<SendFileNoticeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<SendFileNoticeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Internal
    public static final class SendFileNoticeEntityIdGetter implements IdGetter<SendFileNoticeEntity> {
        @Override
        public long getId(SendFileNoticeEntity object) {
            // Reads the public field directly, so it returns whatever put last stored or the
            // caller set.
            return object._id;
        }
    }

}
