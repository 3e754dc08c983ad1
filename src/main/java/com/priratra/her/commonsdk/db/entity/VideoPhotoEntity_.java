/*
 * Describes the persisted entity VideoPhotoEntity to ObjectBox: its names, the entity id 90, the
 * cursor factory, the id getter and three property descriptors (_id, url and the byte array
 * videoDate). The store reads this metadata through the EntityInfo getters, which all hand back
 * the static constants built here.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;

public final class VideoPhotoEntity_ implements EntityInfo<VideoPhotoEntity> {

    public static final String __DB_NAME = "VideoPhotoEntity";

    /**
     * Must stay equal to the literal 90 returned by getEntityId, because the two are written
     * separately.
     */
    public static final int __ENTITY_ID = 90;

    public static final String __ENTITY_NAME = "VideoPhotoEntity";

    public static final VideoPhotoEntity_ __INSTANCE = new VideoPhotoEntity_();

    public static final Class<VideoPhotoEntity> __ENTITY_CLASS = VideoPhotoEntity.class;

    public static final io.objectbox.internal.CursorFactory<VideoPhotoEntity> __CURSOR_FACTORY = new VideoPhotoEntityCursor.Factory();

    @io.objectbox.annotation.apihint.Internal
    public static final VideoPhotoEntityIdGetter __ID_GETTER = new VideoPhotoEntityIdGetter();

    // Properties.

    public static final io.objectbox.Property<VideoPhotoEntity> _id =
            new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");
    /**
     * The Property arguments are ordinal, property id, Java type and name; _id takes ordinal 0 and
     * id 1, so url is 1/2 and videoDate 2/3.
     */
    public static final io.objectbox.Property<VideoPhotoEntity> url =
            new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "url");
    public static final io.objectbox.Property<VideoPhotoEntity> videoDate =
            new io.objectbox.Property<>(__INSTANCE, 2, 3, byte[].class, "videoDate");

    /**
     * The array order follows the ordinals 0, 1, 2 given to the descriptors above.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<VideoPhotoEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            _id,
            url,
            videoDate
    };
    /**
     * The id property is _id, the only descriptor built with the isId flag set to true.
     */
    public static final io.objectbox.Property<VideoPhotoEntity> __ID_PROPERTY = _id;

    @Override
    public io.objectbox.Property<VideoPhotoEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<VideoPhotoEntity> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public io.objectbox.internal.CursorFactory<VideoPhotoEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<VideoPhotoEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @io.objectbox.annotation.apihint.Internal
    public static final class VideoPhotoEntityIdGetter implements io.objectbox.internal.IdGetter<VideoPhotoEntity> {
        @Override
        public long getId(VideoPhotoEntity object) {
            // Reads the public _id field directly, so the entity must expose it as a long.
            return object._id;
        }
    }

    @Override
    public Class<VideoPhotoEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // Returns the same literal as __ENTITY_NAME, so renaming means changing both.
        return "VideoPhotoEntity";
    }

    @Override
    public String getDbName() {
        // Returns the same literal as __DB_NAME.
        return "VideoPhotoEntity";
    }

    @Override
    public int getEntityId() {
        return 90;
    }
}
