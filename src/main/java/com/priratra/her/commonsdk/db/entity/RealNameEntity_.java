/*
 * Describes RealNameEntity to ObjectBox: its name, its model id, seven properties, which one is
 * the id, the cursor factory and the id getter. RealNameEntityCursor takes the id of each field it
 * writes from the static Property fields here. __INSTANCE is built before the Property fields that
 * reference it.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class RealNameEntity_ implements EntityInfo<RealNameEntity> {
    public static final String __DB_NAME = "RealNameEntity";
    public static final int __ENTITY_ID = 83;
    public static final String __ENTITY_NAME = "RealNameEntity";
    public static final Class<RealNameEntity> __ENTITY_CLASS = RealNameEntity.class;
    public static final CursorFactory<RealNameEntity> __CURSOR_FACTORY = new RealNameEntityCursor.Factory();
    @Internal
    public static final RealNameEntityIdGetter __ID_GETTER = new RealNameEntityIdGetter();
    public static final RealNameEntity_ __INSTANCE = new RealNameEntity_();
    /**
     * Arguments are ordinal, property id, type and name, with the id flag and database name only
     * on _id. Each id is the ordinal plus one; for example, certifyID has ordinal 6 and id 7.
     */
    public static final Property<RealNameEntity> _id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "_id", true, "_id");
    public static final Property<RealNameEntity> certifyID = new Property<>(__INSTANCE, 6, 7, String.class, "certifyID");
    public static final Property<RealNameEntity> idCard = new Property<>(__INSTANCE, 4, 5, String.class, "idCard");
    /**
     * Declared as a boolean type, although the cursor sends it in a long slot as 1 or 0.
     */
    public static final Property<RealNameEntity> isNeedAuth = new Property<>(__INSTANCE, 5, 6, Boolean.TYPE, "isNeedAuth");
    public static final Property<RealNameEntity> phone = new Property<>(__INSTANCE, 3, 4, String.class, "phone");
    public static final Property<RealNameEntity> realName = new Property<>(__INSTANCE, 2, 3, String.class, "realName");
    public static final Property<RealNameEntity> userId = new Property<>(__INSTANCE, 1, 2, String.class, "userId");
    public static final Property<RealNameEntity> __ID_PROPERTY = _id;
    @SuppressWarnings("unchecked")
    public static final Property<RealNameEntity>[] __ALL_PROPERTIES = new Property[]{_id, userId, realName, phone, idCard, isNeedAuth, certifyID};

    public Property<RealNameEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<RealNameEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public CursorFactory<RealNameEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public IdGetter<RealNameEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public String getDbName() {
        // Same literal as __DB_NAME and __ENTITY_NAME; a rename must touch all three.
        return "RealNameEntity";
    }

    public Class<RealNameEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return "RealNameEntity";
    }

    public int getEntityId() {
        // Hard-coded to match __ENTITY_ID; change both together.
        return 83;
    }

    @Internal
    public static final class RealNameEntityIdGetter implements IdGetter<RealNameEntity> {
        public RealNameEntityIdGetter() {
        }

        /**
         * Returns the raw field, so it gives 0 until the object has been put.
         */
        public long getId(RealNameEntity object) {
            return object._id;
        }
    }
}
