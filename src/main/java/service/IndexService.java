package service;

import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.expose.model.InvitePopupBean;
import com.priratra.her.expose.net.entity.ResponseArrayWrapBean;
import com.priratra.her.index.mvp.model.entity.ClipGiftBean;
import com.priratra.her.index.mvp.model.entity.HeadBeat;
import com.priratra.her.index.mvp.model.entity.IndexBanner;
import com.priratra.her.index.mvp.model.entity.NewcomerTaskBean;
import com.priratra.her.index.mvp.model.entity.UserInfoBean;
import com.priratra.her.index.mvp.model.entity.UserNearBean;
import com.priratra.her.index.mvp.model.entity.VPUserBean;
import com.priratra.her.index.mvp.model.entity.VoiceEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The home (index) module's requests.
 */
public interface IndexService {
    @GET("/spring/user/list")
    Observable<ResponseWrapBean<ArrayList<UserInfoBean>>> userList(@Query("min_age") int minAge, @Query("max_age") int maxAge,
            @Query("sex") int sex, @Query("native_area") String nativeArea, @Query("lng") String lng, @Query("lat") String lat,
            @Query("is_verify") int isVerify, @Query("random_seed") String randomSeed, @Query("page") int page,
            @Query("countryCode") String nativeCountryCode, @Query("customCity") String customNativeCity,
            @Query("customCountry") String customNativeCountry, @Query("area") String area);

    @GET("/spring/voicematch/check-match")
    Observable<ResponseWrapBean<VoiceEntity>> checkMatch();

    @POST("/spring/user/heart-beat")
    Observable<ResponseWrapBean<HeadBeat>> heartBeat(@Body RequestBody body);

    @POST("/spring/user/near")
    Observable<ResponseArrayWrapBean<ArrayList<UserNearBean>>> userNear(@Body RequestBody body);

    @POST("/spring/user/new-user")
    Observable<ResponseArrayWrapBean<ArrayList<UserNearBean>>> getNewUser(@Body RequestBody body);

    @GET("/spring/user/invite-popup")
    Observable<ResponseWrapBean<InvitePopupBean>> invitePopup();

    @GET("/spring/gift/clip-gifts")
    Observable<ResponseWrapBean<List<ClipGiftBean>>> getClipGifts();

    @GET("/spring/user/newcomer-task/detail")
    Observable<ResponseWrapBean<List<NewcomerTaskBean>>> taskDetail();

    @GET("/spring/backend/index-banner")
    Observable<ResponseWrapBean<IndexBanner>> getIndexBanner();

    @POST("/spring/recommond/vp-recommend")
    Observable<ResponseWrapBean<VPUserBean>> userVpRecommend(@Body RequestBody body);
}
