/*
 * Declares the model-side requests behind the chat screens: direct chats, group chats, gifts, red
 * packets, calls, quick-reply words and greetings. Each method takes plain ids, flags and text, a
 * prebuilt okhttp3 RequestBody, or a Gson JsonObject. Except for the two GIF calls, it returns an
 * RxJava Observable of ResponseWrapBean, and the wrapper's type argument is the payload a
 * subscriber reads. An Object payload exposes no typed data through the signature, and a
 * JsonObject payload leaves parsing to the caller. The interface holds no state and enforces no
 * call order, so any sequencing between related calls is left to the callers.
 */
package api;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.commonres.bean.AiTipText;
import com.priratra.her.commonres.bean.AiTips;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonres.bean.EvaluationBean;
import com.priratra.her.commonres.bean.GameSameQuestionAnswer;
import com.priratra.her.commonres.bean.IntimateIllustrate;
import com.priratra.her.commonres.bean.ManVideoSourceBeans;
import com.priratra.her.commonres.bean.MessageTranslateVoiceBean;
import com.priratra.her.commonres.bean.MsgHomePageBean;
import com.priratra.her.commonres.bean.RandomCallGiftInfo;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonres.bean.TruthorSayBean;
import com.priratra.her.commonres.bean.VideoSourceBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.ExclusiveGreeting;
import com.priratra.her.expose.model.ExclusiveGreetingSimple;
import com.priratra.her.expose.model.GoldPigRedPacketResultBean;
import com.priratra.her.expose.model.GoldPigRedPacketStatus;
import com.priratra.her.expose.model.GoldRedPacketResultBean;
import com.priratra.her.expose.model.RedPacketDetailBean;
import com.priratra.her.expose.model.RedReceiveBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserMissionHint;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.group.GroupApplyMemberBean;
import com.priratra.her.expose.model.group.GroupManagersBean;
import com.priratra.her.expose.net.entity.GroupEnterChatBean;
import com.priratra.her.message.mvp.model.entity.AudioConvertBean;
import com.priratra.her.message.mvp.model.entity.BlbwGameBean;
import com.priratra.her.message.mvp.model.entity.BoxGiftBean;
import com.priratra.her.message.mvp.model.entity.C2CChatData;
import com.priratra.her.message.mvp.model.entity.ChatBanner;
import com.priratra.her.message.mvp.model.entity.ChatMemberBean;
import com.priratra.her.message.mvp.model.entity.GoddessBean;
import com.priratra.her.message.mvp.model.entity.GroupChatData;
import com.priratra.her.message.mvp.model.entity.GroupEnterEventBean;
import com.priratra.her.message.mvp.model.entity.GroupSpecialMsgBean;
import com.priratra.her.message.mvp.model.entity.GroupTreasuryUserBean;
import com.priratra.her.message.mvp.model.entity.GroupType;
import com.priratra.her.message.mvp.model.entity.IntimacyLevelAward;
import com.priratra.her.message.mvp.model.entity.MatchUser;
import com.priratra.her.message.mvp.model.entity.OurHomeBean;
import com.priratra.her.message.mvp.model.entity.QABean;
import com.priratra.her.message.mvp.model.entity.SetRemarkName;
import com.priratra.her.message.mvp.model.entity.SystemRecommendBean;
import com.priratra.her.message.mvp.model.entity.VpMenu;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropDetailBean;
import com.priratra.her.message.mvp.model.entity.chatroom.ChatRoomManagerBean;
import com.priratra.her.message.mvp.model.entity.info.SampleUserInfoBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.CommonWordBeanV2;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.gif.GifData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.UserDetailCardData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * It extends the com.jess.arms IModel, so implementations sit in that framework's model layer.
 * Several members share names with UserProfileApi: some have identical signatures, while callUser
 * and giftSend differ, so code that implements or calls both must keep them apart.
 */
public interface ChatRoomApi extends IModel {

