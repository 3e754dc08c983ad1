/*
 * Static description of GuardianIntimacyTipsEntity for ObjectBox: names, model id, four properties
 * with ordinals and ids, the id property, the cursor factory and the id getter. Each interface
 * method returns a constant. The cursor takes property ids such as tipShowTime.id from here, so
 * changing an id here changes where put writes that value.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class GuardianIntimacyTipsEntity_ implements EntityInfo<GuardianIntimacyTipsEntity> {

    /**
     * Kept above the Property fields, which are built with this instance; static initialisation
     * runs in text order, so a later declaration would leave them holding null.
     */
    public static final GuardianIntimacyTipsEntity_ __INSTANCE = new GuardianIntimacyTipsEntity_();

    public static final String __DB_NAME = "GuardianIntimacyTipsEntity";

    public static final int __ENTITY_ID = 96;

    public static final String __ENTITY_NAME = "GuardianIntimacyTipsEntity";

    public static final Class<GuardianIntimacyTipsEntity> __ENTITY_CLASS = GuardianIntimacyTipsEntity.class;

    public static final CursorFactory<GuardianIntimacyTipsEntity> __CURSOR_FACTORY = new GuardianIntimacyTipsEntityCursor.Factory();
    @Internal
    public static final GuardianIntimacyTipsEntityIdGetter __ID_GETTER = new GuardianIntimacyTipsEntityIdGetter();

    public static final Property<GuardianIntimacyTipsEntity> _id =
        new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

    public static final Property<GuardianIntimacyTipsEntity> loginUserId =
        new Property<>(__INSTANCE, 1, 2, String.class, "loginUserId");

    public static final Property<GuardianIntimacyTipsEntity> userId =
        new Property<>(__INSTANCE, 2, 3, String.class, "userId");

    /**
     * The only property that is neither a string nor the id: type long, ordinal 3, property id 4.
     */
    public static final Property<GuardianIntimacyTipsEntity> tipShowTime =
        new Property<>(__INSTANCE, 3, 4, long.class, "tipShowTime");

    /**
     * Listed by ordinal after all four properties so that none is still null when the array is
     * built.
     */
    @SuppressWarnings("unchecked")
    public static final Property<GuardianIntimacyTipsEntity>[] __ALL_PROPERTIES = new Property[]{
        _id,
        loginUserId,
        userId,
        tipShowTime
    };

    public static final Property<GuardianIntimacyTipsEntity> __ID_PROPERTY = _id;

    @Override
    public Property<GuardianIntimacyTipsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GuardianIntimacyTipsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<GuardianIntimacyTipsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<GuardianIntimacyTipsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<GuardianIntimacyTipsEntity> getEntityClass() {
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
     * Returns the public _id field unchanged; it is 0 until a put stores the assigned id.
     */
    @Internal
    public static final class GuardianIntimacyTipsEntityIdGetter implements IdGetter<GuardianIntimacyTipsEntity> {
        @Override
        public long getId(GuardianIntimacyTipsEntity object) {
            return object._id;
        }
    }
}
