/*
 * Describes the TrendsLikeEntity type to ObjectBox: names, numeric entity id, cursor factory, id
 * getter, and a Property for each of its five fields. The interface getters return these static
 * constants unchanged. TrendsLikeEntityCursor takes its property ids from the Property fields
 * here, so changing an id or adding a field means the cursor's slots must follow. Static
 * initializers run top to bottom, which fixes the order of the declarations.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TrendsLikeEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TrendsLikeEntity_ implements EntityInfo<TrendsLikeEntity> {

    public final static String __DB_NAME = "TrendsLikeEntity";
    public final static Class<TrendsLikeEntity> __ENTITY_CLASS  = TrendsLikeEntity.class;
    public final static int __ENTITY_ID = 85;
    public final static String __ENTITY_NAME = "TrendsLikeEntity";
    public final static CursorFactory<TrendsLikeEntity> __CURSOR_FACTORY = new TrendsLikeEntityCursor.Factory();

    @Internal
    public final static TrendsLikeEntityIdGetter __ID_GETTER = new TrendsLikeEntityIdGetter();
    /**
     * Must precede the Property fields, since each one takes this instance and static
     * initialization runs in textual order; placed lower, they would receive null.
     */
    public final static TrendsLikeEntity_ __INSTANCE = new TrendsLikeEntity_();

    /**
     * Arguments are owner, ordinal, property id, type and name; only _id also passes true as the
     * id flag and repeats its name as the database name. Ordinals run 0 to 4 and ids 1 to 5, and
     * the cursor uses the ids.
     */
    public final static Property<TrendsLikeEntity> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");
    public final static Property<TrendsLikeEntity> myUserId = new Property<>(__INSTANCE, 1, 2, String.class, "myUserId");
    public final static Property<TrendsLikeEntity> trendId = new Property<>(__INSTANCE, 2, 3, String.class, "trendId");
    public final static Property<TrendsLikeEntity> trendsUserId = new Property<>(__INSTANCE, 3, 4, String.class, "trendsUserId");
    public final static Property<TrendsLikeEntity> isLike = new Property<>(__INSTANCE, 4, 5, boolean.class, "isLike");

    /**
     * Order follows the ordinals, so index i holds the property with ordinal i, from _id at 0 to
     * isLike at 4.
     */
    public final static Property<TrendsLikeEntity>[] __ALL_PROPERTIES = new Property[] {
            _id,
            myUserId,
            trendId,
            trendsUserId,
            isLike,
    };

    public final static Property<TrendsLikeEntity> __ID_PROPERTY = _id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<TrendsLikeEntity> getEntityClass() {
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
    public CursorFactory<TrendsLikeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TrendsLikeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<TrendsLikeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<TrendsLikeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Internal
    public static final class TrendsLikeEntityIdGetter implements IdGetter<TrendsLikeEntity> {
        @Override
        public long getId(TrendsLikeEntity object) {
            // Returns the public field as is, so the value is whatever put last assigned or the
            // caller set.
            return object._id;
        }
    }

}
