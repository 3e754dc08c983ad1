/*
 * Supplies ObjectBox with the fixed description of GroupWelcomeEntity: names, model id, four
 * properties, the id property, a cursor factory and an id getter. The cursor reads property ids
 * from here and the id getter reads _id. All values are static constants, set once at class load
 * and returned by the interface methods.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class GroupWelcomeEntity_ implements EntityInfo<GroupWelcomeEntity> {

    /**
     * Has to precede the Property fields, since each is constructed with this instance during
     * top-to-bottom static initialisation.
     */
    public static final GroupWelcomeEntity_ __INSTANCE = new GroupWelcomeEntity_();

    public static final String __DB_NAME = "GroupWelcomeEntity";

    public static final int __ENTITY_ID = 78;

    public static final String __ENTITY_NAME = "GroupWelcomeEntity";

    public static final Class<GroupWelcomeEntity> __ENTITY_CLASS = GroupWelcomeEntity.class;

    public static final CursorFactory<GroupWelcomeEntity> __CURSOR_FACTORY = new GroupWelcomeEntityCursor.Factory();
    @Internal
    public static final GroupWelcomeEntityIdGetter __ID_GETTER = new GroupWelcomeEntityIdGetter();

    /**
     * Ordinals run 0 to 3 and property ids 1 to 4 in declaration order; only _id has the id flag
     * set.
     */
    public static final Property<GroupWelcomeEntity> _id =
        new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

    public static final Property<GroupWelcomeEntity> groupId =
        new Property<>(__INSTANCE, 1, 2, String.class, "groupId");

    public static final Property<GroupWelcomeEntity> msgId =
        new Property<>(__INSTANCE, 2, 3, String.class, "msgId");

    public static final Property<GroupWelcomeEntity> userId =
        new Property<>(__INSTANCE, 3, 4, String.class, "userId");

    /**
     * Ordered by ordinal and declared after the properties; otherwise the entries would be null at
     * class load.
     */
    @SuppressWarnings("unchecked")
    public static final Property<GroupWelcomeEntity>[] __ALL_PROPERTIES = new Property[]{
        _id,
        groupId,
        msgId,
        userId
    };

    public static final Property<GroupWelcomeEntity> __ID_PROPERTY = _id;

    @Override
    public Property<GroupWelcomeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GroupWelcomeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<GroupWelcomeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<GroupWelcomeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<GroupWelcomeEntity> getEntityClass() {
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
     * Used by the cursor's getId; returns the public _id field, which put replaces with the
     * store-assigned id.
     */
    @Internal
    public static final class GroupWelcomeEntityIdGetter implements IdGetter<GroupWelcomeEntity> {
        @Override
        public long getId(GroupWelcomeEntity object) {
            return object._id;
        }
    }
}
