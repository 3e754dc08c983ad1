/*
 * Describes the stored layout of UserInfoCardEntity to ObjectBox: its names, its entity id,
 * twenty-three properties with their ids and types, the id getter and the cursor factory. Each
 * Property is built against __INSTANCE in textual order and then collected in __ALL_PROPERTIES.
 * UserInfoCardEntityCursor reads the property ids from here when it loads. The interface methods
 * return these constants, so the literals in getDbName and getEntityId must match the fields above
 * them.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;

public final class UserInfoCardEntity_ implements EntityInfo<UserInfoCardEntity> {

    public static final String __DB_NAME = "UserInfoCardEntity";

    /**
     * Entity id the store uses for this class; getEntityId repeats it.
     */
    public static final int __ENTITY_ID = 89;

    public static final String __ENTITY_NAME = "UserInfoCardEntity";

    public static final Class<UserInfoCardEntity> __ENTITY_CLASS = UserInfoCardEntity.class;

    /**
     * Created before any property because each Property constructor takes it as its owner. Moving
     * it below them would pass null during static initialization.
     */
    public static final UserInfoCardEntity_ __INSTANCE = new UserInfoCardEntity_();

    /**
     * The arguments are the owner, the position in __ALL_PROPERTIES, the property id, the Java
     * type and the name. The trailing true marks the primary key, stored as "_id".
     */
    public static final io.objectbox.Property<UserInfoCardEntity> _id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

    /**
     * In this class the property id is always one more than the position; for example, userId at
     * position 1 has id 2. The cursor caches these ids, so changing one changes where put writes
     * that field.
     */
    public static final io.objectbox.Property<UserInfoCardEntity> userId = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "userId");

    public static final io.objectbox.Property<UserInfoCardEntity> avatar = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "avatar");

    public static final io.objectbox.Property<UserInfoCardEntity> nickName = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "nickName");

    public static final io.objectbox.Property<UserInfoCardEntity> cardBgUrl = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "cardBgUrl");

    public static final io.objectbox.Property<UserInfoCardEntity> avatarFrame = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "avatarFrame");

    public static final io.objectbox.Property<UserInfoCardEntity> nameColor = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "nameColor");

    /**
     * The boolean properties are declared with boolean.class, while the cursor writes their values
     * as 1 or 0.
     */
    public static final io.objectbox.Property<UserInfoCardEntity> isAvatarAuth = new io.objectbox.Property<>(__INSTANCE, 7, 8, boolean.class, "isAvatarAuth");

    public static final io.objectbox.Property<UserInfoCardEntity> isAnchor = new io.objectbox.Property<>(__INSTANCE, 8, 9, boolean.class, "isAnchor");

    public static final io.objectbox.Property<UserInfoCardEntity> age = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "age");

    public static final io.objectbox.Property<UserInfoCardEntity> isVip = new io.objectbox.Property<>(__INSTANCE, 10, 11, boolean.class, "isVip");

    /**
     * gender, goldStar and auctionCnt are int properties, and the cursor sends them together in
     * its final collect313311 call.
     */
    public static final io.objectbox.Property<UserInfoCardEntity> gender = new io.objectbox.Property<>(__INSTANCE, 11, 12, int.class, "gender");

    public static final io.objectbox.Property<UserInfoCardEntity> goldStar = new io.objectbox.Property<>(__INSTANCE, 12, 13, int.class, "goldStar");

    public static final io.objectbox.Property<UserInfoCardEntity> medialIcon = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "medialIcon");

    public static final io.objectbox.Property<UserInfoCardEntity> sealFrom = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "sealFrom");

    public static final io.objectbox.Property<UserInfoCardEntity> sealName = new io.objectbox.Property<>(__INSTANCE, 15, 16, String.class, "sealName");

    public static final io.objectbox.Property<UserInfoCardEntity> sealImg = new io.objectbox.Property<>(__INSTANCE, 16, 17, String.class, "sealImg");

    public static final io.objectbox.Property<UserInfoCardEntity> sealBgImg = new io.objectbox.Property<>(__INSTANCE, 17, 18, String.class, "sealBgImg");

    public static final io.objectbox.Property<UserInfoCardEntity> sealTextColor = new io.objectbox.Property<>(__INSTANCE, 18, 19, String.class, "sealTextColor");

    public static final io.objectbox.Property<UserInfoCardEntity> richLevelIcon = new io.objectbox.Property<>(__INSTANCE, 19, 20, String.class, "richLevelIcon");

    public static final io.objectbox.Property<UserInfoCardEntity> charmLevelIcon = new io.objectbox.Property<>(__INSTANCE, 20, 21, String.class, "charmLevelIcon");

    public static final io.objectbox.Property<UserInfoCardEntity> nobleLevelIcon = new io.objectbox.Property<>(__INSTANCE, 21, 22, String.class, "nobleLevelIcon");

    public static final io.objectbox.Property<UserInfoCardEntity> auctionCnt = new io.objectbox.Property<>(__INSTANCE, 22, 23, int.class, "auctionCnt");

    /**
     * A wildcard array is cast to the generic type because Java has no generic array creation.
     * Entries follow the position argument from 0 (_id) to 22 (auctionCnt), unlike the grouped
     * order in which put writes them.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<UserInfoCardEntity>[] __ALL_PROPERTIES = (io.objectbox.Property<UserInfoCardEntity>[]) new io.objectbox.Property<?>[]{
            _id,
            userId,
            avatar,
            nickName,
            cardBgUrl,
            avatarFrame,
            nameColor,
            isAvatarAuth,
            isAnchor,
            age,
            isVip,
            gender,
            goldStar,
            medialIcon,
            sealFrom,
            sealName,
            sealImg,
            sealBgImg,
            sealTextColor,
            richLevelIcon,
            charmLevelIcon,
            nobleLevelIcon,
            auctionCnt
    };

    public static final io.objectbox.Property<UserInfoCardEntity> __ID_PROPERTY = _id;

    public Class<UserInfoCardEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getDbName() {
        // Same literal as __DB_NAME; keep the two equal.
        return "UserInfoCardEntity";
    }

    public int getEntityId() {
        // Same value as __ENTITY_ID; keep the two equal.
        return 89;
    }

    public String getEntityName() {
        return "UserInfoCardEntity";
    }

    public io.objectbox.internal.IdGetter<UserInfoCardEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public io.objectbox.Property<UserInfoCardEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public io.objectbox.Property<UserInfoCardEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public io.objectbox.internal.CursorFactory<UserInfoCardEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @io.objectbox.annotation.apihint.Internal
    public static final class UserInfoCardEntityIdGetter implements io.objectbox.internal.IdGetter<UserInfoCardEntity> {
        /**
         * Reads the public field directly. For an entity whose _id was never set this returns 0.
         */
        public long getId(UserInfoCardEntity object) {
            return object._id;
        }
    }

    @io.objectbox.annotation.apihint.Internal
    public static final UserInfoCardEntityIdGetter __ID_GETTER = new UserInfoCardEntityIdGetter();

    /**
     * The store calls this factory to get a UserInfoCardEntityCursor for each transaction.
     */
    public static final io.objectbox.internal.CursorFactory<UserInfoCardEntity> __CURSOR_FACTORY = new UserInfoCardEntityCursor.Factory();
}
