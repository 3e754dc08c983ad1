package com.priratra.module_video_show.mvp.contract;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.priratra.her.commonres.bean.ManVideoSourceBeans;
import com.priratra.her.commonres.bean.VideoSourceBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.UserCache;

import java.util.ArrayList;

import io.reactivex.Observable;

/** Contract of the video show screens; the view side is {@link callstate.CallStateManager}. */
public interface VideoShowContract {

    /** The video show requests (VideoShowModel). */
    interface Model extends IModel {
        Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(String fileName, String contentType);

        Observable<ResponseWrapBean<UserCache>> getUserInfo(String userId);

        Observable<ResponseWrapBean<CallChargeData>> getCallGold(String type);

        Observable<ResponseWrapBean<JsonObject>> accordChatUp(String toUserId, String callType, String callMode,
                String scenes, String videoShowId, String videoCoverUrl);

        Observable<ResponseWrapBean<Object>> girlChatup(String toUserId, String callType, String callMode, String scenes);

        Observable<ResponseWrapBean<ArrayList<VideoSourceBean>>> videoShowMeList(int page, int pageSize);

        Observable<ResponseWrapBean<Object>> videoShowSetDefault(int id);

        Observable<ResponseWrapBean<Object>> deleteVideoShow(int id);

        Observable<ResponseWrapBean<Object>> uploadVideoShowAndCover(int id, String videoUrl, String videoCoverUrl);

        Observable<ResponseWrapBean<ManVideoSourceBeans>> manVideoShowMeList(int type, int pageSize, int range,
                String lat, String lng, String gender);

        Observable<ResponseWrapBean<Object>> callUser(String toUserId, String callType, String callMode, String scenes,
                String videoShowId, String videoCoverUrl, String videoUserId);

        Observable<ResponseWrapBean<Object>> likeOrDisLike(String toUserId, Integer status, int where,
                String videoShowId, String videoCover);
    }
}
