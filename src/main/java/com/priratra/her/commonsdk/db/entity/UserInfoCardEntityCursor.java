/*
 * Writes UserInfoCardEntity objects into the ObjectBox store, which obtains instances through
 * Factory. put splits the entity's sixteen strings into four collect400000 calls of four each. It
 * then finishes with one collect313311 call that carries the ints and booleans and yields the row
 * id. Property ids are read once from UserInfoCardEntity_ into static constants; touching them
 * there triggers that class's initialization first.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class UserInfoCardEntityCursor extends Cursor<UserInfoCardEntity> {
    /**
     * Handed to the store through UserInfoCardEntity_.__CURSOR_FACTORY. It wraps the native cursor
     * handle of a transaction in this class.
     */
    @Internal
    public static final class Factory implements CursorFactory<UserInfoCardEntity> {
        @Override
        public Cursor<UserInfoCardEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreDartReference) {
            return new UserInfoCardEntityCursor(tx, cursor, boxStoreDartReference);
        }
    }

    /**
     * Reads _id straight from the entity through the same getter that UserInfoCardEntity_ exposes.
     */
    private static final UserInfoCardEntity_.UserInfoCardEntityIdGetter ID_GETTER = UserInfoCardEntity_.__ID_GETTER;

    /**
     * Property ids are cached as ints so put does not look them up on every write. For example,
     * userId resolves to 2.
     */
    private static final int __ID_userId = UserInfoCardEntity_.userId.id;
    private static final int __ID_avatar = UserInfoCardEntity_.avatar.id;
    private static final int __ID_nickName = UserInfoCardEntity_.nickName.id;
    private static final int __ID_cardBgUrl = UserInfoCardEntity_.cardBgUrl.id;
    private static final int __ID_avatarFrame = UserInfoCardEntity_.avatarFrame.id;
    private static final int __ID_nameColor = UserInfoCardEntity_.nameColor.id;
    private static final int __ID_age = UserInfoCardEntity_.age.id;
    private static final int __ID_medialIcon = UserInfoCardEntity_.medialIcon.id;
    private static final int __ID_sealFrom = UserInfoCardEntity_.sealFrom.id;
    private static final int __ID_sealName = UserInfoCardEntity_.sealName.id;
    private static final int __ID_sealImg = UserInfoCardEntity_.sealImg.id;
    private static final int __ID_sealBgImg = UserInfoCardEntity_.sealBgImg.id;
    private static final int __ID_sealTextColor = UserInfoCardEntity_.sealTextColor.id;
    private static final int __ID_richLevelIcon = UserInfoCardEntity_.richLevelIcon.id;
    private static final int __ID_charmLevelIcon = UserInfoCardEntity_.charmLevelIcon.id;
    private static final int __ID_nobleLevelIcon = UserInfoCardEntity_.nobleLevelIcon.id;
    /**
     * The number fields are listed after the strings because put sends them only in its final
     * call.
     */
    private static final int __ID_gender = UserInfoCardEntity_.gender.id;
    private static final int __ID_goldStar = UserInfoCardEntity_.goldStar.id;
    private static final int __ID_auctionCnt = UserInfoCardEntity_.auctionCnt.id;
    private static final int __ID_isAvatarAuth = UserInfoCardEntity_.isAvatarAuth.id;
    private static final int __ID_isAnchor = UserInfoCardEntity_.isAnchor.id;
    private static final int __ID_isVip = UserInfoCardEntity_.isVip.id;

    public UserInfoCardEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserInfoCardEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserInfoCardEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(UserInfoCardEntity entity) {
        String userId = entity.userId;
        int __id_userId = userId != null ? __ID_userId : 0;
        String avatar = entity.avatar;
        int __id_avatar = avatar != null ? __ID_avatar : 0;
        String nickName = entity.nickName;
        int __id_nickName = nickName != null ? __ID_nickName : 0;
        String cardBgUrl = entity.cardBgUrl;
        int __id_cardBgUrl = cardBgUrl != null ? __ID_cardBgUrl : 0;
        // The third argument places the call in the sequence: 1 opens the put on this cursor,
        // later string calls pass 0, and the closing collect313311 passes 2. The calls must stay
        // in this order.
        collect400000(cursor, 0, 1, __id_userId, userId, __id_avatar, avatar, __id_nickName, nickName, __id_cardBgUrl, cardBgUrl);
        String avatarFrame = entity.avatarFrame;
        int __id_avatarFrame = avatarFrame != null ? __ID_avatarFrame : 0;
        String nameColor = entity.nameColor;
        int __id_nameColor = nameColor != null ? __ID_nameColor : 0;
        String age = entity.age;
        int __id_age = age != null ? __ID_age : 0;
        String medialIcon = entity.medialIcon;
        int __id_medialIcon = medialIcon != null ? __ID_medialIcon : 0;
        // Continues with the next four strings. A null among them still occupies its slot, just
        // with id 0.
        collect400000(cursor, 0, 0, __id_avatarFrame, avatarFrame, __id_nameColor, nameColor, __id_age, age, __id_medialIcon, medialIcon);
        String sealFrom = entity.sealFrom;
        int __id_sealFrom = sealFrom != null ? __ID_sealFrom : 0;
        String sealName = entity.sealName;
        int __id_sealName = sealName != null ? __ID_sealName : 0;
        String sealImg = entity.sealImg;
        int __id_sealImg = sealImg != null ? __ID_sealImg : 0;
        String sealBgImg = entity.sealBgImg;
        int __id_sealBgImg = sealBgImg != null ? __ID_sealBgImg : 0;
        collect400000(cursor, 0, 0, __id_sealFrom, sealFrom, __id_sealName, sealName, __id_sealImg, sealImg, __id_sealBgImg, sealBgImg);
        String sealTextColor = entity.sealTextColor;
        int __id_sealTextColor = sealTextColor != null ? __ID_sealTextColor : 0;
        String richLevelIcon = entity.richLevelIcon;
        int __id_richLevelIcon = richLevelIcon != null ? __ID_richLevelIcon : 0;
        String charmLevelIcon = entity.charmLevelIcon;
        int __id_charmLevelIcon = charmLevelIcon != null ? __ID_charmLevelIcon : 0;
        String nobleLevelIcon = entity.nobleLevelIcon;
        int __id_nobleLevelIcon = nobleLevelIcon != null ? __ID_nobleLevelIcon : 0;
        collect400000(cursor, 0, 0, __id_sealTextColor, sealTextColor, __id_richLevelIcon, richLevelIcon, __id_charmLevelIcon, charmLevelIcon, __id_nobleLevelIcon, nobleLevelIcon);
        // In this closing call the four object slots are unused. gender, goldStar and auctionCnt
        // go in as numbers, and the booleans as 1 or 0 (isVip true gives 1). The last two pairs
        // stay empty, and the call returns the id the store assigned or kept.
        long __assignedId = collect313311(
                cursor, entity._id, 2,
                0, null, 0, null, 0, null, 0, null,
                __ID_gender, entity.gender,
                __ID_goldStar, entity.goldStar,
                __ID_auctionCnt, entity.auctionCnt,
                __ID_isAvatarAuth, entity.isAvatarAuth ? 1 : 0,
                __ID_isAnchor, entity.isAnchor ? 1 : 0,
                __ID_isVip, entity.isVip ? 1 : 0,
                0, 0, 0, 0);
        // Writes the id back so that a new entity with _id 0 gets its real id. A later put of the
        // same object then updates that row instead of adding another.
        entity._id = __assignedId;
        return __assignedId;
    }
}
