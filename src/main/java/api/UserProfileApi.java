/*
 * Declares the model-side requests behind profile and gift screens: backpack and gift lists,
 * seals, call records, friend lists, wallet, visitors and intimacy data. Every method returns an
 * RxJava Observable of ResponseWrapBean that a caller subscribes to. Arguments are plain ids, ints
 * and Strings, a Gson JsonObject, or a prebuilt okhttp3 RequestBody. The interface keeps no state
 * and imposes no call order. Several members repeat ChatRoomApi's names, some with identical
 * signatures and some with different ones.
 */
package api;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.priratra.her.commonres.bean.PrivacySettingBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.IndexTopBean;
import com.priratra.her.expose.model.LookMeBean;
import com.priratra.her.expose.model.StarLevelBean;
import com.priratra.her.expose.model.TomorrowStar;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserLove;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.gift.GiftCount;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.gift.SealItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.mvp.model.entity.BoxGiftBean;
import com.priratra.her.message.mvp.model.entity.CallRecord;
import com.priratra.her.message.mvp.model.entity.DayRecommendDetail;
import com.priratra.her.message.mvp.model.entity.PrivilegeGiftItem;
import com.priratra.her.message.mvp.model.entity.UnAnsweredConversation;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.her.message.mvp.model.entity.imconfig.SealRealTimeInfoBean;
import com.priratra.her.message.mvp.model.entity.info.FriendsBean;
import com.priratra.her.message.mvp.model.entity.info.IntimateBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationOnlineBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * Extends the com.jess.arms IModel, so implementations belong to that framework's model layer.
 */
public interface UserProfileApi extends IModel {

    /**
     * backpack, advertList, giftList and giveBlackBox have exactly the same signatures as in
     * ChatRoomApi.
     */
    Observable<ResponseWrapBean<List<KnapsackGiftItem>>> backpack(String page);
    Observable<ResponseWrapBean<List<AdvertBean>>> advertList(int source);
    Observable<ResponseWrapBean<List<GiftItem>>> giftList(int live_room_id);
    Observable<ResponseWrapBean<LookMeBean>> lookMeData();
    /**
     * RecentVisitorGroupBean is written fully qualified because it is not among the imports.
     */
    Observable<ResponseWrapBean<List<com.priratra.her.expose.model.RecentVisitorGroupBean>>> recentVisitGroups();

    /**
     * page is an int, and the payload is a List of IndexTopBean.
     */
    Observable<ResponseWrapBean<List<IndexTopBean>>> homeTab(int page);

    /**
     * toUserId, type and page are all ints, and the payload is a concrete ArrayList of
     * FriendsBean.
     */
    Observable<ResponseWrapBean<ArrayList<FriendsBean>>> getFriendsFollowsFans(int toUserId,
                                                                               int type,
                                                                               int page);
    Observable<ResponseWrapBean<GiftCount>> giftCount(String strson_id
            , String permission_id);

    /**
     * page, size and status are all ints, so swapped arguments still compile.
     */
    Observable<ResponseWrapBean<List<SealItem>>> sealList(
            int page,
            int size,
            int status);

    /**
     * live_room_id is an int between Strings, so a room id held as a String must be converted
     * first.
     */
    Observable<ResponseWrapBean<SealRealTimeInfoBean>> sealRealTimeInfo(String to_user_id
            , String check
            , int live_room_id
            , String engage_id);

    Observable<ResponseWrapBean<DayRecommendDetail>> dayRecommendDetails();

    Observable<ResponseWrapBean<List<BoxGiftBean>>> giveBlackBox(int page,
                                                               String toUserId,
                                                               List<String> toUserIds,
                                                               int all);

    /**
     * real_time is an int alongside page, not a boolean.
     */
    Observable<ResponseWrapBean<List<CallRecord>>> callRecords(int page, int real_time);

    /**
     * Returns WalletBean, the same payload type as ChatRoomApi.userWallet.
     */
    Observable<ResponseWrapBean<WalletBean>> userGold();

    Observable<ResponseWrapBean<UserDetailsInfoBean>> userAllInfo(
            String userId, String needType);

    Observable<ResponseWrapBean<Object>> airdropCall(JsonObject jsonObject);

    Observable<ResponseWrapBean<AirdropCallBean>> airdropGiftList(int price);

    Observable<ResponseWrapBean<Object>> common(String info,
                                                 String scene);
    Observable<ResponseWrapBean<CallChargeData>> getCallGold(String userId);

