/*
 * Declares asynchronous requests for visitor records, unread messages, penalties and punishments,
 * blacklist and guard lists, sign-in, adverts, integral and coupon records, app updates and quick
 * pay. Every method returns an RxJava Observable that emits a ResponseWrapBean wrapping the typed
 * payload, and the caller subscribes to get the result. Paged queries take a page number plus a
 * page size or count. serviceConfig, checkAppUpdate, userBaseInfo, blacklist, userGuardList,
 * videoCardDetail, advertList and getUserSign are also declared on UserApiService with the same
 * signatures.
 */
package app.api;

import com.google.gson.JsonObject;
import com.priratra.her.commonres.bean.VideoCardDetailBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.SignList;
import com.priratra.her.expose.model.SignResult;
import com.priratra.her.expose.model.StarLevelBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.net.entity.AppUpdateBean;
import com.priratra.her.user.di.module.entity.BlacklistBean;
import com.priratra.her.user.di.module.entity.GoldIntegralDetailsItemBean;
import com.priratra.her.user.di.module.entity.IntegralTransRecordBean;
import com.priratra.her.user.di.module.entity.PunishmentBean;
import com.priratra.her.user.di.module.entity.UnreadAskBean;
import com.priratra.her.user.di.module.entity.VisitorData;
import com.priratra.her.user.mvp.model.entity.FastPayData;
import com.priratra.her.user.mvp.model.entity.ReportStatusBean;
import com.priratra.her.user.mvp.model.entity.UserGuardList;
import com.priratra.her.user.mvp.model.entity.UserSignBean;
import com.priratra.her.user.mvp.model.entity.ViolatioBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the framework's IModel, so anything implementing these requests also takes on that model
 * contract.
 */
public interface RecordApiService extends com.jess.arms.mvp.IModel {

    /**
     * The payload is an untyped JsonObject, so callers read the fields for the given key
     * themselves.
     */
    Observable<ResponseWrapBean<JsonObject>> serviceConfig(String key);

    /***
     * 获取我的浏览记录
     */
    Observable<ResponseWrapBean<VisitorData>> visitorRecord(int page, int pageSize, int filterType);

    /***
     * 获取我的浏览记录
     */
    Observable<ResponseWrapBean<List<VisitorData.VisitorBean>>> myVisitorRecord(int page, int pageSize, int filterType);

    /**
     * 获取未读私信
     */
    Observable<ResponseWrapBean<UnreadAskBean>> unReadVisitorRecord();

    /**
     * Unlike most methods here, the user id is an int rather than a String, and the Object payload
     * carries no typed data.
     */
    Observable<ResponseWrapBean<Object>> secondCall(int userId);

    /**
     * 第三方app版本升级
     */
    Observable<ResponseWrapBean<AppUpdateBean>> checkAppUpdate(String version, boolean force, String channel);

    /**
     * 等级列表信息
     */
    Observable<ResponseWrapBean<StarLevelBean>> starLevel();

    /**
     * 是否显示充值列表
     */
    Observable<ResponseWrapBean<ReportStatusBean>> isShowReportList();

    /**
     * 用户惩罚通知
     */
    Observable<ResponseWrapBean<ViolatioBean>> penaltyNotice(int page, int count);

    /**
     * Pages the same way as penaltyNotice, with page and count, but yields a PunishmentBean
     * instead.
     */
    Observable<ResponseWrapBean<PunishmentBean>> punishmentList(int page, int count);

    /**
     * 用户黑名单
     */
    Observable<ResponseWrapBean<ArrayList<BlacklistBean>>> blacklist(int page, int count);

    /**
     * 用户守护列表
     */
    Observable<ResponseWrapBean<UserGuardList>> userGuardList(int page, int count);

    /**
     * The user id is passed as a String, the same signature UserApiService declares.
     */
    Observable<ResponseWrapBean<UserCache>> userBaseInfo(String userId);

    /***
     * 获取我的积分兑换记录
     */
    Observable<ResponseWrapBean<ArrayList<IntegralTransRecordBean>>> integralTransRecord();

    /***
     * 获取获取视频优惠券
     */
    Observable<ResponseWrapBean<VideoCardDetailBean>> videoCardDetail();

    /**
     * 广告列表
     * @param type 1：首页顶部广告，2：开屏页广告
     */
    Observable<ResponseWrapBean<List<AdvertBean>>> advertList(int type);

    /**
     * Takes no arguments and yields a SignList, while sign(type, day) returns a SignResult.
     */
    Observable<ResponseWrapBean<SignList>> signInfoV4();

    /**
     * 用户签到新版本
     */
    Observable<ResponseWrapBean<SignResult>> sign(int type, int day);

    /**
     * 用户签到
     */
    Observable<ResponseWrapBean<UserSignBean>> getUserSign();

    /**
     * 积分明细记录
     */
    Observable<ResponseWrapBean<ArrayList<GoldIntegralDetailsItemBean>>> integralFlowDetails(int page, int count);

    /**
     * 快捷充值
     * @param type 0：金币   1：钻石
     */
    Observable<ResponseWrapBean<FastPayData>> getFastPayDailogData(String userId ,String type);


}
