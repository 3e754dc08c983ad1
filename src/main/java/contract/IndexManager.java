package contract;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.priratra.her.commonsdk.model.CharmLevelBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.ChatRoomBean;
import com.priratra.her.expose.model.ExclusiveGreetingSimple;
import com.priratra.her.expose.model.HeartMatchBean;
import com.priratra.her.expose.model.IndexTopBean;
import com.priratra.her.expose.model.InvitePopupBean;
import com.priratra.her.expose.model.NewIndexTopBean;
import com.priratra.her.expose.model.StarLevelBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserLove;
import com.priratra.her.expose.model.UserMissionHint;
import com.priratra.her.expose.model.VoiceUser;
import com.priratra.her.expose.net.entity.CommonWords;
import com.priratra.her.expose.net.entity.DatingBean;
import com.priratra.her.expose.net.entity.ResponseArrayWrapBean;
import com.priratra.her.index.mvp.model.entity.ClipGiftBean;
import com.priratra.her.index.mvp.model.entity.HeadBeat;
import com.priratra.her.index.mvp.model.entity.IndexBanner;
import com.priratra.her.index.mvp.model.entity.NewcomerTaskBean;
import com.priratra.her.index.mvp.model.entity.UserInfoBean;
import com.priratra.her.index.mvp.model.entity.UserNearBean;
import com.priratra.her.index.mvp.model.entity.VPUserBean;
import com.priratra.her.index.mvp.model.entity.VoiceEntity;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;

/**
 * Model side of the index contract (IndexModel): the home screens' requests, each answered in the
 * backend's response wrapper.
 */
public interface IndexManager extends IModel {

    Observable<ResponseWrapBean<JsonObject>> clipChatUp(String userId);

    Observable<ResponseWrapBean<JsonObject>> accordChatUp(String userId, String statId);

    Observable<ResponseWrapBean<ArrayList<UserInfoBean>>> userList(int minAge, int maxAge, int sex, String nativeArea, String lng, String lat, int isVerify, String randomSeed, int page, String nativeCountryCode, String customNativeCity, String customNativeCountry, String area);

    Observable<ResponseWrapBean<StarLevelBean>> starLevel();

    Observable<ResponseWrapBean<CharmLevelBean>> charmLevel();

    Observable<ResponseWrapBean<ExclusiveGreetingSimple>> getExclusiveGreetingSimple();

    Observable<ResponseWrapBean<Object>> setHeart(int status, String config);

    Observable<ResponseWrapBean<List<AdvertBean>>> advertList(int largeAdvertType);

    Observable<ResponseWrapBean<HeartMatchBean>> heartConfig();

    Observable<ResponseWrapBean<VoiceEntity>> checkMatch();

    Observable<ResponseWrapBean<HeadBeat>> heartBeat();

    Observable<ResponseWrapBean<List<IndexTopBean>>> homeTab(int module);

    Observable<ResponseWrapBean<VoiceUser>> getVoiceUser();

    Observable<ResponseWrapBean<Object>> refuseVoice();

    Observable<ResponseWrapBean<List<ChatRoomBean>>> getChatRoom();

    Observable<ResponseWrapBean<List<CommonWords>>> getCommonWords(int sex, String version);

    Observable<ResponseWrapBean<Object>> addCommonWords(String content, int isChatUp);

    Observable<ResponseWrapBean<List<DatingBean>>> getDatingList(int page, int size);

    Observable<ResponseArrayWrapBean<ArrayList<UserNearBean>>> userNear(int page, int size, int isRed, int verification, long currentTimeMillis, String dunToken, String aliPhoneRiskToken);

    Observable<ResponseWrapBean<Object>> likeOrDisLike(String userId, Integer likeFlag);

    Observable<ResponseArrayWrapBean<ArrayList<UserNearBean>>> getNewUser(int ageBegin, int ageEnd, int isVerify, int gender, int page, int size);

    Observable<ResponseWrapBean<List<NewIndexTopBean>>> advertHomeHeadList(int module);

    Observable<ResponseWrapBean<ArrayList<UserLove>>> userLove(int page, int size);

    Observable<ResponseWrapBean<UserCache>> getUserInfo(String id);

    Observable<ResponseWrapBean<UserMissionHint>> missionInfo();

    Observable<ResponseWrapBean<InvitePopupBean>> invitePopup();

    Observable<ResponseWrapBean<List<ClipGiftBean>>> getClipGifts();

    Observable<ResponseWrapBean<Object>> serach(String age);

    Observable<ResponseWrapBean<List<NewcomerTaskBean>>> taskDetail();

    Observable<ResponseWrapBean<IndexBanner>> getIndexBanner();

    Observable<ResponseWrapBean<Object>> girlChatup(String userId);

    Observable<ResponseWrapBean<VPUserBean>> userVpRecommend(int gender, int page, int size, String longitude, String latitude, String area, int verification, String userId, int isVerify, String randomSeed, String nativeCountryCode, String customNativeCity, String customNativeCountry, int minAge, int maxAge, String dunToken, String aliPhoneRiskToken);
}
