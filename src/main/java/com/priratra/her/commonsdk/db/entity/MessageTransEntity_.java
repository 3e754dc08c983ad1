/*
 * Describes MessageTransEntity to ObjectBox: its names, entity id, class, cursor factory, id
 * getter and one Property per stored field. The property ids here feed the cursor's __ID_
 * constants, and the EntityInfo methods return the static values unchanged. Two properties are
 * easy to confuse: _id is the long primary key, while id is an ordinary string column.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MessageTransEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MessageTransEntity_ implements EntityInfo<MessageTransEntity> {

    public static final String __DB_NAME = "MessageTransEntity";
    public static final String __ENTITY_NAME = "MessageTransEntity";
    public static final int __ENTITY_ID = 98;

    public static final Class<MessageTransEntity> __ENTITY_CLASS = MessageTransEntity.class;
    public static final CursorFactory<MessageTransEntity> __CURSOR_FACTORY = new MessageTransEntityCursor.Factory();

    @Internal
    public static final MessageTransEntityIdGetter __ID_GETTER = new MessageTransEntityIdGetter();

    /**
     * Created before the Property fields because static initialisation runs in order and each
     * Property receives this instance.
     */
    public static final MessageTransEntity_ __INSTANCE = new MessageTransEntity_();

    /**
     * The id flag and property id 1 mark _id as the key that put fills and the id getter reads.
     */
    public static final Property<MessageTransEntity> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");
    /**
     * Ordinary string property with ordinal 1 and property id 2; queries on it do not touch the
     * primary key.
     */
    public static final Property<MessageTransEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");
    public static final Property<MessageTransEntity> text = new Property<>(__INSTANCE, 2, 3, String.class, "text");
    public static final Property<MessageTransEntity> url = new Property<>(__INSTANCE, 3, 4, String.class, "url");
    public static final Property<MessageTransEntity> transText = new Property<>(__INSTANCE, 4, 5, String.class, "transText");
    public static final Property<MessageTransEntity> transTrendTopicTitle = new Property<>(__INSTANCE, 5, 6, String.class, "transTrendTopicTitle");
    /**
     * currentTime is a long at ordinal 6 with property id 7, and the cursor writes it in its long
     * slot.
     */
    public static final Property<MessageTransEntity> currentTime = new Property<>(__INSTANCE, 6, 7, long.class, "currentTime");

    /**
     * Array order matches ordinals 0 to 6.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MessageTransEntity>[] __ALL_PROPERTIES = new Property[]{ _id, id, text, url, transText, transTrendTopicTitle, currentTime };
    public static final Property<MessageTransEntity> __ID_PROPERTY = _id;

    @Override
    public Property<MessageTransEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MessageTransEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MessageTransEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MessageTransEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<MessageTransEntity> getEntityClass() {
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
    public static final class MessageTransEntityIdGetter implements IdGetter<MessageTransEntity> {
        /**
         * Returns the long _id, never the string field id.
         */
        @Override
        public long getId(MessageTransEntity object) {
            return object._id;
        }
    }

}
