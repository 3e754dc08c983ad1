/*
 * Serves as the data layer for login and registration. Each method turns its arguments into a call
 * on a Retrofit service fetched from the repository manager and returns that Observable to the
 * caller. Most methods pass their arguments straight to LoginApi. Four of them
 * (userRealVerifyGetVerify, yiDunLivingCheck, resetPassword and yidunRealName) first pack their
 * arguments into a JSON object and send it as an application/json RequestBody. checkAppUpdate and
 * userBaseInfo go to ApiService instead. mGson and mApplication are set after construction by the
 * injector and cleared again in onDestroy.
 */
package com.priratra.her.login.mvp.model;

import android.app.Application;

import contract.ChatManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.bean.QRCodeUrl;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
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
import com.priratra.her.login.mvp.model.netapi.LoginApi;

import app.remote.api.ApiService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModel extends BaseModel implements ChatManager {
    /**
     * Both fields are public so LoginModel_MembersInjector can assign them after the constructor
     * has run. They are therefore still null inside the constructor, and null again once onDestroy
     * has run.
     */
    public Gson mGson;
    public Application mApplication;

    /**
     * Only the repository manager comes through the constructor. BaseModel keeps it as
     * mRepositoryManager, which every method here uses to get its service.
     */
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(String type, String attachment) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).tencentCosSecret(type,attachment);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> submitRealPeopleAuth(String one_key) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).submitRealPeopleAuth(one_key);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> submitRealPeopleAuthV2(String one_key) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).submitRealPeopleAuthV2(one_key);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> modifySex(int sex) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).modifySex(sex);
    }

    @Override
    public Observable<ResponseWrapBean<InviteCodeBean>> getInviteCode(String mobile, String yzm) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).getInviteCode(mobile,yzm);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> sendMessage(String cellphone, String md_captcha_id, String md_captcha_click_result_id, String app_key, String type, String imei, String yzm) {
        // All seven values are passed by position, so this order must match the parameter order of
        // LoginApi.sendMessage.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).sendMessage(cellphone,md_captcha_id, md_captcha_click_result_id,app_key,type,imei,yzm);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> checkNickName(String nickName) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).checkNickName(nickName);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> setPassword(String password) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).setPassword(password);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> completeInfo(String name, String yzm, int sex, String city, String address, String birthday, String phone_number,String tag,String province,String businessPhone,String businessUsername,String workId,String wechat) {
        // The thirteen arguments are forwarded by position in the same order. Adding or reordering
        // a field means changing this call, the interface and LoginApi together.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).completeInfo(name,yzm,sex,city,address,birthday,phone_number,tag,province,businessPhone,businessUsername,workId,wechat);
    }

    @Override
    public Observable<ResponseWrapBean<UserRealVerifyBean>> userRealVerifyGetVerify(String imgId,String verifyId) {
        // imgId is stored under the key imgUrl and verifyId under versionName. With org.json,
        // putting a null value removes the key, so a null argument leaves that key out of the
        // body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imgUrl", imgId);
            jsonObject.put("versionName", verifyId);
        } catch (JSONException e) {
            // The failure is only printed. The request is still sent, carrying whatever keys were
            // added before the exception.
            e.printStackTrace();
        }

        // The JSON text becomes the request body with content type application/json. The content
        // comes first in this overload of create.
        RequestBody body = RequestBody.create(jsonObject.toString(),MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).userRealVerifyGetVerify(body);
    }

    @Override
    public Observable<ResponseWrapBean<QRCodeUrl>> qrcodeurl() {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).qrcodeurl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseWrapBean<YiDunCheck>> yiDunLivingCheck(String imgId,String verifyId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Here imgId is stored under token and verifyId under versionName, the same pattern as
            // userRealVerifyGetVerify.
            jsonObject.put("token", imgId);
            jsonObject.put("versionName", verifyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(jsonObject.toString(),MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).yiDunLivingCheck(body);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> resetPassword(String mbodies, String password,String phoneFlag) {

        JSONObject jsonObject = new JSONObject();
        try {
            // The keys follow the parameter positions, not their names: mbodies goes under mobile,
            // password under yzm, and phoneFlag under password.
            jsonObject.put("mobile", mbodies);
            jsonObject.put("yzm", password);
            jsonObject.put("password", phoneFlag);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(jsonObject.toString(),MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).resetPassword(body);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> mobileVerify(String mbodies, String password, String phoneFlag, String mobileType, String photo) {
        // This forwards to LoginApi.mobileBind with the same five arguments, in order.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).mobileBind(mbodies, password, phoneFlag, mobileType, photo);
    }

    @Override
    public Observable<ResponseWrapBean<LoginBean>> login(RequestBody requestBody) {
        // The caller builds the whole login body. No JSON is assembled here.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).login(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<WomanFirendSettingBean>> checkWomanRegister() {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).checkWomanRegister();
    }

    @Override
    public Observable<ResponseWrapBean<JsonObject>> setAvatar(String avatarPath) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).setAvatar(avatarPath);
    }


    /**
     * This overload adds isMan and forwards it with the path to the two-argument setAvatar of
     * LoginApi.
     */
    @Override
    public Observable<ResponseWrapBean<JsonObject>> setAvatar(String avatarPath,boolean isMan) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).setAvatar(avatarPath,isMan);
    }

    @Override
    public Observable<ResponseWrapBean<Integer>> yidunRealName(String card, String name,
                                                              int picType, String headImg) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cardNo", card);
            jsonObject.put("name", name);
            // picType is put as an int, so it is sent as a JSON number. The other three values are
            // sent as strings, and any that is null is left out.
            jsonObject.put("picType", picType);
            jsonObject.put("avatar", headImg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(jsonObject.toString(),MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).yidunRealName(body);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> cancelLogout() {
        // cancelLogout forwards to the service method named canLogout.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).canLogout();
    }

    @Override
    public Observable<ResponseWrapBean<RegisterConfig>> getRandomConfig() {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).getRandomConfig();
    }

    @Override
    public Observable<ResponseWrapBean<Object>> bindingWithInviteCode(String inviteCode) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).bindingWithInviteCode(inviteCode);
    }

    @Override
    public Observable<ResponseWrapBean<AppUpdateBean>> checkAppUpdate(String pkgName, String md5) {
        // A null md5 is swapped for an empty string, so getPackageVersion never receives null for
        // it.
        md5 = md5 ==null ? "" :md5;
        // The second and third arguments are fixed here; callers of checkAppUpdate cannot change
        // them.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPackageVersion(pkgName,"",0,md5);
    }

    @Override
    public Observable<ResponseWrapBean<UserCache>> userBaseInfo(String callFrom) {
        // Goes to ApiService, not LoginApi, passing callFrom through unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userBaseInfo(callFrom);
    }
}
