/*
 * Declares the gift and wallet requests of the model layer. Each returns an RxJava Observable of
 * ResponseWrapBean typed by its payload: Object where the result has no typed payload, and Gson
 * JsonObject where fields are read by name. It extends IModel, the framework's MVP model contract.
 * rooms, followRooms, roomTheme, getCheckIsGame, sendKnapsackGiftV2 and wishGift have the same
 * parameter and return types as in LiveRoomApi, so one class implementing both interfaces
 * satisfies each pair with a single method.
 */
package app.remote.api2;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.priratra.her.commonres.bean.TruthorSayBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.gift.SealItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.mvp.model.entity.BoxGiftBean;
import com.priratra.her.message.mvp.model.entity.PrivilegeGiftItem;
import com.priratra.her.message.mvp.model.entity.imconfig.SealRealTimeInfoBean;
import com.priratra.live.mvp.model.entity.FollowLiveRoom;
import com.priratra.live.mvp.model.entity.LiveRoom;
import com.priratra.live.mvp.model.entity.LiveRoomTheme;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : Api
 * </pre>
 */
public interface GiftApi extends IModel {
    /**
     * 花币开贵族才有的权限
     *
     * @return
     */
    Observable<ResponseWrapBean<List<PrivilegeGiftItem>>> privilegeGifts();

    /**
     * 送礼接口
     *
     * @return
     */
    Observable<ResponseWrapBean<Object>> giftSend(String liveRoomId, String gift_id, String recipient_userid, String gift_num, String remark);

    /**
     * 获取推荐房间
     *
     * @param refresh
     * @return
     */
    Observable<ResponseWrapBean<List<LiveRoom>>> rooms(boolean refresh, String type, int page, int pageSize);

    /**
     * 获取关注房间
     *
     * @return
     */
    Observable<ResponseWrapBean<List<FollowLiveRoom>>> followRooms();

    /**
     * 获取贵族信息
     *
     * @return
     */
    Observable<ResponseWrapBean<WeHomeBean>> weHome(String identity);

    /**
     * 获取礼物列表
     *
     * @param calssType
     * @return
     */
    Observable<ResponseWrapBean<List<GiftItem>>> giftList(int calssType);

    /**
     * 背包礼物
     *
     * @return
     */
    Observable<ResponseWrapBean<List<KnapsackGiftItem>>> backpack();

    /**
     * 礼物许愿
     *
     * @return
     */
    Observable<ResponseWrapBean<WishGiftBean>> wishGift(String param);

    /**
     * Recipients go in one String (userids) rather than a list, and isAll is a separate flag. The
     * int type and String from are passed through untouched, and the payload is untyped.
     */
    Observable<ResponseWrapBean<Object>> sendKnapsackGift(String roomId, boolean isAll, String giftId, String userids, int num, String remark, int type, String from);

    /**
     * All identifiers and the count are Strings, and several recipients share the single userIds
     * String.
     */
    Observable<ResponseWrapBean<Object>> seal(String roomId, String gift_id, int type, String giftId, String giftNum, String userIds);

    /**
     * The only gift call here that takes recipients as a List and returns a list, one BoxGiftBean
     * per entry.
     */
    Observable<ResponseWrapBean<List<BoxGiftBean>>> giveBlackBox(int type, String roomId, List<String> userIds, int giftNumber);

    Observable<ResponseWrapBean<WalletBean>> userGold();

    /**
     * Paged by page and limit; type selects the kind of seal list.
     */
    Observable<ResponseWrapBean<List<SealItem>>> sealList(int type, int page, int limit);

    /**
     * Target users go in one String (ids), as in seal.
     */
    Observable<ResponseWrapBean<SealRealTimeInfoBean>> sealRealTimeInfo(String roomId,String giftId,int type,String ids);

    Observable<ResponseWrapBean<TruthorSayBean>> getCheckIsGame(String pkRecordId);

    /**
     * Differs from sendKnapsackGift in more than the result. type is a String here instead of an
     * int, the count is named count, and hand and coin are added. The payload is a JsonObject, so
     * callers read its fields by name.
     */
    Observable<ResponseWrapBean<JsonObject>> sendKnapsackGiftV2(String roomId, boolean isAll, String giftId, String type, int count, String hand, int coin);

    Observable<ResponseWrapBean<List<LiveRoomTheme>>> roomTheme();

    /**
     * Shares its TruthorSayBean result with getCheckIsGame, so both calls can feed the same
     * handling.
     */
    Observable<ResponseWrapBean<TruthorSayBean>> truthOrDare(String recordId, String user_id, int answer,int round_user_type, int round,String question);
}