    /**
     * This four-String form returns an untyped payload, while ChatRoomApi.callUser takes seven or
     * eight arguments and returns CallRoomInfo.
     */
    Observable<ResponseWrapBean<Object>> callUser(String toUserId,
                                                  String live_type,
                                                  String callType,
                                                  String record_opt);

    Observable<ResponseWrapBean<Object>> inviteOperation(String userId,
                                                         String type);

    Observable<ResponseWrapBean<Object>> inviteUserCall(String toUserId,
                                                        String userId);

    Observable<ResponseWrapBean<Object>> follow(String userId);

    Observable<ResponseWrapBean<Object>> inviteToTeam(@Body RequestBody bodyBean);

    /**
     * Pairs with follow: both take one userId String and return untyped payloads.
     */
    Observable<ResponseWrapBean<Object>> cancelFollow(String userId);

    Observable<ResponseWrapBean<Object>> exitGroupChat(RequestBody body);

    /**
     * Takes eight arguments with an untyped payload. sendKnapsackGiftV2 adds is_royal and
     * call_engage_id and returns a JsonObject, so only the V2 form exposes response fields.
     */
    Observable<ResponseWrapBean<Object>> sendKnapsackGift(String id,
                                                          boolean is_random,
                                                          String engage_id,
                                                          String page,
                                                          int count,
                                                          String to_user_id,
                                                          int live_type,
                                                          String chat
    );

    /**
     * Same types and order as ChatRoomApi.sendKnapsackGiftV2.
     */
    Observable<ResponseWrapBean<JsonObject>> sendKnapsackGiftV2(String id,
                                                                boolean is_random,
                                                                String engage_id,
                                                                String page,
                                                                int count,
                                                                String to_user_id,
                                                                int live_type,
                                                                String chat,
                                                                String is_royal,
                                                                String call_engage_id
    );

    /**
     * engage_id is an int here, while other calls in both interfaces pass the engage id as a
     * String.
     */
    Observable<ResponseWrapBean<ArrayList<UserLove>>> userLove(int page,
                                                               int engage_id);

    Observable<ResponseWrapBean<StarLevelBean>> starLevel();

    Observable<ResponseWrapBean<PrivacySettingBean>> privacySetting();

    Observable<ResponseWrapBean<List<PrivilegeGiftItem>>> privilegeGifts();

    Observable<ResponseWrapBean<WeHomeBean>> weHome(String toUserId);

    /**
     * state and max_price are both ints, so they can be swapped without a compile error.
     */
    Observable<ResponseWrapBean<Object>> setChatUp(int state,
                                                   int max_price);

    Observable<ResponseWrapBean<UserCache>> userBaseInfo(String uid);

    /**
     * gender is passed as a String.
     */
    Observable<ResponseWrapBean<List<UnAnsweredConversation>>> getUnAnsweredConversation(
            String gender
    );

    Observable<ResponseWrapBean<JsonObject>> redPacketCreate(JsonObject bodyBean);

    Observable<ResponseWrapBean<Object>> deleteRecent(String toUserIds);

    /**
     * Takes a List of String ids and returns a List of ConversationOnlineBean.
     */
    Observable<ResponseWrapBean<List<ConversationOnlineBean>>> getConversationOnline(List<String> list);

    /**
     * Eight Strings, with liveType and count as Strings too; ChatRoomApi.giftSend takes only the
     * first five.
     */
    Observable<ResponseWrapBean<Object>> giftSend(String giftId,
                                                  String toUserId,
                                                  String window,
                                                  String engageId,
                                                  String page,
                                                  String liveType,
                                                  String count,
                                                  String chat);

    Observable<ResponseWrapBean<ArrayList<IntimateBean>>> onLoadIntimateRecent(@Body RequestBody body);

    /**
     * type is the only int; liveType, toName and toAvatar are Strings.
     */
    Observable<ResponseWrapBean<Object>> seal(String chooseSealId,
                                              String toUserId,
                                              int type,
                                              String liveType,
                                              String toName,
                                              String toAvatar);

    Observable<ResponseWrapBean<Object>> takedownGift(String id);

    /**
     * Same signature as ChatRoomApi.wishGift.
     */
    Observable<ResponseWrapBean<WishGiftBean>> wishGift(String engStr);

    Observable<ResponseWrapBean<TomorrowStar>> yesterdayStarIncome();
}
