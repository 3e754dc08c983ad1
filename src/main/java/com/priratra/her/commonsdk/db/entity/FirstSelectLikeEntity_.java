/*
 * Describes FirstSelectLikeEntity to the ObjectBox store: name, entity id, the four properties
 * _id, userId, loginUserId and svgaUrl, the id property, the id getter and the cursor factory. The
 * cursor reads each property's id from here to tag the strings it writes. The store reads
 * everything else through the EntityInfo getters, which return these constants unchanged.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class FirstSelectLikeEntity_ implements EntityInfo<FirstSelectLikeEntity> {

    public final static String __DB_NAME = "FirstSelectLikeEntity";

    public final static Class<FirstSelectLikeEntity> __ENTITY_CLASS = FirstSelectLikeEntity.class;

    public final static String __ENTITY_NAME = "FirstSelectLikeEntity";

    public final static int __ENTITY_ID = 93;

    public final static CursorFactory<FirstSelectLikeEntity> __CURSOR_FACTORY = new FirstSelectLikeEntityCursor.Factory();

    @Internal
    public final static FirstSelectLikeEntityIdGetter __ID_GETTER = new FirstSelectLikeEntityIdGetter();

    /**
     * Placed above the Property fields, whose constructors read __INSTANCE during static
     * initialization; declared later, they would receive null.
     */
    public final static FirstSelectLikeEntity_ __INSTANCE = new FirstSelectLikeEntity_();

    /**
     * Ordinal 0 and property id 1, flagged as the id; __ID_PROPERTY points at this same object.
     */
    public final static Property<FirstSelectLikeEntity> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

    public final static Property<FirstSelectLikeEntity> userId = new Property<>(__INSTANCE, 1, 2, String.class, "userId");

    public final static Property<FirstSelectLikeEntity> loginUserId = new Property<>(__INSTANCE, 2, 3, String.class, "loginUserId");

    public final static Property<FirstSelectLikeEntity> svgaUrl = new Property<>(__INSTANCE, 3, 4, String.class, "svgaUrl");

    /**
     * Array order matches the ordinals 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public final static Property<FirstSelectLikeEntity>[] __ALL_PROPERTIES = new Property[]{
            _id,
            userId,
            loginUserId,
            svgaUrl
    };

    public final static Property<FirstSelectLikeEntity> __ID_PROPERTY = _id;

    @Override
    public Property<FirstSelectLikeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FirstSelectLikeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<FirstSelectLikeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<FirstSelectLikeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<FirstSelectLikeEntity> getEntityClass() {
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
    public static final class FirstSelectLikeEntityIdGetter implements IdGetter<FirstSelectLikeEntity> {
        @Override
        public long getId(FirstSelectLikeEntity object) {
            // Returns the public _id field, which stays 0 until a put assigns it.
            return object._id;
        }
    }
}
