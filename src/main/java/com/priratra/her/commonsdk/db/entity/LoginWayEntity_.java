/*
 * Describes LoginWayEntity to ObjectBox: its names, entity id, class, cursor factory, id getter
 * and a Property for each of the seven fields. The interface methods return these static values
 * unchanged. The cursor copies its property ids from here, so a field change has to be made in
 * both the Property list and the cursor.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LoginWayEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LoginWayEntity_ implements EntityInfo<LoginWayEntity> {

    public static final String __DB_NAME = "LoginWayEntity";
    public static final String __ENTITY_NAME = "LoginWayEntity";
    public static final int __ENTITY_ID = 95;

    public static final Class<LoginWayEntity> __ENTITY_CLASS = LoginWayEntity.class;
    public static final CursorFactory<LoginWayEntity> __CURSOR_FACTORY = new LoginWayEntityCursor.Factory();

    @Internal
    public static final LoginWayEntityIdGetter __ID_GETTER = new LoginWayEntityIdGetter();

    /**
     * Must come before the Property fields, which pass it in; static fields initialise in order,
     * so moving it lower would hand them null.
     */
    public static final LoginWayEntity_ __INSTANCE = new LoginWayEntity_();

    /**
     * Ordinal 0, property id 1 and the id flag make _id the primary key; the other properties take
     * ordinals 1 to 6 and ids 2 to 7.
     */
    public static final Property<LoginWayEntity> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");
    public static final Property<LoginWayEntity> loginWay = new Property<>(__INSTANCE, 1, 2, String.class, "loginWay");
    public static final Property<LoginWayEntity> headImg = new Property<>(__INSTANCE, 2, 3, String.class, "headImg");
    /**
     * loginTime holds a long, and the cursor writes it in a numeric slot, not among the strings.
     */
    public static final Property<LoginWayEntity> loginTime = new Property<>(__INSTANCE, 3, 4, long.class, "loginTime");
    public static final Property<LoginWayEntity> phoneNumber = new Property<>(__INSTANCE, 4, 5, String.class, "phoneNumber");
    public static final Property<LoginWayEntity> phonePrefix = new Property<>(__INSTANCE, 5, 6, String.class, "phonePrefix");
    public static final Property<LoginWayEntity> userId = new Property<>(__INSTANCE, 6, 7, String.class, "userId");

    /**
     * Kept in ordinal order, so each property's index in the array equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<LoginWayEntity>[] __ALL_PROPERTIES = new Property[]{ _id, loginWay, headImg, loginTime, phoneNumber, phonePrefix, userId };
    public static final Property<LoginWayEntity> __ID_PROPERTY = _id;

    @Override
    public Property<LoginWayEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LoginWayEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LoginWayEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LoginWayEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<LoginWayEntity> getEntityClass() {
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
    public static final class LoginWayEntityIdGetter implements IdGetter<LoginWayEntity> {
        /**
         * Reads the public _id field directly; a value of 0 marks an object that put will insert
         * as new.
         */
        @Override
        public long getId(LoginWayEntity object) {
            return object._id;
        }
    }

}
