/*
 * Describes the LiveRoomGiftEntity type to ObjectBox: its entity id and names, the Java class, the
 * cursor factory that writes it, the id getter, and one Property per stored field. Each Property
 * records the field's ordinal, store property id, Java type and name. The same objects serve query
 * building and supply the cursor's property ids. The EntityInfo methods only return these static
 * values, so the whole description is fixed when the class is first loaded.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LiveRoomGiftEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LiveRoomGiftEntity_ implements EntityInfo<LiveRoomGiftEntity> {

    /**
     * __DB_NAME is the name used inside the store and __ENTITY_NAME the Java-side name; both are
     * the same here and are returned by getDbName and getEntityName.
     */
    public static final String __DB_NAME = "LiveRoomGiftEntity";
    public static final String __ENTITY_NAME = "LiveRoomGiftEntity";
    public static final int __ENTITY_ID = 81;

    public static final Class<LiveRoomGiftEntity> __ENTITY_CLASS = LiveRoomGiftEntity.class;
    /**
     * One factory instance handed out by getCursorFactory; it builds a LiveRoomGiftEntityCursor
     * for each transaction.
     */
    public static final CursorFactory<LiveRoomGiftEntity> __CURSOR_FACTORY = new LiveRoomGiftEntityCursor.Factory();

    @Internal
    public static final LiveRoomGiftEntityIdGetter __ID_GETTER = new LiveRoomGiftEntityIdGetter();

    /**
     * Static fields initialise from top to bottom, so this instance must be created before the
     * Property fields below that pass it in; placed after them, they would receive null.
     */
    public static final LiveRoomGiftEntity_ __INSTANCE = new LiveRoomGiftEntity_();

    /**
     * Arguments are the owning info, ordinal, property id, type, field name, id flag and database
     * name; ordinal 0, property id 1 and the true flag make id the primary key.
     */
    public static final Property<LiveRoomGiftEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinals run from 0 to 12, and each property id is its ordinal plus one;
     * LiveRoomGiftEntityCursor copies these ids into its __ID_ constants.
     */
    public static final Property<LiveRoomGiftEntity> roomId = new Property<>(__INSTANCE, 1, 2, String.class, "roomId");
    public static final Property<LiveRoomGiftEntity> senderId = new Property<>(__INSTANCE, 2, 3, String.class, "senderId");

    public static final Property<LiveRoomGiftEntity> senderName = new Property<>(__INSTANCE, 3, 4, String.class, "senderName");
    public static final Property<LiveRoomGiftEntity> senderAvatar = new Property<>(__INSTANCE, 4, 5, String.class, "senderAvatar");
    public static final Property<LiveRoomGiftEntity> receiverId = new Property<>(__INSTANCE, 5, 6, String.class, "receiverId");
    public static final Property<LiveRoomGiftEntity> receiverName = new Property<>(__INSTANCE, 6, 7, String.class, "receiverName");
    public static final Property<LiveRoomGiftEntity> receiverAvatar = new Property<>(__INSTANCE, 7, 8, String.class, "receiverAvatar");
    public static final Property<LiveRoomGiftEntity> giftName = new Property<>(__INSTANCE, 8, 9, String.class, "giftName");
    public static final Property<LiveRoomGiftEntity> giftIcon = new Property<>(__INSTANCE, 9, 10, String.class, "giftIcon");

    /**
     * giftCount and giftPrice are stored as strings, so ordering and range queries on them follow
     * string rules, not numeric ones.
     */
    public static final Property<LiveRoomGiftEntity> giftCount = new Property<>(__INSTANCE, 10, 11, String.class, "giftCount");
    public static final Property<LiveRoomGiftEntity> giftPrice = new Property<>(__INSTANCE, 11, 12, String.class, "giftPrice");

    /**
     * Apart from id, timestamp is the only long; the cursor writes it in the first long slot of
     * its final collect call.
     */
    public static final Property<LiveRoomGiftEntity> timestamp = new Property<>(__INSTANCE, 12, 13, long.class, "timestamp");

    /**
     * Listed in ordinal order, so each Property's index in the array equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<LiveRoomGiftEntity>[] __ALL_PROPERTIES = new Property[]{ id, roomId, senderId, senderName, senderAvatar, receiverId, receiverName, receiverAvatar, giftName, giftIcon, giftCount, giftPrice, timestamp };
    public static final Property<LiveRoomGiftEntity> __ID_PROPERTY = id;

    @Override
    public Property<LiveRoomGiftEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LiveRoomGiftEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LiveRoomGiftEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LiveRoomGiftEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<LiveRoomGiftEntity> getEntityClass() {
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

    /**
     * Reads the id through the entity's getId; the cursor's getId delegates here through
     * __ID_GETTER.
     */
    @Internal
    public static final class LiveRoomGiftEntityIdGetter implements IdGetter<LiveRoomGiftEntity> {
        @Override
        public long getId(LiveRoomGiftEntity object) {
            return object.getId();
        }
    }

}