    /**
     * The user id is a String, and the payload is a single GoddessBean rather than a list.
     */
    Observable<ResponseWrapBean<GoddessBean>> goddessUser(String userId);


    /**
     * currentPage is an int page index chosen by the caller, and one call yields that page as a
     * List of SystemRecommendBean.
     */
    Observable<ResponseWrapBean<List<SystemRecommendBean>>> getSystemRecommend(int currentPage
    ) ;

    /**
     * Takes no argument, so the banner list cannot be scoped by this signature to a peer or a
     * group.
     */
    Observable<ResponseWrapBean<List<ChatBanner>>> getChatBanner();

    /**
     * The parameter is spelled engage_id in snake case, while later methods such as enterC2CChat
     * use engageId; both are plain Strings.
     */
    Observable<ResponseWrapBean<MsgHomePageBean>> inImMsgPage(String engage_id);

    /**
     * Returns one TruthorSayBean for the given userId String.
     */
    Observable<ResponseWrapBean<TruthorSayBean>> getCheckIsGame(String userId);

    Observable<ResponseWrapBean<QABean>> qA();

    /**
     * Takes no peer id, so the result cannot be tied to a particular conversation through this
     * call.
     */
    Observable<ResponseWrapBean<UserMissionHint>> getC2CMissionHint();

    /**
     * Returns a List of MatchUser with no paging argument, unlike getSystemRecommend.
     */
    Observable<ResponseWrapBean<List<MatchUser>>> getMatchList();

    // 智能回聊
    Observable<ResponseWrapBean<AiTips>> aiSuggestMsg();

    // 智能先聊
    Observable<ResponseWrapBean<AiTipText>> aiAutoChat(String chat_id, String user_id
    );

    //特权
    Observable<ResponseWrapBean<Boolean>> privilegeTips(String userId);


    /**
     * The caller builds the RequestBody itself, so its content type and encoding are fixed before
     * this call. The payload is untyped Object.
     */
    Observable<ResponseWrapBean<Object>> sendQuickReply(RequestBody bodyBean);


    /**
     * type is a free-form String rather than an enum, so callers must pass a value the
     * implementation accepts. sendInviteCard, agreeToJoin and inviteOperation use the same
     * pattern.
     */
    Observable<ResponseWrapBean<Object>> sendInviteMessage(String type, String userId);

    Observable<ResponseWrapBean<Object>> sendInviteCard(String type);

    /**
     * blackAdd and blackCancel take the same single userId String and form a pair of opposite
     * requests.
     */
    Observable<ResponseWrapBean<Object>> blackAdd(String userId);

    Observable<ResponseWrapBean<Object>> agreeToJoin(String type, String userId);

    Observable<ResponseWrapBean<Object>> blackCancel(String userId);

    /**
     * Takes one userId String. UserProfileApi.deleteRecent names its parameter toUserIds, but it
     * is also a single String, so any batching has to be encoded inside that String.
     */
    Observable<ResponseWrapBean<Object>> deleteRecent(String userId);

    /**
     * agreeJoinVoiceMatch and refuseJoinVoiceMatch take the same user_id and return untyped
     * payloads, so the two answers differ only in which method is called.
     */
    Observable<ResponseWrapBean<Object>> agreeJoinVoiceMatch(
            String user_id);

    Observable<ResponseWrapBean<Object>> refuseJoinVoiceMatch(
            String user_id);

    // 开始语音匹配
    Observable<ResponseWrapBean<Object>> callVoiceMatch();

    //退出语音匹配
    Observable<ResponseWrapBean<Object>> exitVoiceMatch();


    /**
     * The payload is typed Object, so no count value is exposed through this signature, and a
     * caller must cast to read one.
     */
    Observable<ResponseWrapBean<Object>> getMatchCount();

