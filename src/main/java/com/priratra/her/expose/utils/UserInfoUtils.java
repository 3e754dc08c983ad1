/*
 * Copies a server-side user profile (UserCache) onto the shared logged-in user object obtained
 * from LoginUserService, field by field, and then calls setLoginUserInfo() once every field has
 * been written. Nested sections (group, avatar frame, car, message bubble, seal and noble
 * adornment) are flattened into separate fields. Each section has its own rule for what to write
 * when it is absent. Gold and the coordinates arrive as strings and are parsed with a fallback of
 * zero, so a malformed value in them does not abort the copy.
 */
package com.priratra.her.expose.utils;

import app.db.dao.LoginWayDao;

import android.text.TextUtils;

import com.priratra.her.commonsdk.model.LoginUserInfo;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.model.UserCache;

public class UserInfoUtils {
    /**
     * Mutates the object returned by getLoginUerInfo in place. A null userCache throws at the
     * first line, because getMobile is called before any check.
     */
    public static void saveUserInfo(UserCache userCache) {
        // The DAO update runs first, keyed by mobile, so it has already happened even if a later
        // step throws.
        LoginWayDao.getInstance().updateHeadImg(userCache.getMobile(), userCache.getAvatar());
        LoginUserInfo loginUserInfo = LoginUserService.getInstance().getLoginUerInfo();
        loginUserInfo.setId(userCache.getId());
        loginUserInfo.setShoot(userCache.isComplete());
        loginUserInfo.setAvatar(userCache.getAvatar());
        // Only an isChatVip code of exactly 1 counts as true; 0, 2 or any other code gives false.
        loginUserInfo.setChatVip(userCache.getIsChatVip()==1);
        loginUserInfo.setNickname(userCache.getNickname());
        // When group info is absent, name and role are not touched and keep whatever the shared
        // object held before. Group id further down is reset to an empty string instead.
        if (userCache.getGroupInfo() != null) {
            loginUserInfo.setGroupName(userCache.getGroupInfo().getName());
            loginUserInfo.setGroupRole(userCache.getGroupInfo().getType());
        }

        loginUserInfo.setRealNameStatus(userCache.getReal_name_status());
        loginUserInfo.setVideoCard(userCache.getVideoCard());
        loginUserInfo.setVoiceGameCard(userCache.getVoiceGameCard());
        loginUserInfo.setMessageCard(userCache.getMessageCard());

        loginUserInfo.setBirthday(userCache.getBirthday());
        loginUserInfo.setFreeGolds(userCache.getFreeGolds());
        loginUserInfo.setIsVideoVip(userCache.getIsVideoVip());
        loginUserInfo.setVideoCardEndTime(userCache.getVideoVipTimeEnd());
        loginUserInfo.setVideoNote(userCache.getVideoNote());
        loginUserInfo.setVideobannerImg(userCache.getVideobannerImg());
        loginUserInfo.setVideoVipEndAt(userCache.getVideoVipEndAt());
        loginUserInfo.setTimeExaltedTagUrl(userCache.getTimeExaltedTagUrl());
        loginUserInfo.setIntimacyWeixinAuthStatus(userCache.getIntimacyWeixinAuthStatus());
        loginUserInfo.setIsAutoPayGoldCard(userCache.isAutoPayGoldCard());
        loginUserInfo.setGoldVipNote(userCache.getGoldVipNote());
        loginUserInfo.setGoldVipEndAt(userCache.getGoldVipEndAt());
        loginUserInfo.setIsGoldVip(userCache.getIsGoldVip());
        loginUserInfo.setIsMessageVip(userCache.getIsMessageVip());
        loginUserInfo.setGoidNote2(userCache.getGoidNote2());
        loginUserInfo.setVideoNote2(userCache.getVideoNote2());

        loginUserInfo.setDayGoldNote(userCache.getDayGoldNote());
        loginUserInfo.setDayVideoNote(userCache.getDayVideoNote());

        loginUserInfo.setLookAdStatus(userCache.isLookAdStatus());
        loginUserInfo.setStopSystemChatUp(userCache.getStopSystemChatUp());

        loginUserInfo.setVideoNote3(userCache.getVideoNote3());
        loginUserInfo.setGoldNote3(userCache.getGoldNote3());
        loginUserInfo.setMessageNote3(userCache.getMessageNote3());

        loginUserInfo.setProvinceName(userCache.getProvinceName());
        loginUserInfo.setRegisterOnlineTime(userCache.isRegisterOnlineTime());

        loginUserInfo.setEditSexFlag(userCache.isEditSexFlag());
        loginUserInfo.setPayNewUserBackage(userCache.isPayNewUserBackage());
        loginUserInfo.setO_price(userCache.getO_price());
        loginUserInfo.setN_price(userCache.getN_price());
        loginUserInfo.setPriceDays(userCache.getPriceDays());
        loginUserInfo.setGoldTips(userCache.getGoldTips());
        loginUserInfo.setMessageTips(userCache.getMessageTips());
        loginUserInfo.setVideoTips(userCache.getVideoTips());

        loginUserInfo.setBannerFlag(userCache.isBannerFlag());

        loginUserInfo.setLookPlayLetStatus(userCache.isLookPlayLetStatus());
        loginUserInfo.setFollowOfficialStatus(userCache.isFollowOfficialStatus());
        loginUserInfo.setShowVipTag(userCache.isShowVipTag());

        loginUserInfo.setVideoNote3New(userCache.getVideoNote3New());
        loginUserInfo.setMessageNote3New(userCache.getMessageNote3New());
        loginUserInfo.setGoldNote3New(userCache.getGoldNote3New());
        loginUserInfo.setPriceDaysNew(userCache.getPriceDaysNew());

        loginUserInfo.setVideoTipsNew(userCache.getVideoTipsNew());
        loginUserInfo.setGoldTipsNew(userCache.getGoldTipsNew());
        loginUserInfo.setMessageTipsNew(userCache.getMessageTipsNew());

        loginUserInfo.setChatUpCardNum(userCache.getChatUpCardNum());

        loginUserInfo.setUserCashCouponCount(userCache.getUserCashCouponCount());
        loginUserInfo.setFirshRecharge(userCache.isFirshRecharge());


        loginUserInfo.setCurrentIsSign(userCache.isCurrentIsSign());
        loginUserInfo.setSignVipType(userCache.getSignVipType());
        loginUserInfo.setFirshRecharge(userCache.isFirshRecharge());
        // An absent avatar frame clears all five dress-up fields to null, so a frame from an
        // earlier save does not linger. Car info and message bubble below follow the same pattern.
        if(userCache.getAvatarFrame()!=null){
            loginUserInfo.setDressUpName(userCache.getAvatarFrame().getName());
            loginUserInfo.setDressUpImg(userCache.getAvatarFrame().getImg());
            loginUserInfo.setDressUpSvgaUrl(userCache.getAvatarFrame().getSvgaUrl());
            loginUserInfo.setDressUpSvgaKey(userCache.getAvatarFrame().getSvgaKey());
            loginUserInfo.setDressUpFontColor(userCache.getAvatarFrame().getFontColor());
        }else {
            loginUserInfo.setDressUpName(null);
            loginUserInfo.setDressUpImg(null);
            loginUserInfo.setDressUpSvgaUrl(null);
            loginUserInfo.setDressUpSvgaKey(null);
            loginUserInfo.setDressUpFontColor(null);
        }

        if (userCache.getCarInfo()!=null){
            loginUserInfo.setCarInfoName(userCache.getCarInfo().getName());
            loginUserInfo.setCarInfoImg(userCache.getCarInfo().getImg());
            loginUserInfo.setCarInfoSvgaUrl(userCache.getCarInfo().getSvgaUrl());
            loginUserInfo.setCarInfoSvgaKey(userCache.getCarInfo().getSvgaKey());
            loginUserInfo.setCarInfoFontColor(userCache.getCarInfo().getFontColor());
        }else {
            loginUserInfo.setCarInfoName(null);
            loginUserInfo.setCarInfoImg(null);
            loginUserInfo.setCarInfoSvgaUrl(null);
            loginUserInfo.setCarInfoSvgaKey(null);
            loginUserInfo.setCarInfoFontColor(null);
        }
        // The bubble contributes three fields: full image, low-resolution URL and font colour.
        if (userCache.getMessageBubble()!=null){
            loginUserInfo.setMessageBubble(userCache.getMessageBubble().getImg());
            loginUserInfo.setMessageBubbleLowUrl(userCache.getMessageBubble().getImgLow());
            loginUserInfo.setMessageBubbleFontColor(userCache.getMessageBubble().getFontColor());
        }else {
            loginUserInfo.setMessageBubble(null);
            loginUserInfo.setMessageBubbleLowUrl(null);
            loginUserInfo.setMessageBubbleFontColor(null);
        }

        loginUserInfo.setAddFeedTaskDesc(userCache.getAddFeedTaskDesc());

        // Gold arrives as a string. A null, empty or non-integer value such as "12.5" makes
        // parseLong throw; the exception is printed and gold stays 0. A value of "150" gives 150.
        long mGold = 0;
        try {
            mGold = Long.parseLong(userCache.getGolds());
        } catch (Exception e) {
            e.printStackTrace();
        }
        loginUserInfo.setGold(mGold);

        // Both coordinates are parsed up front. TextUtils.isEmpty treats null and "" alike, giving
        // 0, and an unparsable string such as "abc" is caught and also leaves 0. Longitude is
        // stored right away, while latitude is stored further down.
        double lang = 0d, lat = 0d;
        try {
            lang = TextUtils.isEmpty(userCache.getLongitude()) ? 0d : Double.parseDouble(userCache.getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
        }
        loginUserInfo.setLongitude(lang);
        try {
            lat = TextUtils.isEmpty(userCache.getLatitude()) ? 0d : Double.parseDouble(userCache.getLatitude());
        } catch (Exception e) {
            e.printStackTrace();
        }

            // Unlike the other optional sections, a missing carry info writes empty strings rather
            // than null into the four seal fields, so readers see "" when there is no seal.
            if(userCache.getCarryInfo()!=null){
                loginUserInfo.setSealImg(userCache.getCarryInfo().getSealImg2());
                loginUserInfo.setSealName(userCache.getCarryInfo().getSealName());
                loginUserInfo.setSealBgImg(userCache.getCarryInfo().getBgImg());
                loginUserInfo.setSealTextColor(userCache.getCarryInfo().getTextColor());
            }else {
                loginUserInfo.setSealImg("");
                loginUserInfo.setSealName("");
                loginUserInfo.setSealBgImg("");
                loginUserInfo.setSealTextColor("");
            }


        loginUserInfo.setMedalRoomIcon(userCache.getMedalRoomIcon());

        loginUserInfo.setVoice(userCache.getVoice());
        loginUserInfo.setVoiceTime(userCache.getVoiceTime());
        loginUserInfo.setVerifyVoiceStatus(userCache.getVerifyVoiceStatus());
        loginUserInfo.setMatchVoice(userCache.getMatchVoice());
        loginUserInfo.setMatchVoiceTime(userCache.getMatchVoiceTime());
        loginUserInfo.setMatchVoiceStatus(userCache.getMatchVoiceStatus());
        loginUserInfo.setJoinTemporary(userCache.getJoinTemporary());

        loginUserInfo.setLatitude(lat);
        loginUserInfo.setImSign(userCache.getIm_sign());
        loginUserInfo.setOld(userCache.getOld());
        loginUserInfo.setSex(userCache.getSex());
        loginUserInfo.setUnique(userCache.getUnique());
        loginUserInfo.setId(userCache.getId());
        loginUserInfo.setCity(userCache.getCity());
        loginUserInfo.setRealVerifyStatus(userCache.getReal_verify_status());
        loginUserInfo.setIsVip(userCache.getIs_vip());
        loginUserInfo.setAvatarsIsUnqualified(userCache.getAvatarsIsUnqualified());
        loginUserInfo.setVerifyMobileStatus(userCache.getVerify_mobile_status());
        loginUserInfo.setTuhao(userCache.getTuhaov());
        loginUserInfo.setTuhaovLevel(userCache.getTuhaov_level());
        loginUserInfo.setMeili(userCache.getMeili());
        loginUserInfo.setMeiliLevel(userCache.getMeili_level());
        loginUserInfo.setCreatedAt(userCache.getCreatedAt());
        // Group id has its own null check and falls back to an empty string, independent of the
        // group name and role handling above.
        loginUserInfo.setGroupId(userCache.getGroupInfo() != null ? userCache.getGroupInfo().getGroupId() : "");
        loginUserInfo.setVisitorGroupId(userCache.getVisitorGroupId());
        loginUserInfo.setPayUser(userCache.isPayUser());
        loginUserInfo.setNewUser(userCache.isNewUser());
        loginUserInfo.setGoddessLevel(userCache.getGoddessLevel());
        loginUserInfo.setMobile(userCache.getMobile());
        loginUserInfo.setO_price(userCache.getO_price());
        loginUserInfo.setN_price(userCache.getN_price());
        loginUserInfo.setPriceDays(userCache.getPriceDays());
        loginUserInfo.setGoldTips(userCache.getGoldTips());
        loginUserInfo.setMessageTips(userCache.getMessageTips());
        loginUserInfo.setVideoTips(userCache.getVideoTips());

        loginUserInfo.setVideoNote3New(userCache.getVideoNote3New());
        loginUserInfo.setMessageNote3New(userCache.getMessageNote3New());
        loginUserInfo.setGoldNote3New(userCache.getGoldNote3New());
        loginUserInfo.setPriceDaysNew(userCache.getPriceDaysNew());

        loginUserInfo.setVideoTipsNew(userCache.getVideoTipsNew());
        loginUserInfo.setGoldTipsNew(userCache.getGoldTipsNew());
        loginUserInfo.setMessageTipsNew(userCache.getMessageTipsNew());
        // A fresh NobleAdornment is built on each call rather than updating the previous one, and
        // a missing adornment sets it to null. The source getters carry Url or Air names that map
        // onto the plainer target setters.
        if (userCache.getAdornment() != null) {
            LoginUserInfo.NobleAdornment nobleAdornment = new LoginUserInfo.NobleAdornment();
            nobleAdornment.setAvatarFrame(userCache.getAdornment().getAvatarFrameUrl());
            nobleAdornment.setMessageBubble(userCache.getAdornment().getMessageAirUrl());
            nobleAdornment.setMessageTextColor(userCache.getAdornment().getMessageTextColor());
            nobleAdornment.setNameColor(userCache.getAdornment().getNameColor());
            nobleAdornment.setNobleIcon(userCache.getAdornment().getNobleIcon());
            nobleAdornment.setNobleLevel(userCache.getAdornment().getNobleLevel());
            nobleAdornment.setNobleMedal(userCache.getAdornment().getNobleMedalUrl());
            loginUserInfo.setNobleAdornment(nobleAdornment);
        } else {
            loginUserInfo.setNobleAdornment(null);
        }
        loginUserInfo.setTuHaoDetail(userCache.getTuHaoDetail());
        loginUserInfo.setCompleteProgress(userCache.getCompleteProgress());
        loginUserInfo.setIsAnchorAuthentication(userCache.getIsAnchorAuthentication());
        loginUserInfo.setYaq(userCache.isYaq());
        // Called last, so it runs once the whole profile has been copied onto the shared object.
        LoginUserService.getInstance().setLoginUserInfo();

    }
}
