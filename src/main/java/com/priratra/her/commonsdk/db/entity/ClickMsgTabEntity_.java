/*
 * Describes ClickMsgTabEntity to the ObjectBox store: its name, entity id, the three properties
 * _id, selfId and timestamp, the id property, the id getter and the cursor factory. The cursor
 * reads the property ids from the fields here to know which slot each value belongs to. The store
 * reaches all of it through the EntityInfo getters, which return these constants unchanged.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * 最近点击消息的聊天
 */

public final class ClickMsgTabEntity_ implements EntityInfo<ClickMsgTabEntity> {

    public final static String __DB_NAME = "ClickMsgTabEntity";

    public final static Class<ClickMsgTabEntity> __ENTITY_CLASS = ClickMsgTabEntity.class;

    public final static String __ENTITY_NAME = "ClickMsgTabEntity";

    public final static int __ENTITY_ID = 74;

    public final static CursorFactory<ClickMsgTabEntity> __CURSOR_FACTORY = new ClickMsgTabEntityCursor.Factory();

    @Internal
    public final static ClickMsgTabEntityIdGetter __ID_GETTER = new ClickMsgTabEntityIdGetter();

    /**
     * Must stay above the Property fields, which pass __INSTANCE to their constructors during
     * static initialization; below them it would still be null.
     */
    public final static ClickMsgTabEntity_ __INSTANCE = new ClickMsgTabEntity_();

    /**
     * Ordinal 0, property id 1, flagged as the id and stored under the name _id.
     */
    public final static Property<ClickMsgTabEntity> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

    public final static Property<ClickMsgTabEntity> selfId = new Property<>(__INSTANCE, 1, 2, String.class, "selfId");

    /**
     * Declared as long.class, which is why the cursor writes timestamp through a long slot.
     */
    public final static Property<ClickMsgTabEntity> timestamp = new Property<>(__INSTANCE, 2, 3, long.class, "timestamp");

    /**
     * Array order follows the ordinals 0, 1 and 2.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ClickMsgTabEntity>[] __ALL_PROPERTIES = new Property[]{
            _id,
            selfId,
            timestamp
    };

    public final static Property<ClickMsgTabEntity> __ID_PROPERTY = _id;

    @Override
    public Property<ClickMsgTabEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ClickMsgTabEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<ClickMsgTabEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ClickMsgTabEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ClickMsgTabEntity> getEntityClass() {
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
    public static final class ClickMsgTabEntityIdGetter implements IdGetter<ClickMsgTabEntity> {
        @Override
        public long getId(ClickMsgTabEntity object) {
            // The cursor's getId goes through this getter, so both read the same public field.
            return object._id;
        }
    }
}
