/*
 * Describes MsgPlayHomeDressRecordEntity to ObjectBox: its name, its model id, one Property per
 * stored field, which property is the id, the cursor factory and the id getter. The cursor reads
 * its property ids from the static Property fields here. The EntityInfo getters hand out these
 * same static objects. Static fields initialise top to bottom, so __INSTANCE exists before the
 * Property fields that pass it in.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MsgPlayHomeDressRecordEntity_ implements EntityInfo<MsgPlayHomeDressRecordEntity> {
    public static final String __DB_NAME = "MsgPlayHomeDressRecordEntity";
    /**
     * getEntityId returns the same literal rather than reading this field, so the two must be
     * changed together.
     */
    public static final int __ENTITY_ID = 97;
    public static final String __ENTITY_NAME = "MsgPlayHomeDressRecordEntity";
    public static final Class<MsgPlayHomeDressRecordEntity> __ENTITY_CLASS = MsgPlayHomeDressRecordEntity.class;
    public static final CursorFactory<MsgPlayHomeDressRecordEntity> __CURSOR_FACTORY = new MsgPlayHomeDressRecordEntityCursor.Factory();
    @Internal
    public static final MsgPlayHomeDressRecordEntityIdGetter __ID_GETTER = new MsgPlayHomeDressRecordEntityIdGetter();
    public static final MsgPlayHomeDressRecordEntity_ __INSTANCE = new MsgPlayHomeDressRecordEntity_();
    /**
     * Arguments are ordinal, property id, Java type and name, plus, for _id only, the id flag and
     * database name. The cursor sends the second number to the store; for example, playTime has
     * ordinal 3 and is written under id 4.
     */
    public static final Property<MsgPlayHomeDressRecordEntity> _id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "_id", true, "_id");
    public static final Property<MsgPlayHomeDressRecordEntity> loginUserId = new Property<>(__INSTANCE, 2, 3, String.class, "loginUserId");
    public static final Property<MsgPlayHomeDressRecordEntity> playTime = new Property<>(__INSTANCE, 3, 4, Long.TYPE, "playTime");
    public static final Property<MsgPlayHomeDressRecordEntity> userId = new Property<>(__INSTANCE, 1, 2, String.class, "userId");
    public static final Property<MsgPlayHomeDressRecordEntity> __ID_PROPERTY = _id;
    @SuppressWarnings("unchecked")
    public static final Property<MsgPlayHomeDressRecordEntity>[] __ALL_PROPERTIES = new Property[]{_id, userId, loginUserId, playTime};

    public Property<MsgPlayHomeDressRecordEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<MsgPlayHomeDressRecordEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public CursorFactory<MsgPlayHomeDressRecordEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public IdGetter<MsgPlayHomeDressRecordEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public String getDbName() {
        // Same literal as __DB_NAME and __ENTITY_NAME; a rename has to touch all of them.
        return "MsgPlayHomeDressRecordEntity";
    }

    public Class<MsgPlayHomeDressRecordEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return "MsgPlayHomeDressRecordEntity";
    }

    public int getEntityId() {
        return 97;
    }

    @Internal
    public static final class MsgPlayHomeDressRecordEntityIdGetter implements IdGetter<MsgPlayHomeDressRecordEntity> {
        public MsgPlayHomeDressRecordEntityIdGetter() {
        }

        /**
         * Returns the raw field, so it gives 0 for an object that has not yet been put.
         */
        public long getId(MsgPlayHomeDressRecordEntity object) {
            return object._id;
        }
    }
}
