/*
 * Describes the four stored properties of HotQuickReplyTipsEntity (the _id key, two user id
 * strings and a long timestamp) to the ObjectBox store and to query builders. It also hands out
 * the id getter and cursor factory the store uses to read keys and build cursors. Every EntityInfo
 * getter returns a static constant, so the one shared __INSTANCE serves all callers.
 * __ALL_PROPERTIES lists the constants in order, and its first element is taken as the id
 * property, so that order matters.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "HotQuickReplyTipsEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class HotQuickReplyTipsEntity_ implements EntityInfo<HotQuickReplyTipsEntity> {

    /**
     * Created before the Property constants below, which pass it as their owning entity; declared
     * after them, it would still be null when they are initialized.
     */
    public final static HotQuickReplyTipsEntity_ __INSTANCE = new HotQuickReplyTipsEntity_();

// region Properties

    public final static Property<HotQuickReplyTipsEntity> _id =
        new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

    /**
     * Each Property takes its position in __ALL_PROPERTIES and then its model property id, so
     * myUserId sits at position 1 with id 2; only _id passes true as the id flag.
     */
    public final static Property<HotQuickReplyTipsEntity> myUserId =
        new Property<>(__INSTANCE, 1, 2, String.class, "myUserId");

    public final static Property<HotQuickReplyTipsEntity> toUserId =
        new Property<>(__INSTANCE, 2, 3, String.class, "toUserId");

    public final static Property<HotQuickReplyTipsEntity> timestamp =
        new Property<>(__INSTANCE, 3, 4, long.class, "timestamp");
// endregion

    @SuppressWarnings("unchecked") public final static Property<HotQuickReplyTipsEntity>[] __ALL_PROPERTIES = new Property[] {
        _id,
        myUserId,
        toUserId,
        timestamp
    };

    /**
     * Relies on _id being element 0 of __ALL_PROPERTIES; reordering that array would change which
     * property is reported as the id.
     */
    public final static Property<HotQuickReplyTipsEntity> __ID_PROPERTY = __ALL_PROPERTIES[0];

    /** See {@link HotQuickReplyTipsEntity#_id}. */
    @Internal
    public static final class HotQuickReplyTipsEntityIdGetter implements IdGetter<HotQuickReplyTipsEntity> {
        @Override
        public long getId(HotQuickReplyTipsEntity object) {
            // Reads the public _id field directly with no null check, so a null object throws
            // NullPointerException.
            return object._id;
        }
    }

    @Internal
    public static final HotQuickReplyTipsEntityIdGetter __ID_GETTER = new HotQuickReplyTipsEntityIdGetter();

    public static final String __DB_NAME = "HotQuickReplyTipsEntity";

    public static final Class<HotQuickReplyTipsEntity> __ENTITY_CLASS = HotQuickReplyTipsEntity.class;
    public static final String __ENTITY_NAME = "HotQuickReplyTipsEntity";

    /**
     * Numeric entity id given out by getEntityId, beside the name-based __DB_NAME and
     * __ENTITY_NAME.
     */
    public static final int __ENTITY_ID = 79;

    /**
     * Shared factory returned by getCursorFactory; the store calls it with a transaction to get a
     * cursor for this entity.
     */
    public static final CursorFactory<HotQuickReplyTipsEntity> __CURSOR_FACTORY = new HotQuickReplyTipsEntityCursor.Factory();

    @Override
    public Property<HotQuickReplyTipsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<HotQuickReplyTipsEntity> getIdProperty() {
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
    public Class<HotQuickReplyTipsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<HotQuickReplyTipsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HotQuickReplyTipsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
