/*
 * Static ObjectBox metadata for AiBubbleRecordEntity: a shared __INSTANCE owns four Property
 * descriptors, and each EntityInfo getter returns one of these constants, so the cursor and
 * queries read the same ids and names.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AiBubbleRecordEntity_ implements EntityInfo<AiBubbleRecordEntity> {

    public static final Class<AiBubbleRecordEntity> __ENTITY_CLASS = AiBubbleRecordEntity.class;
    public static final String __DB_NAME = "AiBubbleRecordEntity";
    /**
     * Returned by getEntityId; with the property ids below it ties this class to the data the
     * store already holds.
     */
    public static final int __ENTITY_ID = 99;
    public static final String __ENTITY_NAME = "AiBubbleRecordEntity";
    public static final CursorFactory<AiBubbleRecordEntity> __CURSOR_FACTORY = new AiBubbleRecordEntityCursor.Factory();

    @Internal
    public static final AiBubbleRecordEntityIdGetter __ID_GETTER = new AiBubbleRecordEntityIdGetter();

    /**
     * Must precede the Property fields, because static fields initialise in text order and each
     * Property receives __INSTANCE, which would be null if declared afterwards.
     */
    public static final AiBubbleRecordEntity_ __INSTANCE = new AiBubbleRecordEntity_();


    /**
     * Arguments are owner, ordinal (0 to 3), property id (1 to 4), type and name; the cursor uses
     * the id, so userId is column 2 and lastShowTime column 4.
     */
    public static final Property<AiBubbleRecordEntity> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");
    public static final Property<AiBubbleRecordEntity> userId = new Property<>(__INSTANCE, 1, 2, String.class, "userId");
    public static final Property<AiBubbleRecordEntity> loginUserId = new Property<>(__INSTANCE, 2, 3, String.class, "loginUserId");
    public static final Property<AiBubbleRecordEntity> lastShowTime = new Property<>(__INSTANCE, 3, 4, long.class, "lastShowTime");

    public static final Property<AiBubbleRecordEntity>[] __ALL_PROPERTIES = new Property[]{
            _id,
            userId,
            loginUserId,
            lastShowTime
    };

    /**
     * Points at _id, the only property built with its id flag set to true.
     */
    public static final Property<AiBubbleRecordEntity> __ID_PROPERTY = _id;

    @Override
    public Property<AiBubbleRecordEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AiBubbleRecordEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AiBubbleRecordEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AiBubbleRecordEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<AiBubbleRecordEntity> getEntityClass() {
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
    public static final class AiBubbleRecordEntityIdGetter implements IdGetter<AiBubbleRecordEntity> {
        @Override
        public long getId(AiBubbleRecordEntity object) {
            // Returns the raw field, so an unsaved record yields 0.
            return object._id;
        }
    }
}
