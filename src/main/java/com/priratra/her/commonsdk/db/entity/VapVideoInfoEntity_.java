/*
 * Describes VapVideoInfoEntity to ObjectBox: its names, its entity id, its four properties, how to
 * read the id and how to create cursors. The static fields initialize in textual order and the
 * interface methods return them. VapVideoInfoEntityCursor reads the property ids from here.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;

public final class VapVideoInfoEntity_ implements EntityInfo<VapVideoInfoEntity> {

    public static final String __DB_NAME = "VapVideoInfoEntity";

    public static final int __ENTITY_ID = 100;

    public static final String __ENTITY_NAME = "VapVideoInfoEntity";

    public static final Class<VapVideoInfoEntity> __ENTITY_CLASS = VapVideoInfoEntity.class;

    /**
     * Must precede the properties, which take it as their owner during static initialization.
     */
    public static final VapVideoInfoEntity_ __INSTANCE = new VapVideoInfoEntity_();

    /**
     * The arguments are the owner, the position, the property id, the type and the name. The
     * trailing true marks the primary key, stored as "_id".
     */
    public static final io.objectbox.Property<VapVideoInfoEntity> _id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

    public static final io.objectbox.Property<VapVideoInfoEntity> url = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "url");

    public static final io.objectbox.Property<VapVideoInfoEntity> fileName = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "fileName");

    /**
     * md5 has position 3 and id 4; the cursor caches that id as __ID_md5.
     */
    public static final io.objectbox.Property<VapVideoInfoEntity> md5 = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "md5");

    /**
     * The cast is needed because Java cannot create generic arrays. Entries follow each property's
     * position argument.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<VapVideoInfoEntity>[] __ALL_PROPERTIES = (io.objectbox.Property<VapVideoInfoEntity>[]) new io.objectbox.Property<?>[]{
            _id,
            url,
            fileName,
            md5
    };

    public static final io.objectbox.Property<VapVideoInfoEntity> __ID_PROPERTY = _id;

    public Class<VapVideoInfoEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getDbName() {
        // Must match __DB_NAME.
        return "VapVideoInfoEntity";
    }

    public int getEntityId() {
        // Must match __ENTITY_ID.
        return 100;
    }

    public String getEntityName() {
        return "VapVideoInfoEntity";
    }

    public io.objectbox.internal.IdGetter<VapVideoInfoEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public io.objectbox.Property<VapVideoInfoEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public io.objectbox.Property<VapVideoInfoEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public io.objectbox.internal.CursorFactory<VapVideoInfoEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @io.objectbox.annotation.apihint.Internal
    public static final class VapVideoInfoEntityIdGetter implements io.objectbox.internal.IdGetter<VapVideoInfoEntity> {
        public long getId(VapVideoInfoEntity object) {
            return object._id;
        }
    }

    @io.objectbox.annotation.apihint.Internal
    public static final VapVideoInfoEntityIdGetter __ID_GETTER = new VapVideoInfoEntityIdGetter();

    public static final io.objectbox.internal.CursorFactory<VapVideoInfoEntity> __CURSOR_FACTORY = new VapVideoInfoEntityCursor.Factory();
}
