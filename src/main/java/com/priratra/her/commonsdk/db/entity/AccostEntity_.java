/*
 * Static ObjectBox metadata for AccostEntity: one shared __INSTANCE owns four Property
 * descriptors, and every EntityInfo getter returns one of the constants declared here, so the
 * cursor, the id getter and queries all read the same ids and names.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AccostEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AccostEntity_ implements EntityInfo<AccostEntity> {

    public static final Class<AccostEntity> __ENTITY_CLASS = AccostEntity.class;
    public static final String __DB_NAME = "AccostEntity";
    /**
     * Returned by getEntityId; together with the property ids below it is how the store matches
     * this class to data it has already written.
     */
    public static final int __ENTITY_ID = 72;
    public static final String __ENTITY_NAME = "AccostEntity";
    public static final CursorFactory<AccostEntity> __CURSOR_FACTORY = new AccostEntityCursor.Factory();

    @Internal
    public static final AccostEntityIdGetter __ID_GETTER = new AccostEntityIdGetter();

    /**
     * Must stay above the Property fields: static fields initialise in text order, and each
     * Property takes __INSTANCE as its owner, which would still be null if this line came later.
     */
    public static final AccostEntity_ __INSTANCE = new AccostEntity_();


    /** see {@link AccostEntity#_id} */
    public static final Property<AccostEntity> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");
    /**
     * Arguments are the owning entity, the ordinal (0 to 3), the property id (1 to 4), the type
     * and the name; the cursor reads the id, so fromUserId is column 2, toUserId 3 and accostTime
     * 4.
     */
    public static final Property<AccostEntity> fromUserId = new Property<>(__INSTANCE, 1, 2, String.class, "fromUserId");
    public static final Property<AccostEntity> toUserId = new Property<>(__INSTANCE, 2, 3, String.class, "toUserId");
    public static final Property<AccostEntity> accostTime = new Property<>(__INSTANCE, 3, 4, long.class, "accostTime");

    /** @noinspection unchecked*/
    public static final Property<AccostEntity>[] __ALL_PROPERTIES = new Property[]{
            _id,
            fromUserId,
            toUserId,
            accostTime
    };

    /** @noinspection unchecked,rawtypes*/
    public static final Property<AccostEntity> __ID_PROPERTY = (Property) _id;

    @Override
    public Property<AccostEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AccostEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AccostEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AccostEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<AccostEntity> getEntityClass() {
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
    public static final class AccostEntityIdGetter implements IdGetter<AccostEntity> {
        @Override
        public long getId(AccostEntity object) {
            // Reads the raw field, so an entity that has never been put reports 0.
            return object._id;
        }
    }
}
