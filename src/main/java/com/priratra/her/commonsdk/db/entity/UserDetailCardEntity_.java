/*
 * Describes the stored layout of UserDetailCardEntity to the ObjectBox store: its names, its
 * entity id, its three properties, how to read the id and which cursor factory to use. The static
 * fields are built in textual order, with each Property bound to __INSTANCE and then gathered into
 * __ALL_PROPERTIES. The interface methods simply return these constants.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;

public final class UserDetailCardEntity_ implements EntityInfo<UserDetailCardEntity> {

    public static final String __DB_NAME = "UserDetailCardEntity";

    public static final int __ENTITY_ID = 88;

    public static final String __ENTITY_NAME = "UserDetailCardEntity";

    public static final Class<UserDetailCardEntity> __ENTITY_CLASS = UserDetailCardEntity.class;

    /**
     * Must stay above the properties. Static initializers run in order, so a Property declared
     * before it would receive a null owner.
     */
    public static final UserDetailCardEntity_ __INSTANCE = new UserDetailCardEntity_();

    /**
     * The arguments are the owner, the position in __ALL_PROPERTIES, the property id, the Java
     * type and the name. The trailing true marks _id as the primary key, stored under the name
     * "_id".
     */
    public static final io.objectbox.Property<UserDetailCardEntity> _id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

    public static final io.objectbox.Property<UserDetailCardEntity> userId = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "userId");

    public static final io.objectbox.Property<UserDetailCardEntity> dataJson = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "dataJson");

    /**
     * Java cannot create a generic array directly, so a wildcard array is cast. Entries must
     * follow each property's position argument: 0 for _id, 1 for userId, 2 for dataJson.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<UserDetailCardEntity>[] __ALL_PROPERTIES = (io.objectbox.Property<UserDetailCardEntity>[]) new io.objectbox.Property<?>[]{
            _id,
            userId,
            dataJson
    };

    public static final io.objectbox.Property<UserDetailCardEntity> __ID_PROPERTY = _id;

    public Class<UserDetailCardEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getDbName() {
        // Repeats the literal held in __DB_NAME, so the two must change together.
        return "UserDetailCardEntity";
    }

    public int getEntityId() {
        // Repeats __ENTITY_ID and must change with it.
        return 88;
    }

    public String getEntityName() {
        return "UserDetailCardEntity";
    }

    public io.objectbox.internal.IdGetter<UserDetailCardEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public io.objectbox.Property<UserDetailCardEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public io.objectbox.Property<UserDetailCardEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public io.objectbox.internal.CursorFactory<UserDetailCardEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @io.objectbox.annotation.apihint.Internal
    public static final class UserDetailCardEntityIdGetter implements io.objectbox.internal.IdGetter<UserDetailCardEntity> {
        public long getId(UserDetailCardEntity object) {
            return object._id;
        }
    }

    @io.objectbox.annotation.apihint.Internal
    public static final UserDetailCardEntityIdGetter __ID_GETTER = new UserDetailCardEntityIdGetter();

    public static final io.objectbox.internal.CursorFactory<UserDetailCardEntity> __CURSOR_FACTORY = new UserDetailCardEntityCursor.Factory();
}
