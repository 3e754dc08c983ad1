/*
 * Describes ExpandMenuEntity to the ObjectBox store: its name, entity id, eight properties with
 * their ordinals, ids and Java types, the id property, the id getter and the cursor factory. The
 * cursor takes each property's id from here to tag the values it writes, and the store reads the
 * rest through the EntityInfo getters, which return these constants.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * 更多菜单
 */

public final class ExpandMenuEntity_ implements EntityInfo<ExpandMenuEntity> {

    public final static String __DB_NAME = "ExpandMenuEntity";

    public final static Class<ExpandMenuEntity> __ENTITY_CLASS = ExpandMenuEntity.class;

    public final static String __ENTITY_NAME = "ExpandMenuEntity";

    public final static int __ENTITY_ID = 75;

    public final static CursorFactory<ExpandMenuEntity> __CURSOR_FACTORY = new ExpandMenuEntityCursor.Factory();

    @Internal
    public final static ExpandMenuEntityIdGetter __ID_GETTER = new ExpandMenuEntityIdGetter();

    /**
     * Kept above the Property fields because their constructors take __INSTANCE; Java's top-down
     * static initialization would otherwise pass them null.
     */
    public final static ExpandMenuEntity_ __INSTANCE = new ExpandMenuEntity_();

    /**
     * Unlike the other entities in this package, both the field name and the database name are id
     * rather than _id.
     */
    public final static Property<ExpandMenuEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<ExpandMenuEntity> type = new Property<>(__INSTANCE, 1, 2, String.class, "type");

    public final static Property<ExpandMenuEntity> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");

    public final static Property<ExpandMenuEntity> icon = new Property<>(__INSTANCE, 3, 4, String.class, "icon");

    /**
     * Ordinal 4 and id 5 place enterType before enterLink, even though the cursor lists enterLink
     * first; the cursor looks ids up by property, so that order has no effect.
     */
    public final static Property<ExpandMenuEntity> enterType = new Property<>(__INSTANCE, 4, 5, int.class, "enterType");

    public final static Property<ExpandMenuEntity> enterLink = new Property<>(__INSTANCE, 5, 6, String.class, "enterLink");

    /**
     * Declared boolean, but the cursor stores it as a long of 1 or 0.
     */
    public final static Property<ExpandMenuEntity> isNew = new Property<>(__INSTANCE, 6, 7, boolean.class, "isNew");

    public final static Property<ExpandMenuEntity> height = new Property<>(__INSTANCE, 7, 8, float.class, "height");

    /**
     * Positions in this array follow the ordinals 0 to 7.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ExpandMenuEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            title,
            icon,
            enterType,
            enterLink,
            isNew,
            height
    };

    public final static Property<ExpandMenuEntity> __ID_PROPERTY = id;

    @Override
    public Property<ExpandMenuEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ExpandMenuEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<ExpandMenuEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ExpandMenuEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ExpandMenuEntity> getEntityClass() {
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

    @Internal
    public static final class ExpandMenuEntityIdGetter implements IdGetter<ExpandMenuEntity> {
        @Override
        public long getId(ExpandMenuEntity object) {
            // Reads the caller-assignable id straight from the public field.
            return object.id;
        }
    }
}
