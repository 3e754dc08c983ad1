/*
 * Describes the GroupApplyEntity type to ObjectBox: its names, model id, three properties, which
 * one is the id, how to build a cursor and how to read an object's id. All of it lives in static
 * final fields, and each interface method returns one of them, so the single shared __INSTANCE is
 * all a caller needs.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class GroupApplyEntity_ implements EntityInfo<GroupApplyEntity> {

    /**
     * Must stay above the Property fields: static fields initialise in text order, and each
     * Property is built with this instance, which would still be null if it were declared later.
     */
    public static final GroupApplyEntity_ __INSTANCE = new GroupApplyEntity_();

    public static final String __DB_NAME = "GroupApplyEntity";

    public static final int __ENTITY_ID = 76;

    public static final String __ENTITY_NAME = "GroupApplyEntity";

    public static final Class<GroupApplyEntity> __ENTITY_CLASS = GroupApplyEntity.class;

    public static final CursorFactory<GroupApplyEntity> __CURSOR_FACTORY = new GroupApplyEntityCursor.Factory();
    @Internal
    public static final GroupApplyEntityIdGetter __ID_GETTER = new GroupApplyEntityIdGetter();

    /**
     * Arguments are ordinal 0, property id 1, Java type, name, the flag marking it as the id, and
     * its database name.
     */
    public static final Property<GroupApplyEntity> _id =
        new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

    public static final Property<GroupApplyEntity> groupId =
        new Property<>(__INSTANCE, 1, 2, String.class, "groupId");

    public static final Property<GroupApplyEntity> userId =
        new Property<>(__INSTANCE, 2, 3, String.class, "userId");

    /**
     * Listed after the three properties for the same init-order reason, in ordinal order 0, 1, 2.
     */
    @SuppressWarnings("unchecked")
    public static final Property<GroupApplyEntity>[] __ALL_PROPERTIES = new Property[]{
        _id,
        groupId,
        userId
    };

    public static final Property<GroupApplyEntity> __ID_PROPERTY = _id;

    @Override
    public Property<GroupApplyEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GroupApplyEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<GroupApplyEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<GroupApplyEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<GroupApplyEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Internal
    public static final class GroupApplyEntityIdGetter implements IdGetter<GroupApplyEntity> {
        @Override
        public long getId(GroupApplyEntity object) {
            return object._id;
        }
    }
}
