/*
 * Declares the Retrofit endpoints this module calls. Each returns an RxJava Observable that emits
 * the server reply wrapped in ResponseWrapBean, with the payload type given in its generic
 * argument. Retrofit builds and sends the request only when the Observable is subscribed. The
 * imConfig and findWoman methods post form fields, init, saveDistinctId and reportUUID post a
 * RequestBody built by the caller, and the rest send no parameters.
 */
package com.priratra.her.mvp.model.api;

import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.expose.model.IMConfigBean;
import com.priratra.her.expose.model.RisingStar;
import com.priratra.her.expose.model.UserInitData;
import com.priratra.her.mvp.model.entity.RetentionBean;
import com.priratra.her.mvp.model.entity.share.SharePosterBean;
import com.priratra.her.mvp.model.entity.temporary.TemporaryAvatarBean;
import com.priratra.her.mvp.model.entity.temporary.TemporaryCreateBean;
import com.priratra.her.user.mvp.model.entity.UserSignBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Every path except getSignlist's starts with a slash, so Retrofit resolves those against the host
 * root of the base URL, while user/sign-in-list is resolved relative to the base URL's own path.
 */
public interface Api {

    /**
     * 获取 IM 配置
     */
    @FormUrlEncoded
    @POST("/im/config")
    Observable<ResponseWrapBean<IMConfigBean>> imConfig(@Field("version") int version,@Field("todayLaunch") int todayLaunch);

    /**
     * The caller builds the whole body, including its media type; nothing here fixes its format.
     */
    @POST("/spring/user/init")
    Observable<ResponseWrapBean<UserInitData>> init(@Body RequestBody requestBody);

    /**
     * 获取昨日之星
     */
    @POST("/star-level/yesterday-star")
    Observable<ResponseWrapBean<RisingStar>> getStarTask();

    /**
     * 上报 distinctId
     */
    @POST("/spring/shence/saveDistinctId")
    Observable<ResponseWrapBean<Object>> saveDistinctId(@Body RequestBody requestBody);

    /**
     * 获取分享海报列表
     */
    @POST("/poster/list")
    Observable<ResponseWrapBean<List<SharePosterBean>>> posterList();

    /**
     * 上报设备 UUID
     */
    @POST("/spring/advertiseSlave/deviceUuId")
    Observable<ResponseWrapBean<Object>> reportUUID(@Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("/spring/video/find/woman")
    Observable<ResponseWrapBean<Object>> findWoman(@Field("userId") String userId);

    /**
     * 获取用户留存信息
     */
    @POST("/user/user-retention")
    Observable<ResponseWrapBean<RetentionBean>> getUserretention();

    /**
     * 创建临时群
     */
    @POST("/spring/temporary/create")
    Observable<ResponseWrapBean<TemporaryCreateBean>> temporaryCreate();

    /**
     * 获取临时群头像
     */
    @POST("/spring/temporary/avatar")
    Observable<ResponseWrapBean<TemporaryAvatarBean>> temporaryAvatar();

    /**
     * 获取签到信息
     */
    @GET("user/sign-in-list")
    Observable<ResponseWrapBean<UserSignBean>> getSignlist();

}