    // 点赞
    Observable<ResponseWrapBean<Object>> likeOrDisLike(String idCardsId,
                                                       Integer isLike);
    // 点赞状态
    Observable<ResponseWrapBean<SelectLikeBean>> isLike(String idCardsId);

    // 语音匹配答题
    Observable<ResponseWrapBean<Object>> voiceMatchAnswer(String type
            , String desc
            , String answer
    );

    //获取用户通话信息
    Observable<ResponseWrapBean<CallChargeData>> getCallGold(String userId);

    /**
     * Neither this nor useAutoChat takes an argument or returns a typed payload, so callers can
     * observe only success or failure.
     */
    Observable<ResponseWrapBean<Object>> savePayLog();

    Observable<ResponseWrapBean<Object>> useAutoChat();

    /**
     * quit is a String rather than a boolean, so its accepted values come from the implementation.
     */
    Observable<ResponseWrapBean<Object>> logoutGame(String quit);

    /**
     * Shares the RedPacketDetailBean payload with redPacketDetail; this one is keyed by redId and
     * that one by id.
     */
    Observable<ResponseWrapBean<RedPacketDetailBean>> getRedGold(String redId);

    /**
     * Same name and String pair as UserProfileApi.common, where the first parameter is named info
     * instead of imgUrl.
     */
    Observable<ResponseWrapBean<Object>> common(String imgUrl,
                                                String scene);

    /**
     * A raw JsonObject payload means the caller reads fields by key, and a missing key surfaces
     * only at that point.
     */
    Observable<ResponseWrapBean<JsonObject>> checkTask(String id);

    /**
     * Takes an ArrayList rather than a List, so callers must pass that concrete type. The result
     * is again a raw JsonObject.
     */
    Observable<ResponseWrapBean<JsonObject>> commonLanguageNewSort(ArrayList<String> lang);

    Observable<ResponseWrapBean<JsonObject>> lotteryByChat(String id);


    /**
     * Returns GoldRedPacketResultBean, a different type from goldPigRedPacketDetail's
     * GoldPigRedPacketResultBean, although all three red-packet calls here take an id String and a
     * type String.
     */
    Observable<ResponseWrapBean<GoldRedPacketResultBean>> redPacketGoldPig(String id,
                                                        String type);


    //查询金豬紅包
    Observable<ResponseWrapBean<GoldPigRedPacketStatus>> goldPigRedPacketCheck(String red_gold_id,
                                                                              String type);


    //开启金豬紅包
    Observable<ResponseWrapBean<GoldPigRedPacketResultBean>> goldPigRedPacketDetail(String red_gold_id,
                                                                                    String type);


    /**
     * page and size are ints for paging. The result is an ArrayList of GroupSpecialMsgBean scoped
     * by both userId and engageId.
     */
    Observable<ResponseWrapBean<ArrayList<GroupSpecialMsgBean>>> imSpecialMessage(String userId,
                                                                  String engageId,
                                                                  int page,
                                                                  int size);

    /**
     * Takes only the other user's id, and its payload is untyped, so no room identifier comes back
     * through this signature.
     */
    Observable<ResponseWrapBean<Object>> createGroupRoom(String toUserId);




    /**
     * Takes a prebuilt RequestBody and returns GroupEnterChatBean, the same shape as the
     * RequestBody overload of enterGroupChat.
     */
    Observable<ResponseWrapBean<GroupEnterChatBean>> joinGroupChat(RequestBody bodyBean);


    /**
     * source is an int selector. UserProfileApi.advertList has the identical signature.
     */
    Observable<ResponseWrapBean<List<AdvertBean>>> advertList(int source);


    /**
     * Both this and groupApplyList are keyed only by group_id and return whole lists with no
     * paging arguments.
     */
    Observable<ResponseWrapBean<List<GroupTreasuryUserBean>>> getGroupTreasuryList(
            String group_id);


    Observable<ResponseWrapBean<List<GroupApplyMemberBean>>> groupApplyList(
            String group_id);

