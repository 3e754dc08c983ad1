/*
 * Describes the UserChatUpEntity type to ObjectBox: names, numeric entity id, cursor factory, id
 * getter, and a Property for each of its four fields. Every interface getter returns one of these
 * static constants. UserChatUpEntityCursor copies its property ids from the Property fields, so
 * the ids here and the cursor's slots move together. Static fields are initialized in textual
 * order, so each field must come after the fields it uses.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UserChatUpEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class UserChatUpEntity_ implements EntityInfo<UserChatUpEntity> {

    public final static String __DB_NAME = "UserChatUpEntity";
    public final static Class<UserChatUpEntity> __ENTITY_CLASS  = UserChatUpEntity.class;
    public final static int __ENTITY_ID = 86;
    public final static String __ENTITY_NAME = "UserChatUpEntity";
    public final static CursorFactory<UserChatUpEntity> __CURSOR_FACTORY = new UserChatUpEntityCursor.Factory();

    @Internal
    public final static UserChatUpEntityIdGetter __ID_GETTER = new UserChatUpEntityIdGetter();
    /**
     * Comes before the Property fields because each one is constructed with this instance; static
     * initializers run top to bottom, so a later position would hand them null.
     */
    public final static UserChatUpEntity_ __INSTANCE = new UserChatUpEntity_();

    /**
     * Arguments are owner, ordinal, property id, type, name, id flag and database name; ordinals
     * run 0 to 3 and ids 1 to 4 across the four properties.
     */
    public final static Property<UserChatUpEntity> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");
    public final static Property<UserChatUpEntity> myUserId = new Property<>(__INSTANCE, 1, 2, String.class, "myUserId");
    public final static Property<UserChatUpEntity> userId = new Property<>(__INSTANCE, 2, 3, String.class, "userId");
    public final static Property<UserChatUpEntity> isOut = new Property<>(__INSTANCE, 3, 4, boolean.class, "isOut");

    /**
     * Listed by ordinal, so index i holds the property with ordinal i.
     */
    public final static Property<UserChatUpEntity>[] __ALL_PROPERTIES = new Property[] {
            _id,
            myUserId,
            userId,
            isOut,
    };

    public final static Property<UserChatUpEntity> __ID_PROPERTY = _id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<UserChatUpEntity> getEntityClass() {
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

    @Override
    public CursorFactory<UserChatUpEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<UserChatUpEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<UserChatUpEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<UserChatUpEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Internal
    public static final class UserChatUpEntityIdGetter implements IdGetter<UserChatUpEntity> {
        @Override
        public long getId(UserChatUpEntity object) {
            // Reads the public field directly, returning what put last wrote back or what the
            // caller set.
            return object._id;
        }
    }

}
