/*
 * Declares the app's network requests as one interface, one method per request, each returning an
 * RxJava Observable that emits a ResponseWrapBean around a typed payload. It extends IModel so it
 * can serve as the model layer of the MVP framework. It holds no state and imposes no call order;
 * the transport comes from whatever implements it.
 */
package api.service;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.priratra.her.commonres.bean.UninstallRechatBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.IMConfigBean;
import com.priratra.her.expose.model.LoginBean;
import com.priratra.her.expose.model.MainTabClickResult;
import com.priratra.her.expose.model.RechargeGoldBean;
import com.priratra.her.expose.model.RisingStar;
import com.priratra.her.expose.model.SignDataBean;
import com.priratra.her.expose.model.SignList;
import com.priratra.her.expose.model.SignResult;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserInitData;
import com.priratra.her.expose.model.gift.PackagePreInitConfig;
import com.priratra.her.expose.net.entity.AppUpdateBean;
import com.priratra.her.mvp.model.entity.MainTabClickEvent;
import com.priratra.her.mvp.model.entity.RetentionBean;
import com.priratra.her.mvp.model.entity.temporary.TemporaryAvatarBean;
import com.priratra.her.mvp.model.entity.temporary.TemporaryCreateBean;
import com.priratra.her.user.mvp.model.entity.UserSignBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 网络请求的统一接口类
 */
public interface ApiService extends IModel {

    Observable<ResponseWrapBean<UserCache>> userBaseInfo(String userId);

    Observable<ResponseWrapBean<LoginBean>> refreshSign();

    Observable<ResponseWrapBean<UserInitData>> init(long channelId, String token, String deviceId, int killEcology);

    Observable<ResponseWrapBean<RisingStar>> getStarTask();

    /**
     * The payload is a list, so an empty list is a valid result that callers must handle apart
     * from a failed response.
     */
    Observable<ResponseWrapBean<List<AdvertBean>>> advertList(int type);

    /**
     * The payload is a boxed Integer, so check it for null before unboxing or the unboxing throws
     * a NullPointerException.
     */
    Observable<ResponseWrapBean<Integer>> isCanFlashChat();

    Observable<ResponseWrapBean<SignResult>> todaySign(int type, int screen);

    Observable<ResponseWrapBean<UninstallRechatBean>> keepDialog();

    Observable<ResponseWrapBean<IMConfigBean>> imConfig(int rc, int p);

    /**
     * The payload is typed as Object, so callers get no usable body here and can rely only on the
     * wrapper itself.
     */
    Observable<ResponseWrapBean<Object>> useDressup(int d_type, int type);

    /**
     * The payload is a raw Gson JsonObject, so callers read its fields by name and must handle any
     * that are absent.
     */
    Observable<ResponseWrapBean<JsonObject>> accordChatUp(String email, String token);

    Observable<ResponseWrapBean<Object>> report(String uuid, String authcode, String tag, String result);

    Observable<ResponseWrapBean<Object>> reportUUID(String udid);

    Observable<ResponseWrapBean<UserSignBean>> getUserSign();

    Observable<ResponseWrapBean<RetentionBean>> getUserretention();

    Observable<ResponseWrapBean<SignList>> getSignList();

    Observable<ResponseWrapBean<Object>> sign();

    Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(String userId, String deviceId);

    Observable<ResponseWrapBean<Object>> getLogoutGame(String uuid);

    Observable<ResponseWrapBean<Object>> saveDistinctId(String appsFlyerId, String firebasePseudoId);

    Observable<ResponseWrapBean<Object>> findWoman(String userId);

    Observable<ResponseWrapBean<AppUpdateBean>> checkAppUpdate(String version, String channel);

    /**
     * Unlike the other requests, this takes a whole MainTabClickEvent bean instead of separate
     * arguments.
     */
    Observable<ResponseWrapBean<MainTabClickResult>> sendTabEvent(MainTabClickEvent bean);

    Observable<ResponseWrapBean<List<RechargeGoldBean>>> goldQuickRecharge();

    Observable<ResponseWrapBean<TemporaryAvatarBean>> temporaryAvatar();

    Observable<ResponseWrapBean<TemporaryCreateBean>> temporaryCreate();

    Observable<ResponseWrapBean<PackagePreInitConfig>> packagePreInitConfig();

    Observable<ResponseWrapBean<SignDataBean>> signInfo();

    Observable<ResponseWrapBean<Object>> postOpenCloseSecpnds(int type);
}