    //半屏VP
    Observable<ResponseWrapBean<VpMenu>> vpMenu(String page);


    /**
     * Takes the same engStr String as sendGreeting. UserProfileApi.wishGift has the same signature
     * and payload type.
     */
    Observable<ResponseWrapBean<WishGiftBean>> wishGift(String engStr
    );


    /**
     * Shares its single engStr argument with wishGift, but returns an untyped payload.
     */
    Observable<ResponseWrapBean<Object>> sendGreeting(
            String engStr
    );

    /**
     * Takes three positional Strings: the identity value, the target userId and a messageContent.
     * Because all three are Strings, swapped arguments still compile.
     */
    Observable<ResponseWrapBean<Object>> setGroupIndentity(
            String groupIndentity,
            String userId,
            String messageContent);


    /**
     * Mixes two Strings (groupId, search_key) with two int filters (search_type, location_id), all
     * chosen by the caller.
     */
    Observable<ResponseWrapBean<List<ChatMemberBean>>> groupWeiWangList(
            String groupId,
            String search_key,
            int search_type,
            int location_id
    );


    Observable<ResponseWrapBean<GroupManagersBean>> getGroupManagers(
            String groupId
    );



    /**
     * deleteUserId comes before groupId here, the reverse of groupForbid's groupId-then-userId
     * order. Both are Strings, so a swap would not be caught at compile time.
     */
    Observable<ResponseWrapBean<Object>> deleteGroupMember(
            String deleteUserId,
            String groupId
    );


    /**
     * carousel_time is a long while the other numeric fields are ints. editExclusiveGreeting
     * repeats these six fields in the same order after a leading id.
     */
    Observable<ResponseWrapBean<Object>> addExclusiveGreeting(
            int status,
            String content,
            int type,
            int sort,
            int is_carousel,
            long carousel_time
    );

    /**
     * Identical to addExclusiveGreeting except for the leading id String that selects the entry to
     * change.
     */
    Observable<ResponseWrapBean<Object>> editExclusiveGreeting(
            String id,
            int status,
            String content,
            int type,
            int sort,
            int is_carousel,
            long carousel_time
    );

    /**
     * Takes the same id String that editExclusiveGreeting uses to pick an entry.
     */
    Observable<ResponseWrapBean<Object>> deleteExclusiveGreeting(
            String id
    );


    /**
     * Two read variants back the greeting editors: this returns a full ExclusiveGreeting, and
     * getExclusiveGreetingSimple returns ExclusiveGreetingSimple.
     */
    Observable<ResponseWrapBean<ExclusiveGreeting>> getExclusiveGreeting();

    Observable<ResponseWrapBean<ExclusiveGreetingSimple>> getExclusiveGreetingSimple();


    /**
     * uid is a String here, but closeChatUp takes its uid as an int, so callers must convert
     * between the two forms.
     */
    Observable<ResponseWrapBean<Object>> chatupLikeHer(String uid);

    Observable<ResponseWrapBean<Object>> closeChatUp(int uid);

    /**
     * Takes no argument and returns an ArrayList of EvaluationBean. The values chosen from it are
     * sent back through submitAppraise's tagIds.
     */
    Observable<ResponseWrapBean<ArrayList<EvaluationBean>>> getAppraise();


    Observable<ResponseWrapBean<GroupType>> getGroupType(String group_id);

    /**
     * This five-argument overload returns GroupChatData, while the RequestBody overload returns
     * GroupEnterChatBean, so the overload chosen decides the payload type. type and size are ints.
     */
    Observable<ResponseWrapBean<GroupChatData>> enterGroupChat(String id,
                                                               String inviteId,
                                                               String record,
                                                               int type,
                                                               int size);

    Observable<ResponseWrapBean<GroupEnterChatBean>> enterGroupChat(@Body RequestBody bodyBean);

    Observable<ResponseWrapBean<GroupEnterEventBean>> groupEnterEvent(String group_id);

