/*
 * Declares the HTTP endpoints the message module calls as a Retrofit service interface. Retrofit
 * builds each request from the method's annotations, and the call runs only when the returned
 * RxJava Observable is subscribed. Nearly every response is wrapped in ResponseWrapBean, with the
 * payload type as its parameter; the two GIF lookups are the only methods that return their bean
 * unwrapped. Request data travels in one of three ways: a RequestBody the caller has already
 * built, form fields under @FormUrlEncoded, or URL query parameters. The interface holds no state
 * and imposes no call order; any sequence between endpoints is up to the callers.
 */
package com.priratra.her.message.mvp.model.netapi;

import com.google.gson.JsonObject;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.commonres.bean.AiTipText;
import com.priratra.her.commonres.bean.AiTips;
import com.priratra.her.commonres.bean.GiftBannerBean;
import com.priratra.her.commonres.bean.IntimateIllustrate;
import com.priratra.her.commonres.bean.MsgHomePageBean;
import com.priratra.her.commonres.bean.PrivacySettingBean;
import com.priratra.her.commonres.bean.RandomCallGiftInfo;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.GoldPigRedPacketResultBean;
import com.priratra.her.expose.model.GoldPigRedPacketStatus;
import com.priratra.her.expose.model.GoldRedPacketResultBean;
import com.priratra.her.expose.model.LookMeBean;
import com.priratra.her.expose.model.RecentVisitorGroupBean;
import com.priratra.her.expose.model.RedPacketDetailBean;
import com.priratra.her.expose.model.RedReceiveBean;
import com.priratra.her.expose.model.TomorrowStar;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserLove;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.gift.GiftCount;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.gift.SealItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.mvp.model.entity.AudioConvertBean;
import com.priratra.her.message.mvp.model.entity.BlbwGameBean;
import com.priratra.her.message.mvp.model.entity.BoxGiftBean;
import com.priratra.her.message.mvp.model.entity.C2CChatData;
import com.priratra.her.message.mvp.model.entity.CallRecord;
import com.priratra.her.message.mvp.model.entity.ChatBanner;
import com.priratra.her.message.mvp.model.entity.ChatMemberBean;
import com.priratra.her.message.mvp.model.entity.DayRecommendDetail;
import com.priratra.her.message.mvp.model.entity.GoddessBean;
import com.priratra.her.message.mvp.model.entity.GroupChatData;
import com.priratra.her.message.mvp.model.entity.GroupEnterEventBean;
import com.priratra.her.message.mvp.model.entity.GroupSpecialMsgBean;
import com.priratra.her.message.mvp.model.entity.GroupTopMsgBean;
import com.priratra.her.message.mvp.model.entity.GroupTreasuryUserBean;
import com.priratra.her.message.mvp.model.entity.GroupType;
import com.priratra.her.message.mvp.model.entity.IntimacyLevelAward;
import com.priratra.her.message.mvp.model.entity.MatchUser;
import com.priratra.her.message.mvp.model.entity.NewPeopleGiftBean;
import com.priratra.her.message.mvp.model.entity.OurHomeBean;
import com.priratra.her.message.mvp.model.entity.PrivilegeGiftItem;
import com.priratra.her.message.mvp.model.entity.QABean;
import com.priratra.her.message.mvp.model.entity.QinMiDuBean;
import com.priratra.her.message.mvp.model.entity.SetRemarkName;
import com.priratra.her.message.mvp.model.entity.SystemRecommendBean;
import com.priratra.her.message.mvp.model.entity.UnAnsweredConversation;
import com.priratra.her.message.mvp.model.entity.VisitorData;
import com.priratra.her.message.mvp.model.entity.VoiceBackgMatchBean;
import com.priratra.her.message.mvp.model.entity.VpMenu;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropDetailBean;
import com.priratra.her.message.mvp.model.entity.chatroom.ChatRoomManagerBean;
import com.priratra.her.message.mvp.model.entity.imconfig.SealRealTimeInfoBean;
import com.priratra.her.message.mvp.model.entity.info.FriendsBean;
import com.priratra.her.message.mvp.model.entity.info.IntimateBean;
import com.priratra.her.message.mvp.model.entity.info.SampleUserInfoBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.CommonWordBeanV2;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.gif.GifData;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationCityBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationOnlineBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.GroupActivityBean;
import com.tencent.qcloud.tim.uikit.modules.message.custom.UserDetailCardData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MessageApi {
    /**
     * groupId is sent as a query parameter, and Retrofit leaves the parameter out entirely when
     * the argument is null rather than sending an empty value.
     */
    @GET("/spring/group/user-group/treasury/list")
    Observable<ResponseWrapBean<List<GroupTreasuryUserBean>>> getGroupTreasuryList(@Query("groupId") String groupId);

    /**
     * Both temporary endpoints take a RequestBody the caller has already serialized, and Retrofit
     * sends it unchanged with that body's own content type, so the shape of the body is entirely
     * the caller's choice. Both declare an Object payload, so only the wrapper's own fields are
     * typed.
     */
    @POST("/spring/temporary/select")
    Observable<ResponseWrapBean<Object>> temporarySelect(@Body RequestBody body);

    @POST("/spring/temporary/destruction")
    Observable<ResponseWrapBean<Object>> temporaryDestroy(@Body RequestBody body);

    @POST("/spring/appconfig/vp_menu")
    Observable<ResponseWrapBean<VpMenu>> vpMenu(@Body RequestBody body);

    @POST("/spring/user/info")
    Observable<ResponseWrapBean<SampleUserInfoBean>> getSampleUserInfo(@Body RequestBody body);

    @POST("/spring/video/call")
    Observable<ResponseWrapBean<CallRoomInfo>> activeCallUser(@Body RequestBody requestBody);

    /**
     * A POST with no body parameter goes out with a zero-length body; the same applies to every
     * other parameterless POST here, such as bannerInfo or enterVoiceMatch.
     */
    @POST("/spring/advertising/advertising/savePayLog")
    Observable<ResponseWrapBean<Object>> savePayLog();

    /**
     * The payload stays a raw Gson JsonObject, so callers read its members by key, and a key
     * renamed on the server only shows up at that read, not while parsing.
     */
    @POST("/common-language/new-sort")
    Observable<ResponseWrapBean<JsonObject>> commonLanguageNewSort(@Body RequestBody body);

    @POST("/spring/video/vgr_game_type_list")
    Observable<ResponseWrapBean<List<BlbwGameBean>>> blbwGameTypeList();

    @POST("/spring/message/translation_limit")
    Observable<ResponseWrapBean<AudioConvertBean>> audioConvertText(@Body RequestBody body);

    @FormUrlEncoded
    @POST("/welfare/red-packet")
    Observable<ResponseWrapBean<JsonObject>> redPacketInfo(@Field("rid") String rid);

    /**
     * The three group_gold_pig paths differ only by prefix or suffix (get_red_bag, red_bag_info,
     * get_red_bag_info), yet each maps to a different result bean, so swapping two paths would
     * make the converter parse the wrong shape.
     */
    @POST("/spring/group/group_gold_pig/get_red_bag")
    Observable<ResponseWrapBean<GoldRedPacketResultBean>> redPacketGoldPig(@Body RequestBody body);

    @POST("/spring/group/group_gold_pig/red_bag_info")
    Observable<ResponseWrapBean<GoldPigRedPacketStatus>> goldPigRedPacketCheck(@Body RequestBody body);

    @POST("/spring/group/group_gold_pig/get_red_bag_info")
    Observable<ResponseWrapBean<GoldPigRedPacketResultBean>> goldPigRedPacketDetail(@Body RequestBody body);

    @FormUrlEncoded
    @POST("/welfare/rob")
    Observable<ResponseWrapBean<JsonObject>> redPacketRob(@Field("rid") String rid);

    @FormUrlEncoded
    @POST("/welfare/check-rob")
    Observable<ResponseWrapBean<JsonObject>> redPacketCheck(@Field("rid") String rid);

    @FormUrlEncoded
    @POST("/welfare/detail")
    Observable<ResponseWrapBean<RedPacketDetailBean>> redPacketDetail(@Field("rid") String rid);

    /**
     * Unlike the rid-based /welfare calls, creation takes a body the caller has already built, so
     * Retrofit does not form-encode it and its fields are not declared here.
     */
    @POST("/welfare/create")
    Observable<ResponseWrapBean<JsonObject>> redPacketCreate(@Body RequestBody body);

    /**
     * The four airdrop endpoints share the /spring/friend/airdrop prefix; list and grabbed/list
     * return typed beans, while grab and call return an untyped payload.
     */
    @POST("/spring/friend/airdrop/list")
    Observable<ResponseWrapBean<AirdropCallBean>> airdropGiftList(@Body RequestBody body);

    @POST("/spring/friend/airdrop/grab")
    Observable<ResponseWrapBean<Object>> airdropGrab(@Body RequestBody body);

    @POST("/spring/friend/airdrop/call")
    Observable<ResponseWrapBean<Object>> airdropCall(@Body RequestBody body);

    @POST("/spring/friend/airdrop/grabbed/list")
    Observable<ResponseWrapBean<AirdropDetailBean>> airdropDetail(@Body RequestBody body);

    /**
     * Retrofit adds the Domain-Name header as a fixed request header; the two GIF methods are the
     * only ones that carry it. Each QueryMap entry becomes its own query parameter, so the caller
     * controls the whole query, and Retrofit rejects a map that contains a null key or value.
     */
    @Headers("Domain-Name: domain_name_gif")
    @GET("/hot")
    Observable<GifData> hotGif(
            @QueryMap Map<String, Object> params);

    @Headers("Domain-Name: domain_name_gif")
    @GET("/search")
    Observable<GifData> searchGifByKeyword(
            @QueryMap Map<String, Object> params);

    @POST("/user/yinsi-config")
    Observable<ResponseWrapBean<PrivacySettingBean>> privacySetting();

    @GET("/chat-vip/private-banner")
    Observable<ResponseWrapBean<List<ChatBanner>>> chatBanner();

    /**
     * uid is a primitive int, so it is always present; a uid of 1001 produces the body uid=1001.
     */
    @POST("/chat/recharging")
    @FormUrlEncoded
    Observable<ResponseWrapBean<Object>> rechargeReport(
            @Field("uid") int uid);

    @POST("/user/get-info-by-im")
    Observable<ResponseWrapBean<UserDetailCardData>> getInfoByIm(@Body RequestBody body);

    /**
     * A generic POST whose entire path comes from the caller. encoded = true makes Retrofit insert
     * the value as written, so "/spring/a/b" keeps its slashes; with encoding left on, each slash
     * would become %2F and the request would go to one different segment. The untyped payload lets
     * this method serve any endpoint whose result the caller does not need parsed.
     */
    @POST("{path}")
    Observable<ResponseWrapBean<Object>> common(@Path(value = "path", encoded = true) String path,
                                                              @Body RequestBody body);


    /**
     * The two list endpoints differ only in "/list/v2" versus "/list-v2", and their results have
     * different shapes: a list of InputTextQuickReplyLayout.CommonWordBean here, and a single
     * CommonWordBeanV2 from commonWordsV2. Both send sex as an int and the version string under
     * the key v.
     */
    @FormUrlEncoded
    @POST("/common-language/list/v2")
    Observable<ResponseWrapBean<List<InputTextQuickReplyLayout.CommonWordBean>>> commonWords(@Field("sex") int sex,
                                                                                             @Field("v") String version);

    @FormUrlEncoded
    @POST("/common-language/list-v2")
    Observable<ResponseWrapBean<CommonWordBeanV2>> commonWordsV2(@Field("sex") int sex,
                                                                                             @Field("v") String version);

    /**
     * isChatUp is an int flag sent next to the text. editCommonWords sends the same two keys plus
     * id, so an edit has to restate both the content and the flag.
     */
    @FormUrlEncoded
    @POST("/common-language/add")
    Observable<ResponseWrapBean<JsonObject>> addCommonWords(@Field("content") String content, @Field("isChatUp") int isChatUp);

    @FormUrlEncoded
    @POST("/common-language/del")
    Observable<ResponseWrapBean<Object>> deleteCommonWords(@Field("id") String id);

    @FormUrlEncoded
    @POST("/common-language/edit")
    Observable<ResponseWrapBean<Object>> editCommonWords(@Field("id") String id,
                                                         @Field("content") String content, @Field("isChatUp") int isChatUp);

    /**
     * Returns the same CommonWordBean list type as commonWords, so both results can feed the same
     * list handling, but here the request is a body the caller builds.
     */
    @POST("/spring/friend/all_quick_reply")
    Observable<ResponseWrapBean<List<InputTextQuickReplyLayout.CommonWordBean>>> hotCommonWords(@Body RequestBody requestBody);

    @POST("/spring/friend/send_quick_reply")
    Observable<ResponseWrapBean<Object>> sendQuickReply(@Body RequestBody requestBody);

    @GET("/user/in-im-msg-page")
    Observable<ResponseWrapBean<MsgHomePageBean>> inImMsgPage(@Query("toUserId") String toUserId);

    @FormUrlEncoded
    @POST("/spring/recommond/get-system-recommend")
    Observable<ResponseWrapBean<List<SystemRecommendBean>>> getSystemRecommend(@Field("sex") int sex);

    /**
     * Form and query keys are case-sensitive, and their spelling varies across endpoints (userID,
     * toUserID, to_user_id, toUserId, groupID, groupId, GroupId), so keep each key exactly as
     * written for its endpoint.
     */
    @FormUrlEncoded
    @POST("/user/is-del-by-reply")
    Observable<ResponseWrapBean<List<UnAnsweredConversation>>> getUnAnsweredConversation(@Field("userID") String userID,
                                                                                         @Field("source") String source);

    /**
     * follow and cancelFollow send the same to_user_id key to paired paths; nothing in this
     * interface keeps track of follow state between the two calls.
     */
    @FormUrlEncoded
    @POST("/user/follows")
    Observable<ResponseWrapBean<Object>> follow(@Field("to_user_id") String to_user_id);

    @FormUrlEncoded
    @POST("/user/unfollows")
    Observable<ResponseWrapBean<Object>> cancelFollow(@Field("to_user_id") String to_user_id);

    /**
     * type, size and page are all ints, so all three always go into the form body, in declaration
     * order; page 2 with size 20 sends size=20 and page=2 after type.
     */
    @FormUrlEncoded
    @POST("/user/members")
    Observable<ResponseWrapBean<ArrayList<FriendsBean>>> getFriendsFollowsFans(@Field(
                                                                                       "type") int type, @Field("size") int size, @Field("page") int page);

    /**
     * id is a long, so ids above the int range are sent intact; the payload comes back as a bare
     * Integer.
     */
    @FormUrlEncoded
    @POST("/spring/recommond/add-recommend ")
    Observable<ResponseWrapBean<Integer>> addCommend(@Field("msg") String msg, @Field("id") long id);


    @POST("/spring/chatup/likeHer ")
    Observable<ResponseWrapBean<Object>> chatupLikeHer(@Body RequestBody body);

    /**
     * Of the three chatup like calls, only isLike returns a typed SelectLikeBean; likeOrDisLike
     * and chatupLikeHer return an untyped payload.
     */
    @POST("/spring/chatup/likeOrDisLike")
    Observable<ResponseWrapBean<Object>> likeOrDisLike(@Body RequestBody body);

    @POST("/spring/chatup/isLike")
    Observable<ResponseWrapBean<SelectLikeBean>> isLike(@Body RequestBody body);


    @GET("/spring/video/getCallPriceText")
    Observable<ResponseWrapBean<CallChargeData>> getCallPriceText(@Query("toUserId") String to_user_id);

    @POST("/spring/user/city")
    Observable<ResponseWrapBean<List<ConversationCityBean>>> getConversationCity(@Body RequestBody body);


    @POST("/spring/user/online")
    Observable<ResponseWrapBean<List<ConversationOnlineBean>>> userOnlineList(@Body RequestBody body);

    @POST("/user/is-read")
    Observable<ResponseWrapBean<Integer>> isShowRead(@Body RequestBody body);

    /**
     * give_presents and give_presents2 both take a body the caller builds; the only visible
     * difference is that the second returns its payload as a JsonObject instead of an untyped
     * Object.
     */
    @POST("/spring/friend/give_presents")
    Observable<ResponseWrapBean<Object>> sendKnapsackGift(@Body RequestBody body);

    @POST("/spring/friend/give_presents2")
    Observable<ResponseWrapBean<JsonObject>> sendKnapsackGiftV2(@Body RequestBody body);

    /**
     * The seal calls each post a body to their own /spring/friend path and return, in turn,
     * nothing typed, a page of SealItem, and a SealRealTimeInfoBean.
     */
    @POST("/spring/friend/seal")
    Observable<ResponseWrapBean<Object>> seal(@Body RequestBody body);

    @POST("/spring/friend/receive_red_package")
    Observable<ResponseWrapBean<RedPacketDetailBean>> getRedGold(@Body RequestBody body);

    @POST("/spring/friend/seal_page")
    Observable<ResponseWrapBean<List<SealItem>>> sealList(@Body RequestBody body);

    @POST("/spring/friend/seal_realtime_info")
    Observable<ResponseWrapBean<SealRealTimeInfoBean>> sealRealtimeInfo(@Body RequestBody body);

    @GET("/spring/chatup/dayRecommendDetails")
    Observable<ResponseWrapBean<DayRecommendDetail>> dayRecommendDetails();

    /**
     * apiVer and scene both go into the form body, and the result is a list of KnapsackGiftItem.
     */
    @POST("/spring/friend/backpack")
    @FormUrlEncoded
    Observable<ResponseWrapBean<List<KnapsackGiftItem>>> backpack(@Field("apiVer") int apiVer, @Field("scene") String scene);

    /**
     * deleteRecent and addRecent are paired paths that take caller-built bodies and return untyped
     * payloads.
     */
    @POST("/spring/friend/delete_recent")
    Observable<ResponseWrapBean<Object>> deleteRecent(@Body RequestBody body);

    @POST("/spring/friend/add_recent")
    Observable<ResponseWrapBean<Object>> addRecent(@Body RequestBody body);

    /**
     * /user/info here and /spring/user/info in getSampleUserInfo are different paths returning
     * different beans (UserDetailsInfoBean versus SampleUserInfoBean), so the two methods cannot
     * stand in for each other.
     */
    @POST("/user/info")
    Observable<ResponseWrapBean<UserDetailsInfoBean>> userAllInfo(@Body RequestBody body);

    @POST("/activity-message/open-alarm-clock")
    Observable<ResponseWrapBean<Object>> openAlarmClock(@Body RequestBody body);


    @POST("/gift/list")
    @FormUrlEncoded
    Observable<ResponseWrapBean<List<GiftItem>>> giftList(@Field("chatType") int chatType);


    @FormUrlEncoded
    @POST("/im/together-qmd")
    Observable<ResponseWrapBean<QinMiDuBean>> togetherQmd(@Field("to_user_id") String to_user_id);


    @POST("/user/confirm-high-quality-girl")
    Observable<ResponseWrapBean<Object>> confirmHighQualityGirl(@Body RequestBody body);

    /**
     * closeChatUp sends a single int status as a form field, while setChatUp takes a body the
     * caller builds.
     */
    @POST("/user/closure-chat-up")
    @FormUrlEncoded
    Observable<ResponseWrapBean<Object>> closeChatUp(@Field("status") int status);

    @POST("/user/set-chat-up")
    Observable<ResponseWrapBean<Object>> setChatUp(@Body RequestBody body);

    @POST("/spring/recommond/topic_guidance")
    Observable<ResponseWrapBean<QABean>> qA();

    @POST("/spring/friend/is_receive ")
    Observable<ResponseWrapBean<RedReceiveBean>> isReceiveRed(@Body RequestBody requestBody);

    @POST("/im/group-top-new")
    @FormUrlEncoded
    Observable<ResponseWrapBean<GroupTopMsgBean>> imGroupTopMessage(@Field("groupID") String groupID);

    @POST("/user-group/get-manage-by-free-group")
    @FormUrlEncoded
    Observable<ResponseWrapBean<ChatRoomManagerBean>> getChatRoomManager(@Field("groupID") String groupID);

    /**
     * Only the annotation value reaches the server, so the Java parameter groupID is sent under
     * the query key groupId.
     */
    @GET("/spring/group/user-group/groupType")
    Observable<ResponseWrapBean<GroupType>> getGroupType(@Query("groupId") String groupID);

    /**
     * groupIds is sent as one query parameter, so the caller must combine several ids into a
     * single string before calling.
     */
    @GET("/spring/group/user-group/red-airdrop-treasury")
    Observable<ResponseWrapBean<List<GroupActivityBean>>> getGroupActivity(@Query("groupIds") String groupIds);

    @POST("/spring/group/user-group/enter/every_time")
    Observable<ResponseWrapBean<GroupEnterEventBean>> groupEnterEvent(@Body RequestBody body);

    @POST("/spring/group/user-group/recent-visit-groups")
    Observable<ResponseWrapBean<List<RecentVisitorGroupBean>>> recentVisitGroups();

    @FormUrlEncoded
    @POST("/user-group/check-task")
    Observable<ResponseWrapBean<JsonObject>> checkTask(@Field("groupId") String groupId);

    @POST("/spring/chat-room/vp/create_group_room")
    Observable<ResponseWrapBean<Object>> createGroupRoom(@Body RequestBody body);

    @POST("/spring/group/user-group/exit-group")
    Observable<ResponseWrapBean<Object>> exitGroupChat(@Body RequestBody body);



    /**
     * Voice matching is split across two path families, /voice-match/... and
     * /spring/voicematch/...; enter uses the first and exit the second, so check each method's
     * path on its own.
     */
    @POST("/voice-match/enter")
    Observable<ResponseWrapBean<VoiceBackgMatchBean>> enterVoiceMatch();

    @POST("/spring/voicematch/exit")
    Observable<ResponseWrapBean<Object>> exitVoiceMatch();

    @POST("/spring/voicematch/call")
    Observable<ResponseWrapBean<Object>> callVoiceMatch();

    /**
     * type is a String here, while setBackMatch sends status as an int.
     */
    @POST("/voice-match/cancel-match")
    @FormUrlEncoded
    Observable<ResponseWrapBean<Object>> cancelVoiceMatch(@Field("type") String type);

    @POST("/voice-match/set-background-match")
    @FormUrlEncoded
    Observable<ResponseWrapBean<Object>> setBackMatch(@Field("status") int status);

    @POST("/user/invite-message-by-im")
    Observable<ResponseWrapBean<Object>> sendInviteMessage(@Body RequestBody body);

    @POST("/voice-match/cycle-enter")
    Observable<ResponseWrapBean<Object>> cycleEnter();

    @POST("/spring/voicematch/join")
    Observable<ResponseWrapBean<Object>> agreeJoinVoiceMatch(@Body RequestBody body);

    @POST("/spring/voicematch/refuse")
    Observable<ResponseWrapBean<Object>> refuseJoinVoiceMatch(@Body RequestBody body);

    @GET("/spring/voicematch/recent/log")
    Observable<ResponseWrapBean<List<MatchUser>>> getMatchList();

    @POST("/spring/voicematch/choose")
    Observable<ResponseWrapBean<Object>> voiceMatchAnswer(@Body RequestBody body);

    @FormUrlEncoded
    @POST("/voice-match/check-online")
    Observable<ResponseWrapBean<Object>> checkOnline(@Field("toUserID") String toUserID);

    /**
     * All three ids are strings sent as separate form fields; handUpVoice shares the roomID key
     * but pairs it with streamID.
     */
    @FormUrlEncoded
    @POST("/voice-match/reject")
    Observable<ResponseWrapBean<Object>> rejectVoiceMatch(@Field("roomID") String roomID,
                                                          @Field("accordAccount") String accordAccount,
                                                          @Field("passiveAccount") String passiveAccount);

    @FormUrlEncoded
    @POST("/voice-match/hangup")
    Observable<ResponseWrapBean<Object>> handUpVoice(@Field("roomID") String roomID, @Field("streamID") String streamID);

    @GET("/spring/voicematch/getVoiceImpression/count")
    Observable<ResponseWrapBean<Object>> getMatchCount();

    /**
     * One page of the user's call records, newest first. The server path is not known from the
     * code; this one follows the /spring/video/call
     * paths beside it.
     */
    @GET("/spring/video/call/records")
    Observable<ResponseWrapBean<List<CallRecord>>> callRecords(@Query("page") int page, @Query("size") int size);

    @GET("/spring/user/intimacy-level-award/list")
    Observable<ResponseWrapBean<IntimacyLevelAward>> intimacyLevelAward(@Query("toUserId") String id);

    /**
     * Entering a group chat and entering a one-to-one chat are separate endpoints with separate
     * result beans, GroupChatData and C2CChatData.
     */
    @POST("/spring/user/enterGroup")
    Observable<ResponseWrapBean<GroupChatData>> enterGroupChat(@Body RequestBody body);

    @POST("/spring/user/enterChat")
    Observable<ResponseWrapBean<C2CChatData>> enterC2CChat(@Body RequestBody body);

    @POST("/spring/user/guard/send/invite-card")
    Observable<ResponseWrapBean<Object>> sendInviteCard(@Body RequestBody body);

    /**
     * The AI calls differ in method: aiAutoChat posts a body, aiSuggestMsg is a GET with no
     * arguments, and useAutoChat posts an empty body.
     */
    @POST("/spring/user/ai/auto_chat")
    Observable<ResponseWrapBean<AiTipText>> aiAutoChat(@Body RequestBody body);

    @GET("/spring/user/ai/suggest_msg")
    Observable<ResponseWrapBean<AiTips>> aiSuggestMsg();

    @POST("/spring/user/ai/use_auto_chat")
    Observable<ResponseWrapBean<Object>> useAutoChat();

    @POST("/spring/gift/user_privilege_gifts")
    Observable<ResponseWrapBean<List<PrivilegeGiftItem>>> privilegeGifts();

    /**
     * giveSingleGift posts to the same give_black_box_v2 path with the same body and result types,
     * so the two methods send requests of the same form and differ only in the body the caller
     * builds.
     */
    @POST("/spring/gift/give_black_box_v2")
    Observable<ResponseWrapBean<List<BoxGiftBean>>> giveBlackBox(@Body RequestBody body);

    @POST("/spring/gift/give_black_box_v2")
    Observable<ResponseWrapBean<List<BoxGiftBean>>> giveSingleGift(@Body RequestBody body);

    /**
     * The payload is a bare Boolean inside the wrapper.
     */
    @POST("/spring/phonograph/tips")
    Observable<ResponseWrapBean<Boolean>> privilegeTips(@Body RequestBody body);

    @POST("/gold/new-gift-bag")
    Observable<ResponseWrapBean<List<NewPeopleGiftBean>>> newPeopleGift();

    @GET("/call-gift/random-call-gift-info")
    Observable<ResponseWrapBean<RandomCallGiftInfo>> randomCallGiftInfo(@Query("toUserId") String id);


    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path
     * rather than the host root: a base URL whose path is /api/ gives /api/user-group/invite-join
     * here, while a leading slash would give /user-group/invite-join.
     */
    @FormUrlEncoded
    @POST("user-group/invite-join")
    Observable<ResponseWrapBean<Object>> agreeToJoin(@Field("inviter") String inviter, @Field("groupID") String groupID);

    @POST("/user/lottery-by-chat")
    @FormUrlEncoded
    Observable<ResponseWrapBean<JsonObject>> lotteryByChat(@Field("toUserID") String toUserID);

    /**
     * Both special-message calls send the same four fields, with lastTime as a String; this one
     * returns a typed list, while imSpecialUnReadMessage returns a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("/im/get-special-message")
    Observable<ResponseWrapBean<ArrayList<GroupSpecialMsgBean>>> imSpecialMessage(@Field("groupID") String groupID, @Field("lastTime") String lastTime, @Field("size") int size, @Field("page") int page);

    @FormUrlEncoded
    @POST("/im/special-un-read-message")
    Observable<ResponseWrapBean<JsonObject>> imSpecialUnReadMessage(@Field("groupID") String groupID, @Field("lastTime") String lastTime, @Field("size") int size, @Field("page") int page);

    @POST("/gift/record-take-down-gift")
    Observable<ResponseWrapBean<Object>> takedownGift(@Body RequestBody requestBody);

    /**
     * The user id goes out as the int query parameter id, together with size.
     */
    @GET("/spring/user/user-love/up-top/list")
    Observable<ResponseWrapBean<ArrayList<UserLove>>> userLove(@Query("id") int user_id, @Query("size") int size);

    @GET("/user/qmd-strategy")
    Observable<ResponseWrapBean<IntimateIllustrate>> intimateUpgradeStrategy(@Query("other_user_id") String other_user_id);

    @GET("/spring/video/random/goddessUser")
    Observable<ResponseWrapBean<GoddessBean>> goddessUser(@Query("toUserId") String id);

    @POST("/user/get-banner-info")
    Observable<ResponseWrapBean<GiftBannerBean>> bannerInfo();

    @POST("/spring/friend/intimacy-friend")
    Observable<ResponseWrapBean<ArrayList<IntimateBean>>> onLoadIntimateRecent(@Body RequestBody body);


    @POST("/user/get-wallet")
    Observable<ResponseWrapBean<WalletBean>> userGold();


    @POST("/spring/friend/lottery_remaining")
    Observable<ResponseWrapBean<GiftCount>> giftCount(@Body RequestBody body);


    @POST("/gift/wish-gift-record-list")
    Observable<ResponseWrapBean<WishGiftBean>> getWishGift(@Body RequestBody requestBody);

    /**
     * getWeHome and weHome call /gift/we-home and /gift/we-home-list and return different beans:
     * the first takes a body the caller builds, the second a to_user_id form field.
     */
    @POST("/gift/we-home")
    Observable<ResponseWrapBean<OurHomeBean>> getWeHome(@Body RequestBody body);

    @FormUrlEncoded
    @POST("/gift/we-home-list")
    Observable<ResponseWrapBean<WeHomeBean>> weHome(@Field("toUserId") String to_user_id);

    @POST("/star-level/star-tab")
    Observable<ResponseWrapBean<TomorrowStar>> yesterdayStarIncome();



    @POST("/user/message-tab-banner")
    Observable<ResponseWrapBean<LookMeBean>> lookMeData();

    /**
     * The fields are declared as type, page, size, whereas getFriendsFollowsFans declares type,
     * size, page. The server matches form fields by key, so the only difference is the argument
     * order at call sites.
     */
    @FormUrlEncoded
    @POST("/user/read-log")
    Observable<ResponseWrapBean<VisitorData>> visitorRecord(@Field("type") int type, @Field("page") int page, @Field("size") int size);

    /**
     * The Java parameter tag is sent under the key weiwang, and the group id under GroupId with a
     * capital G.
     */
    @FormUrlEncoded
    @POST("/user-group/members-weiwang-list")
    Observable<ResponseWrapBean<List<ChatMemberBean>>> groupWeiWangList(
            @Field("GroupId") String groupId, @Field("weiwang") String tag,
            @Field("page") int page, @Field("size") int size);

    @FormUrlEncoded
    @POST("/user/add-user-remark")
    Observable<ResponseWrapBean<SetRemarkName>> setRemark(@Field("toUserId") String to_user_id, @Field("remarkName") String remarkName);

    /**
     * gift_id and nums are ints, so both are always sent; only to_user_id can be null.
     */
    @FormUrlEncoded
    @POST("/user/send-gift")
    Observable<ResponseWrapBean<Object>> sendGift(@Field("gift_id") int giftId, @Field("nums") int nums, @Field("to_user_id") String to_user_id);

    @FormUrlEncoded
    @POST("/user-exclusive-greeting/send")
    Observable<ResponseWrapBean<Object>> sendGreeting(@Field("to_user_id") String to_user_id);

    /**
     * path and ext are sent as form fields, and the result is a TencentCosSecretBean.
     */
    @FormUrlEncoded
    @POST("/upload/secret-v2")
    Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(@Field("path") String path,
                                                                        @Field("ext") String ext);

    /**
     * The feed id is sent under the form key feed_id, and the result is a TrendsBean.
     */
    @FormUrlEncoded
    @POST("/feed/info")
    Observable<ResponseWrapBean<TrendsBean>> trendsDetail(@Field("feed_id") String feedId);

}
