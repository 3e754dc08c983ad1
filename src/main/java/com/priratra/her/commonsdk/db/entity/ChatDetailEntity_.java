/*
 * Describes ChatDetailEntity to the ObjectBox store. It gives the type's name, its entity id, its
 * four stored properties, which of them is the id, how to read that id from an object, and which
 * factory builds its cursor. The EntityInfo getters below only return these static constants, so
 * changing a constant changes what the store sees.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ChatDetailEntity_ implements EntityInfo<ChatDetailEntity> {

    public final static String __DB_NAME = "ChatDetailEntity";

    public final static Class<ChatDetailEntity> __ENTITY_CLASS = ChatDetailEntity.class;

    public final static String __ENTITY_NAME = "ChatDetailEntity";

    public final static int __ENTITY_ID = 73;

    public final static CursorFactory<ChatDetailEntity> __CURSOR_FACTORY = new ChatDetailEntityCursor.Factory();

    @Internal
    public final static ChatDetailEntityIdGetter __ID_GETTER = new ChatDetailEntityIdGetter();

    /**
     * Declared before the Property fields because each one passes __INSTANCE to its constructor.
     * Java runs static initializers top to bottom, so moving this line below them would hand them
     * null.
     */
    public final static ChatDetailEntity_ __INSTANCE = new ChatDetailEntity_();

    /**
     * Arguments are ordinal 0, property id 1, Java type, field name, the id flag set to true, and
     * the database name. This is the only property flagged as the id, which matches __ID_PROPERTY.
     */
    public final static Property<ChatDetailEntity> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

    public final static Property<ChatDetailEntity> selfUserId = new Property<>(__INSTANCE, 1, 2, String.class, "selfUserId");

    public final static Property<ChatDetailEntity> otherUserId = new Property<>(__INSTANCE, 2, 3, String.class, "otherUserId");

    public final static Property<ChatDetailEntity> lastFeedId = new Property<>(__INSTANCE, 3, 4, String.class, "lastFeedId");

    /**
     * Array positions 0 to 3 match the ordinals given to each property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ChatDetailEntity>[] __ALL_PROPERTIES = new Property[]{
            _id,
            selfUserId,
            otherUserId,
            lastFeedId
    };

    public final static Property<ChatDetailEntity> __ID_PROPERTY = _id;

    @Override
    public Property<ChatDetailEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ChatDetailEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<ChatDetailEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ChatDetailEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ChatDetailEntity> getEntityClass() {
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
    public static final class ChatDetailEntityIdGetter implements IdGetter<ChatDetailEntity> {
        @Override
        public long getId(ChatDetailEntity object) {
            // Reads the public field directly; a field never assigned reads 0.
            return object._id;
        }
    }
}