    /**
     * userId is an int here, while most user ids in this interface are Strings. The other
     * arguments follow enterGroupChat with engageId added.
     */
    Observable<ResponseWrapBean<C2CChatData>> enterC2CChat(int userId,
                                                           String inviteId,
                                                           String record,
                                                           String engageId,
                                                           int type,
                                                           int size);


    Observable<ResponseWrapBean<RandomCallGiftInfo>> randomCallGiftInfo(
            String engageId
    );


    /**
     * temporaryDestroy takes an id, and temporarySelect takes the chosen content and choose_type.
     * Both payloads are untyped.
     */
    Observable<ResponseWrapBean<Object>> temporaryDestroy(String id);

    Observable<ResponseWrapBean<Object>> temporarySelect(String public_content,
                                                         String choose_type);

    /**
     * This and hotGif return GifData directly, without the ResponseWrapBean every other method
     * here uses, and take a free-form params map, so key names are not checked at compile time.
     */
    Observable<GifData> searchGifByKeyword(Map<String, Object> params);

    Observable<GifData> hotGif(Map<String, Object> params);

    /**
     * page is a String here, though most paged calls take an int. UserProfileApi.backpack has the
     * same signature.
     */
    Observable<ResponseWrapBean<List<KnapsackGiftItem>>> backpack(String page);

    /**
     * live_room_id is an int, so a room id held as a String must be converted before the call.
     */
    Observable<ResponseWrapBean<List<GiftItem>>> giftList(int live_room_id);

    Observable<ResponseWrapBean<WomanFreeBackGiftBean>> giftIsFreeGift();

    /**
     * Takes five Strings. UserProfileApi.giftSend takes the same first five plus liveType, count
     * and chat, so the two are not interchangeable.
     */
    Observable<ResponseWrapBean<Object>> giftSend(String giftId,
                                                       String toUserId,
                                                       String window,
                                                       String engage_id,
                                                       String page);

    Observable<ResponseWrapBean<MessageTranslateVoiceBean>> messageTranslateVoice(String text
    );

    /**
     * text and language are both Strings, so swapped arguments still compile.
     */
    Observable<ResponseWrapBean<TransLanguageTextBean>> onTransLanguageText(String text,
                                                                            String language);

    /**
     * The payload is an Integer, one of two numeric payloads here alongside isShowRead.
     */
    Observable<ResponseWrapBean<Integer>> addCommend(String id, int type);

    /**
     * addCommonWords takes (words, sort), editCommonWords takes (words, id, sort) with the id in
     * the middle, and deleteCommonWords takes one ids String.
     */
    Observable<ResponseWrapBean<JsonObject>> addCommonWords(String words, int sort);

    /**
     * The whole request travels as a JsonObject, so its field names are not checked at compile
     * time.
     */
    Observable<ResponseWrapBean<Object>> airdropCall(JsonObject jsonObject);

    /**
     * airdropDetail and airdropGrab take the same (id, engageId) pair.
     */
    Observable<ResponseWrapBean<AirdropDetailBean>> airdropDetail(String id, String engageId);

    /**
     * price is an int, so the gift list is selected by a numeric price.
     */
    Observable<ResponseWrapBean<AirdropCallBean>> airdropGiftList(int price);

    Observable<ResponseWrapBean<Object>> airdropGrab(String id, String engageId);

    /**
     * Takes both an audio String and a url String, plus a long duration.
     */
    Observable<ResponseWrapBean<AudioConvertBean>> audioConvertText(String audio, String url, long duration);

    Observable<ResponseWrapBean<List<BlbwGameBean>>> blbwGameTypeList();

    /**
     * Seven-argument form of callUser; the overload below adds an int anchorLikeId. Both return
     * CallRoomInfo, whereas UserProfileApi.callUser takes four Strings and returns an untyped
     * payload.
     */
    Observable<ResponseWrapBean<CallRoomInfo>> callUser(String toUserId,
                                                        String liveType,
                                                        String callType,
                                                        String recordOpt,
                                                        String toName,
                                                        String toAvatar,
                                                        String engageId);

