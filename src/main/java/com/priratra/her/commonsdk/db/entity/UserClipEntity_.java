/*
 * Describes the UserClipEntity type to ObjectBox: names, numeric entity id, cursor factory, id
 * getter, and a Property for each of its five fields. The interface getters return these static
 * constants unchanged. UserClipEntityCursor reads its property ids from the Property fields, so a
 * change to an id or a new field has to be matched by the cursor's slots. Static initialization
 * runs in declaration order, which constrains the layout below.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UserClipEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class UserClipEntity_ implements EntityInfo<UserClipEntity> {

    public final static String __DB_NAME = "UserClipEntity";
    public final static Class<UserClipEntity> __ENTITY_CLASS  = UserClipEntity.class;
    public final static int __ENTITY_ID = 87;
    public final static String __ENTITY_NAME = "UserClipEntity";
    public final static CursorFactory<UserClipEntity> __CURSOR_FACTORY = new UserClipEntityCursor.Factory();

    @Internal
    public final static UserClipEntityIdGetter __ID_GETTER = new UserClipEntityIdGetter();
    /**
     * Declared before the Property fields, which each take this instance; static initializers run
     * in textual order, so a later declaration would give them null.
     */
    public final static UserClipEntity_ __INSTANCE = new UserClipEntity_();

    /**
     * Arguments are owner, ordinal, property id, type, name, id flag and database name; ordinals
     * run 0 to 4 and ids 1 to 5, and only _id is flagged as the id.
     */
    public final static Property<UserClipEntity> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");
    public final static Property<UserClipEntity> myUserId = new Property<>(__INSTANCE, 1, 2, String.class, "myUserId");
    public final static Property<UserClipEntity> userId = new Property<>(__INSTANCE, 2, 3, String.class, "userId");
    public final static Property<UserClipEntity> isOut = new Property<>(__INSTANCE, 3, 4, boolean.class, "isOut");
    public final static Property<UserClipEntity> hasShowPop = new Property<>(__INSTANCE, 4, 5, boolean.class, "hasShowPop");

    /**
     * Kept in ordinal order, so index i holds the property with ordinal i, ending with hasShowPop
     * at 4.
     */
    public final static Property<UserClipEntity>[] __ALL_PROPERTIES = new Property[] {
            _id,
            myUserId,
            userId,
            isOut,
            hasShowPop,
    };

    public final static Property<UserClipEntity> __ID_PROPERTY = _id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<UserClipEntity> getEntityClass() {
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
    public CursorFactory<UserClipEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<UserClipEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<UserClipEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<UserClipEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Internal
    public static final class UserClipEntityIdGetter implements IdGetter<UserClipEntity> {
        @Override
        public long getId(UserClipEntity object) {
            // Returns the public field directly, holding what put last wrote back or what the
            // caller set.
            return object._id;
        }
    }

}
