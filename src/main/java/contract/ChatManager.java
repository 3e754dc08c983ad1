package contract;

import com.google.gson.JsonObject;
import com.jess.arms.bean.QRCodeUrl;
import com.jess.arms.mvp.IModel;
import com.priratra.her.commonres.bean.UserRealVerifyBean;
import com.priratra.her.commonres.bean.WomanFirendSettingBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.model.YiDunCheck;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.LoginBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.net.entity.AppUpdateBean;
import com.priratra.her.login.mvp.model.entity.InviteCodeBean;
import com.priratra.her.login.mvp.model.entity.RegisterConfig;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model side of the login contract (LoginModel): the account requests of the login, register and
 * verification screens, each answered in the backend's response wrapper.
 */
public interface ChatManager extends IModel {

    Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(String path, String ext);

    Observable<ResponseWrapBean<Object>> submitRealPeopleAuth(String img);

    Observable<ResponseWrapBean<Object>> submitRealPeopleAuthV2(String img);

    Observable<ResponseWrapBean<Object>> modifySex(int sex);

    Observable<ResponseWrapBean<InviteCodeBean>> getInviteCode(String mobileModel, String androidVersion);

    Observable<ResponseWrapBean<Object>> sendMessage(String mobile, String nationCode, String type, String dunToken,
            String riskToken, String sign, String timestamp);

    Observable<ResponseWrapBean<Object>> checkNickName(String nickName);

    Observable<ResponseWrapBean<Object>> setPassword(String password);

    Observable<ResponseWrapBean<Object>> completeInfo(String avatar, String nickName, int sex, String birthday,
            String inviteCode, String inviteType, String ddiList, String shareTrace, String dunToken, String riskToken,
            String userAgent, String oaid, String androidId);

    Observable<ResponseWrapBean<UserRealVerifyBean>> userRealVerifyGetVerify(String imgUrl, String versionName);

    Observable<ResponseWrapBean<QRCodeUrl>> qrcodeurl();

    Observable<ResponseWrapBean<YiDunCheck>> yiDunLivingCheck(String token, String versionName);

    Observable<ResponseWrapBean<Object>> resetPassword(String mobile, String smsCode, String password);

    Observable<ResponseWrapBean<Object>> mobileVerify(String mobile, String nationCode, String smsCode, String type,
            String token);

    Observable<ResponseWrapBean<LoginBean>> login(RequestBody requestBody);

    Observable<ResponseWrapBean<WomanFirendSettingBean>> checkWomanRegister();

    Observable<ResponseWrapBean<JsonObject>> setAvatar(String url);

    Observable<ResponseWrapBean<JsonObject>> setAvatar(String url, boolean isNeedInfo);

    Observable<ResponseWrapBean<Integer>> yidunRealName(String cardNo, String name, int picType, String avatar);

    Observable<ResponseWrapBean<Object>> cancelLogout();

    Observable<ResponseWrapBean<RegisterConfig>> getRandomConfig();

    Observable<ResponseWrapBean<Object>> bindingWithInviteCode(String inviteCode);

    Observable<ResponseWrapBean<AppUpdateBean>> checkAppUpdate(String pkgName, String md5);

    Observable<ResponseWrapBean<UserCache>> userBaseInfo(String callFrom);
}