    Observable<ResponseWrapBean<CallRoomInfo>> callUser(String toUserId,
                                                        String liveType,
                                                        String callType,
                                                        String recordOpt,
                                                        String toName,
                                                        String toAvatar,
                                                        String engageId,
                                                        int anchorLikeId);

    /**
     * toUserId is an int here. The element type, InputTextQuickReplyLayout.CommonWordBean, is also
     * what hotCommonWords returns.
     */
    Observable<ResponseWrapBean<List<InputTextQuickReplyLayout.CommonWordBean>>> commonWords(int toUserId,
                                                                                             String engageId);

    /**
     * Takes an int page and returns a single CommonWordBeanV2 rather than a list.
     */
    Observable<ResponseWrapBean<CommonWordBeanV2>> commonWordsV2(int page, String engageId);

    Observable<ResponseWrapBean<Object>> confirmHeart(String toUserId, String engageId, String type, String content);

    Observable<ResponseWrapBean<Object>> confirmHighQualityGirl(String toUserId);

    Observable<ResponseWrapBean<Object>> deleteCommonWords(String ids);

    /**
     * type is an int selector, and the payload is one DressUp.
     */
    Observable<ResponseWrapBean<DressUp>> dressUpCheck(int type);

    Observable<ResponseWrapBean<Object>> editCommonWords(String words, String id, int sort);

    /**
     * Its counterpart here is unfollowsUser, which takes a toUserId String; UserProfileApi uses
     * cancelFollow instead.
     */
    Observable<ResponseWrapBean<Object>> follow(String userId);

    /**
     * Shares the CallChargeData payload with getCallGold, but it is keyed by callType instead of
     * userId.
     */
    Observable<ResponseWrapBean<CallChargeData>> getCallPriceText(String callType);

    Observable<ResponseWrapBean<ChatRoomManagerBean>> getChatRoomManager(String groupId);

    /**
     * Looks up by imId rather than by a user id.
     */
    Observable<ResponseWrapBean<UserDetailCardData>> getInfoByIm(String imId);

    Observable<ResponseWrapBean<SampleUserInfoBean>> getSampleUserInfoBean(String toUserId, String engageId);

    /**
     * Returns OurHomeBean, while UserProfileApi.weHome returns WeHomeBean for the same toUserId
     * String.
     */
    Observable<ResponseWrapBean<OurHomeBean>> getWeHome(String toUserId);

    /**
     * Takes both a single toUserId and a toUserIds list plus an int all.
     * UserProfileApi.giveBlackBox has the identical signature.
     */
    Observable<ResponseWrapBean<List<BoxGiftBean>>> giveBlackBox(int page,
                                                                 String toUserId,
                                                                 List<String> toUserIds,
                                                                 int all);

    /**
     * time is an int, and the remaining four arguments are Strings.
     */
    Observable<ResponseWrapBean<Object>> groupForbid(String groupId, String userId, int time, String type,
                                                     String content);

    /**
     * Takes a prebuilt RequestBody and returns the same element type as commonWords.
     */
    Observable<ResponseWrapBean<List<InputTextQuickReplyLayout.CommonWordBean>>> hotCommonWords(RequestBody body);

    Observable<ResponseWrapBean<IntimacyLevelAward>> intimacyLevelAward(String toUserId);

    Observable<ResponseWrapBean<IntimateIllustrate>> intimateUpgradeStrategy(String toUserId);

    /**
     * inviteOperation and inviteUserCall have identical signatures in UserProfileApi.
     */
    Observable<ResponseWrapBean<Object>> inviteOperation(String userId, String type);

    Observable<ResponseWrapBean<Object>> inviteUserCall(String toUserId, String userId);

