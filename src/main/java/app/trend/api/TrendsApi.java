/*
 * Declares the network calls behind the trend and short-video screens as methods that each return
 * an RxJava Observable of a ResponseWrapBean. It repeats several calls of PhonographApi with
 * different argument types or order, so code moving between the two interfaces must adapt each
 * call.
 */
package app.trend.api;

import com.priratra.her.user.mvp.model.entity.UserSignBean;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.trend.mvp.model.entity.CommentBean;
import com.priratra.her.trend.mvp.model.entity.GreatListBean;
import com.priratra.her.trend.mvp.model.entity.TopicSubjectBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike PhonographApi.trendsList, page is a String here, and a lastSeen marker comes before
 * pageSize.
 */
public interface TrendsApi extends IModel {
    //动态短视频列表
    Observable<ResponseWrapBean<ArrayList<TrendsBean>>> trendsList(int sex, String page, String userId, int type, int lastSeen, int pageSize);

    //获取话题
    Observable<ResponseWrapBean<List<TopicSubjectBean>>> getTopics();

    //动态点赞或取消点赞
    Observable<ResponseWrapBean<Object>> likeOrDisLike(String trendsId, Integer isLike);

    //动态评论或回复
    Observable<ResponseWrapBean<CommentBean>> comment(String userId, String content, String trendsId, String replyId);

    //短视频打招呼
    Observable<ResponseWrapBean<Object>> girlChatup(String girlId);

    //动态用户基本信息
    Observable<ResponseWrapBean<UserCache>> userBaseInfo(String userId);

    /**
     * Takes userId before trendsId, the reverse of PhonographApi.trendsLike(id, userId).
     */
    Observable<ResponseWrapBean<Object>> trendsLike(String userId, String trendsId);

    /**
     * Same shape as PhonographApi.trendsDelete: one id and an untyped payload.
     */
    Observable<ResponseWrapBean<Object>> trendsDelete(String trendsId);

    /**
     * Matches PhonographApi.trendsClickEvent: an int type, then the trend id.
     */
    Observable<ResponseWrapBean<Object>> trendsClickEvent(int type, String trendsId);

    //接受聊天邀请
    Observable<ResponseWrapBean<JsonObject>> accordChatUp(String variable, String key, String msg);

    /**
     * type is a String here, and the result is a single GreatListBean rather than a list.
     */
    Observable<ResponseWrapBean<GreatListBean>> getGreatList(String type, int lastSeen, int pageCount, int fromWhere);

    Observable<ResponseWrapBean<Boolean>> phonographLike(String girlId);

    //送礼物
    Observable<ResponseWrapBean<JsonObject>> sendGift(String id, String giftId, String msg);

    /**
     * Paged by currentPage and pageSize, with the same payload type as trendsList.
     */
    Observable<ResponseWrapBean<ArrayList<TrendsBean>>> getNearbyTrends(int currentPage, int pageSize);

    Observable<ResponseWrapBean<UserSignBean>> getUserSign();

    Observable<ResponseWrapBean<List<String>>> phonographMusic();

    Observable<ResponseWrapBean<List<AdvertBean>>> advertList(int source);

    Observable<ResponseWrapBean<TransLanguageTextBean>> onTransLanguageText(String language, String text);

    /**
     * Eight positional arguments ending with an int source; see the differently ordered report in
     * PhonographApi.
     */
    Observable<ResponseWrapBean<Object>> report(String girlId, String userId, String reported, int target, int targetContent, String content, String contentId, int source);
}
