/*
 * Retrofit service for the login module's HTTP calls: login, password, phone binding, SMS, profile
 * completion, avatar and sex edits, real-person checks, invite codes, sign endpoints and a few
 * account checks. Every method is a POST that returns an RxJava Observable of ResponseWrapBean
 * around the payload type. With Retrofit's RxJava adapter, nothing is sent until something
 * subscribes. Methods marked FormUrlEncoded turn each Field argument into a form pair, and methods
 * that take a RequestBody send it unchanged. Each path starts with a slash, so it resolves from
 * the base URL's host root.
 */
package com.priratra.her.login.mvp.model.netapi;

import com.google.gson.JsonObject;
import com.jess.arms.bean.QRCodeUrl;
import com.priratra.her.commonres.bean.UserRealVerifyBean;
import com.priratra.her.commonres.bean.WomanFirendSettingBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.model.YiDunCheck;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.LoginBean;
import com.priratra.her.expose.model.SignDataBean;
import com.priratra.her.expose.model.SignList;
import com.priratra.her.expose.model.UserBean;
import com.priratra.her.login.mvp.model.entity.InviteCodeBean;
import com.priratra.her.login.mvp.model.entity.RegisterConfig;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {
    /**
     * Both setAvatar overloads post to the same path; this one sends only url, so the form body is
     * just url=value.
     */
    @POST("/user/set-avatar")
    @FormUrlEncoded
    Observable<ResponseWrapBean<JsonObject>> setAvatar(@Field("url") String url);

    /**
     * The boolean is written as text, so isNeedInfo=true or isNeedInfo=false goes in the same form
     * body as url.
     */
    @POST("/user/set-avatar")
    @FormUrlEncoded
    Observable<ResponseWrapBean<JsonObject>> setAvatar(@Field("url") String url, @Field("isNeedInfo") boolean isNeedInfo);

    /**
     * The caller builds the body, including its media type, and Retrofit writes it as given; login
     * parses a LoginBean payload, while resetPassword's payload is an untyped Object.
     */
    @POST("/user/login")
    Observable<ResponseWrapBean<LoginBean>> login(@Body RequestBody requestBody);

    @POST("/user/reset-password")
    Observable<ResponseWrapBean<Object>> resetPassword(@Body RequestBody requestBody);

    /**
     * All seven values travel as strings, timestamp included; a null argument is left out of the
     * form rather than sent as an empty key.
     */
    @FormUrlEncoded
    @POST("/sms/send")
    Observable<ResponseWrapBean<Object>> sendMessage(@Field("mobile") String mobile,
                                                     @Field("nationCode") String nationCode,
                                                     @Field("validate") String validate,
                                                     @Field("dunToken") String dunToken,
                                                     @Field("jyRiskToken") String jyRiskToken,
                                                     @Field("verifyCode") String verifyCode,
                                                     @Field("timestamp") String timestamp);


    /**
     * Form keys come from the annotation strings, not the Java names, so yzm and umToken reach the
     * server under exactly those keys.
     */
    @FormUrlEncoded
    @POST("/user/bind-verify-mobile")
    Observable<ResponseWrapBean<Object>> mobileBind(@Field("mobile") String mobile,
                                                    @Field("yzm") String yzm,
                                                    @Field("nationCode") String nationCode,
                                                    @Field("type") String type,
                                                    @Field("umToken") String umToken
                                                    );


    @FormUrlEncoded
    @POST("/user/update-password")
    Observable<ResponseWrapBean<Object>> setPassword(@Field("password") String password);


    /**
     * Thirteen form fields, each sent under its annotation key: the umToken argument goes out as
     * jyRiskToken and inviteCode as invide_code, so renaming Java parameters changes nothing on
     * the wire. The int sex becomes text, for example 1 becomes sex=1.
     */
    @FormUrlEncoded
    @POST("/user/update-base-info")
    Observable<ResponseWrapBean<Object>> completeInfo(@Field("avatar") String avatar,
                                                      @Field("nickname") String nickname,
                                                      @Field("sex") int sex,
                                                      @Field("birthday") String birthDay,
                                                      @Field("invide_code") String inviteCode,
                                                      @Field("invite_type") String inviteType,
                                                      @Field("ddi_list") String ddiList,
                                                      @Field("shareTrace") String shareTrace,
                                                      @Field("dunToken") String dunToken,
                                                      @Field("jyRiskToken") String umToken,
                                                      @Field("ua") String ua,
                                                      @Field("oaid") String oaid,
                                                      @Field("androidId") String androidId
    );


    @FormUrlEncoded
    @POST("/user/edit-sex")
    Observable<ResponseWrapBean<Object>> modifySex(@Field("sex") int sex);

    @FormUrlEncoded
    @POST("/upload/secret-v2")
    Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(@Field("path") String path,
                                                                        @Field("ext") String ext);

    @FormUrlEncoded
    @POST("/user/check-nickname")
    Observable<ResponseWrapBean<Object>> checkNickName(@Field("nickname") String nickName);

    /**
     * Sends the same single img field as submitRealPeopleAuth below; only the path differs, add-v2
     * versus add.
     */
    @FormUrlEncoded
    @POST("/user-real-verify/add-v2")
    Observable<ResponseWrapBean<Object>> submitRealPeopleAuthV2(@Field("img") String img);


    @FormUrlEncoded
    @POST("/user-real-verify/add")
    Observable<ResponseWrapBean<Object>> submitRealPeopleAuth(@Field("img") String img);


    /**
     * These three take caller-built bodies; the last one parses its payload as a bare Integer, so
     * the server's data value must be a JSON number.
     */
    @POST("/user-real-verify/again-verify")
    Observable<ResponseWrapBean<UserRealVerifyBean>> userRealVerifyGetVerify(@Body RequestBody requestBody);

    @POST("/spring/user/liveperson/recheck")
    Observable<ResponseWrapBean<YiDunCheck>> yiDunLivingCheck(@Body RequestBody requestBody);

    @POST("/spring/user/liveperson/audit")
    Observable<ResponseWrapBean<Integer>> yidunRealName(@Body RequestBody requestBody);

    /**
     * 计算邀请码
     *
     * @param mobileModel    机器型号
     * @param androidVersion 安卓版本
     */
    @FormUrlEncoded
    @POST("/user-invite-equipment-log/get-invite-code")
    Observable<ResponseWrapBean<InviteCodeBean>> getInviteCode(@Field("mobile_model") String mobileModel, @Field("android_version") String androidVersion);

    /**
     * 填写邀请码
     *
     * @param inviteCode 邀请码
     */
    @FormUrlEncoded
    @POST("/user/binding-invite-code")
    Observable<ResponseWrapBean<Object>> bindingWithInviteCode(@Field("inviteCode") String inviteCode);

    /**
     * From here down the methods take no parameters, so Retrofit posts an empty body and only the
     * path selects the call.
     */
    @POST("/spring/user/wx-official/get-qrcode-url")
    Observable<ResponseWrapBean<QRCodeUrl>> qrcodeurl();

    @POST("/user/refresh-sign")
    Observable<ResponseWrapBean<LoginBean>> refreshSign();

    @POST("/sign/sign-v3")
    Observable<ResponseWrapBean<Object>> sign();

    @POST("/spring/user/sign/list")
    Observable<ResponseWrapBean<SignList>> getSignList();

    @POST("/sign/info-v4")
    Observable<ResponseWrapBean<SignDataBean>> signInfo();

    @POST("/user/random-config")
    Observable<ResponseWrapBean<RegisterConfig>> getRandomConfig();

    @POST("/user/check-woman-register")
    Observable<ResponseWrapBean<WomanFirendSettingBean>> checkWomanRegister();

    @POST("/user/revoke-cancellation")
    Observable<ResponseWrapBean<Object>> canLogout();

    /**
     * The payload is a List of UserBean, so the data value must be a JSON array for the wrapper to
     * parse.
     */
    @POST("/im/dashan-list")
    Observable<ResponseWrapBean<List<UserBean>>> accostedList();

}