    Observable<ResponseWrapBean<RedReceiveBean>> isReceiveRed(String redId);

    /**
     * The payload is an Integer rather than a Boolean, so callers compare against numeric values.
     */
    Observable<ResponseWrapBean<Integer>> isShowRead(String friendId);

    Observable<ResponseWrapBean<ManVideoSourceBeans>> manVideoShowMeList(int page, String toUserId);

    Observable<ResponseWrapBean<Object>> openAlarmClock(int type);

    /**
     * A JsonObject goes in and comes out, the same as UserProfileApi.redPacketCreate.
     */
    Observable<ResponseWrapBean<JsonObject>> redPacketCreate(JsonObject bodyBean);

    /**
     * redPacketDetail reads by id, and redPacketRob returns a raw JsonObject for the same id.
     */
    Observable<ResponseWrapBean<RedPacketDetailBean>> redPacketDetail(String id);

    Observable<ResponseWrapBean<JsonObject>> redPacketRob(String id);

    /**
     * Eight positional arguments, five Strings and three ints; isCompressed is an int rather than
     * a boolean.
     */
    Observable<ResponseWrapBean<Object>> reportUser(String userId,
                                                    String anchorId,
                                                    String upload,
                                                    int type,
                                                    int status,
                                                    String content,
                                                    String url,
                                                    int isCompressed);

    Observable<ResponseWrapBean<Object>> sendCarTips(String toUserId, String carId, String engageId);

    /**
     * Ten positional arguments: isRandom is a boolean while isRoyal is a String. UserProfileApi
     * declares the same types in the same order under snake_case names.
     */
    Observable<ResponseWrapBean<JsonObject>> sendKnapsackGiftV2(String id,
                                                                boolean isRandom,
                                                                String engageId,
                                                                String page,
                                                                int count,
                                                                String toUserId,
                                                                int liveType,
                                                                String chat,
                                                                String isRoyal,
                                                                String callEngageId);

    /**
     * The payload is a SetRemarkName rather than a bare acknowledgement.
     */
    Observable<ResponseWrapBean<SetRemarkName>> setRemark(String toUserId, String remark);

    /**
     * tagIds is a List of Integer and score is an int; toUserId, engageId, recordId and page are
     * Strings.
     */
    Observable<ResponseWrapBean<Object>> submitAppraise(String toUserId,
                                                        String engageId,
                                                        List<Integer> tagIds,
                                                        int score,
                                                        String content,
                                                        int type,
                                                        String recordId,
                                                        String page);

    /**
     * score and answerTitleId are ints, and answerTitle is the matching String.
     */
    Observable<ResponseWrapBean<GameSameQuestionAnswer>> tacitUnderstandTest(String userId,
                                                                             String engageId,
                                                                             int score,
                                                                             String answerTitle,
                                                                             int answerTitleId);

    Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(String toUserId, String liveType);

    Observable<ResponseWrapBean<TrendsBean>> trendsDetail(String trendsId);

    Observable<ResponseWrapBean<Object>> unfollowsUser(String toUserId);

    /**
     * Returns a plain String payload, the only String-typed payload in this interface.
     */
    Observable<ResponseWrapBean<String>> uploadXFFY(String audio, String language);

    /**
     * needType is a String. UserProfileApi.userAllInfo has the same types.
     */
    Observable<ResponseWrapBean<UserDetailsInfoBean>> userAllInfo(String toUserId, String needType);

    /**
     * Same signature as UserProfileApi.userBaseInfo.
     */
    Observable<ResponseWrapBean<UserCache>> userBaseInfo(String uid);

    /**
     * Returns WalletBean with no argument; UserProfileApi reaches the same payload type through
     * userGold.
     */
    Observable<ResponseWrapBean<WalletBean>> userWallet();

    Observable<ResponseWrapBean<VideoSourceBean>> womanVideoShowMe(String toUserId);

}
