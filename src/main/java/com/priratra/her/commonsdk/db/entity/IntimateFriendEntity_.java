/*
 * Publishes the schema of IntimateFriendEntity, the _id key plus userId and loginUserId strings,
 * as static Property constants used for queries and by IntimateFriendEntityCursor, which reads
 * each constant's id when writing fields. All the EntityInfo methods return static constants held
 * on the one shared __INSTANCE, and the cursor factory handed out is
 * IntimateFriendEntityCursor.Factory.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "IntimateFriendEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class IntimateFriendEntity_ implements EntityInfo<IntimateFriendEntity> {

    /**
     * Must be initialized before the property constants, since each receives it as its owner
     * during class initialization.
     */
    public final static IntimateFriendEntity_ __INSTANCE = new IntimateFriendEntity_();

// region Properties

    public final static Property<IntimateFriendEntity> _id =
        new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

    /**
     * Position 1 with property id 2; IntimateFriendEntityCursor copies this id into __ID_userId
     * and pairs it with the userId value in put.
     */
    public final static Property<IntimateFriendEntity> userId =
        new Property<>(__INSTANCE, 1, 2, String.class, "userId");

    public final static Property<IntimateFriendEntity> loginUserId =
        new Property<>(__INSTANCE, 2, 3, String.class, "loginUserId");
// endregion

    @SuppressWarnings("unchecked") public final static Property<IntimateFriendEntity>[] __ALL_PROPERTIES = new Property[] {
        _id,
        userId,
        loginUserId
    };

    /**
     * Taken by index, so _id must remain the first entry of __ALL_PROPERTIES.
     */
    public final static Property<IntimateFriendEntity> __ID_PROPERTY = __ALL_PROPERTIES[0];

    /** See {@link IntimateFriendEntity#_id}. */
    @Internal
    public static final class IntimateFriendEntityIdGetter implements IdGetter<IntimateFriendEntity> {
        @Override
        public long getId(IntimateFriendEntity object) {
            // The same field that IntimateFriendEntityCursor.put overwrites with the key returned
            // by the store.
            return object._id;
        }
    }

    @Internal
    public static final IntimateFriendEntityIdGetter __ID_GETTER = new IntimateFriendEntityIdGetter();

    public static final String __DB_NAME = "IntimateFriendEntity";

    public static final Class<IntimateFriendEntity> __ENTITY_CLASS = IntimateFriendEntity.class;
    public static final String __ENTITY_NAME = "IntimateFriendEntity";

    /**
     * Numeric entity id given out by getEntityId, separate from the name constants above.
     */
    public static final int __ENTITY_ID = 91;

    /**
     * Built once at class initialization and shared; each createCursor call makes a new
     * IntimateFriendEntityCursor.
     */
    public static final CursorFactory<IntimateFriendEntity> __CURSOR_FACTORY = new IntimateFriendEntityCursor.Factory();

    @Override
    public Property<IntimateFriendEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<IntimateFriendEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<IntimateFriendEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<IntimateFriendEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<IntimateFriendEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
