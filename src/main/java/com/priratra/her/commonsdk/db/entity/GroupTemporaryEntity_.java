/*
 * Metadata ObjectBox uses for GroupTemporaryEntity: database and entity names, model id, the
 * properties with their ordinals and ids, the id property, the cursor factory and the id getter.
 * Every getter returns a static constant, so the values are fixed at class load and shared with
 * the cursor, which reads property ids such as groupId.id from here.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class GroupTemporaryEntity_ implements EntityInfo<GroupTemporaryEntity> {

    /**
     * Declared before the properties on purpose: they receive this instance during static
     * initialisation, which runs top to bottom.
     */
    public static final GroupTemporaryEntity_ __INSTANCE = new GroupTemporaryEntity_();

    public static final String __DB_NAME = "GroupTemporaryEntity";

    public static final int __ENTITY_ID = 77;

    public static final String __ENTITY_NAME = "GroupTemporaryEntity";

    public static final Class<GroupTemporaryEntity> __ENTITY_CLASS = GroupTemporaryEntity.class;

    public static final CursorFactory<GroupTemporaryEntity> __CURSOR_FACTORY = new GroupTemporaryEntityCursor.Factory();
    @Internal
    public static final GroupTemporaryEntityIdGetter __ID_GETTER = new GroupTemporaryEntityIdGetter();

    /**
     * _id is ordinal 0 and property id 1 and carries the id flag; groupId and userIds follow as
     * 1/2 and 2/3, and the cursor passes those ids into collect.
     */
    public static final Property<GroupTemporaryEntity> _id =
        new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

    public static final Property<GroupTemporaryEntity> groupId =
        new Property<>(__INSTANCE, 1, 2, String.class, "groupId");

    public static final Property<GroupTemporaryEntity> userIds =
        new Property<>(__INSTANCE, 2, 3, String.class, "userIds");

    /**
     * Must follow the three Property fields, or the array would hold nulls at class load.
     */
    @SuppressWarnings("unchecked")
    public static final Property<GroupTemporaryEntity>[] __ALL_PROPERTIES = new Property[]{
        _id,
        groupId,
        userIds
    };

    public static final Property<GroupTemporaryEntity> __ID_PROPERTY = _id;

    @Override
    public Property<GroupTemporaryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GroupTemporaryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<GroupTemporaryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<GroupTemporaryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<GroupTemporaryEntity> getEntityClass() {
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

    /**
     * Reads the public _id field directly; it keeps the default 0 until put writes back the
     * assigned id.
     */
    @Internal
    public static final class GroupTemporaryEntityIdGetter implements IdGetter<GroupTemporaryEntity> {
        @Override
        public long getId(GroupTemporaryEntity object) {
            return object._id;
        }
    }
}
