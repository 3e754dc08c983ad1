/*
 * Describes PickupListEntity to ObjectBox: its name, its model id, its five properties, which one
 * is the id, the cursor factory and the id getter. PickupListEntityCursor takes the property ids
 * it writes under from the static Property fields here. __INSTANCE is created before the Property
 * fields that pass it to their constructors.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PickupListEntity_ implements EntityInfo<PickupListEntity> {
    public static final String __DB_NAME = "PickupListEntity";
    public static final int __ENTITY_ID = 82;
    public static final String __ENTITY_NAME = "PickupListEntity";
    public static final Class<PickupListEntity> __ENTITY_CLASS = PickupListEntity.class;
    public static final CursorFactory<PickupListEntity> __CURSOR_FACTORY = new PickupListEntityCursor.Factory();
    @Internal
    public static final PickupListEntityIdGetter __ID_GETTER = new PickupListEntityIdGetter();
    public static final PickupListEntity_ __INSTANCE = new PickupListEntity_();
    /**
     * Arguments are ordinal, property id, type and name, with the id flag and database name only
     * on _id. Here every id is the ordinal plus one; for example, userAvatar has ordinal 4 and id
     * 5.
     */
    public static final Property<PickupListEntity> _id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "_id", true, "_id");
    public static final Property<PickupListEntity> myUserId = new Property<>(__INSTANCE, 1, 2, String.class, "myUserId");
    public static final Property<PickupListEntity> userAvatar = new Property<>(__INSTANCE, 4, 5, String.class, "userAvatar");
    public static final Property<PickupListEntity> userId = new Property<>(__INSTANCE, 2, 3, String.class, "userId");
    public static final Property<PickupListEntity> userNickname = new Property<>(__INSTANCE, 3, 4, String.class, "userNickname");
    public static final Property<PickupListEntity> __ID_PROPERTY = _id;
    @SuppressWarnings("unchecked")
    public static final Property<PickupListEntity>[] __ALL_PROPERTIES = new Property[]{_id, myUserId, userId, userNickname, userAvatar};

    public Property<PickupListEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<PickupListEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public CursorFactory<PickupListEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public IdGetter<PickupListEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public String getDbName() {
        return "PickupListEntity";
    }

    public Class<PickupListEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return "PickupListEntity";
    }

    public int getEntityId() {
        // Hard-coded to the same value as __ENTITY_ID, so both must change together.
        return 82;
    }

    @Internal
    public static final class PickupListEntityIdGetter implements IdGetter<PickupListEntity> {
        public PickupListEntityIdGetter() {
        }

        /**
         * Returns the raw field, so it gives 0 for an object not yet put.
         */
        public long getId(PickupListEntity object) {
            return object._id;
        }
    }
}
