/*
 * Declares the HTTP endpoints for feeds, feed comments and likes, phonograph posts and their
 * comments, notices and upload secrets as a Retrofit service interface. Retrofit builds the
 * implementation, and each method returns an RxJava Observable of a ResponseWrapBean carrying the
 * typed payload. Methods with @Body send a RequestBody the caller has already built.
 * @FormUrlEncoded methods send their @Field parameters as form pairs, and @Query parameters are
 * appended to the URL. With Retrofit's RxJava adapter, a request is sent only when the returned
 * Observable is subscribed.
 */
package trend.api;

import com.priratra.her.user.mvp.model.entity.UserSignBean;
import com.google.gson.JsonObject;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.commonsdk.thirty.alioss.AliOssSecret;
import com.priratra.her.expose.model.PhonographBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.trend.mvp.model.entity.CommentBean;
import com.priratra.her.trend.mvp.model.entity.GreatListBean;
import com.priratra.her.trend.mvp.model.entity.LoveSubjectBean;
import com.priratra.her.trend.mvp.model.entity.PhonographCommentBean;
import com.priratra.her.trend.mvp.model.entity.PhonographCommentWrap;
import com.priratra.her.trend.mvp.model.entity.PhonographTopic;
import com.priratra.her.trend.mvp.model.entity.TopicSubjectBean;
import com.priratra.her.trend.mvp.model.entity.TrendNoticeBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TrendApi {

    @GET("/feed/topics")
    Observable<ResponseWrapBean<List<TopicSubjectBean>>> getTopics();

    @POST("/spring/friend/notice")
    Observable<ResponseWrapBean<List<TrendNoticeBean>>> getFriendNotices(@Body RequestBody body);

    @POST("/spring/recommond/near_dynamic")
    Observable<ResponseWrapBean<ArrayList<TrendsBean>>> getNearbyTrends(@Body RequestBody body);

    /**
     * Unlike most paths here, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than from the host root. The same holds for the sign-in list path.
     */
    @POST("spring/recommond/click_event")
    Observable<ResponseWrapBean<Object>> reportClickEvent(@Body RequestBody body);

    /**
     * Phonograph write calls take a caller-built RequestBody and report their outcome as a Boolean
     * payload.
     */
    @POST("/spring/phonograph/delete")
    Observable<ResponseWrapBean<Boolean>> deletePhonograph(@Body RequestBody body);

    @POST("/spring/phonograph/like")
    Observable<ResponseWrapBean<Boolean>> likePhonograph(@Body RequestBody body);

    @POST("/spring/phonograph/send")
    Observable<ResponseWrapBean<Boolean>> sendPhonograph(@Body RequestBody body);

    @FormUrlEncoded
    @POST("/feed/comments")
    Observable<ResponseWrapBean<CommentBean>> comment(@Field("feed_id")String feed_id,
                                                      @Field("content")String content,
                                                      @Field("p_id")String p_id,
                                                      @Field("r_user_id")String r_user_id);

    @FormUrlEncoded
    @POST("/feed/del")
    Observable<ResponseWrapBean<Object>> trendsDelete(@Field("feed_id")String feed_id);


    @FormUrlEncoded
    @POST("/feed/likes")
    Observable<ResponseWrapBean<Object>> trendsLike(@Field("feed_id")String feed_id,@Field("r_user_id")String r_user_id );


    @FormUrlEncoded
    @POST("/feed/info")
    Observable<ResponseWrapBean<TrendsBean>> trendsDetail(@Field("feed_id")String feed_id);

    /**
     * Paging goes out as plain int form fields, and this interface does not fix the page origin or
     * a size limit.
     */
    @FormUrlEncoded
    @POST("/feed/comments-list")
    Observable<ResponseWrapBean<List<CommentBean>>> trendsCommentList(@Field("feed_id")String feed_id,
                                                                      @Field("page")int page,
                                                                      @Field("size")int size);

    @POST("/feed/list")
    Observable<ResponseWrapBean<ArrayList<TrendsBean>>> getTrendList(@Body RequestBody body);

    @POST("/advert/love-subject")
    Observable<ResponseWrapBean<List<LoveSubjectBean>>> getLoveSubjects(@Body RequestBody body);

    @POST("/spring/appconfig/secret-ali")
    Observable<ResponseWrapBean<AliOssSecret>> getAliOssSecret();

    /**
     * The form keys here are camelCase (feedId), while the other feed calls use feed_id. Keys are
     * sent to the server verbatim, so each must match what its own endpoint expects.
     */
    @FormUrlEncoded
    @POST("/feed/like-log")
    Observable<ResponseWrapBean<GreatListBean>> getGreatList(@Field("feedId") String feedId, @Field("type") int type, @Field("page") int page, @Field("size") int size);

    @GET("user/sign-in-list")
    Observable<ResponseWrapBean<UserSignBean>> getSignlist();

    @FormUrlEncoded
    @POST("/feed/delete-comment")
    Observable<ResponseWrapBean<Object>> commentDelete(@Field("commentID") String commentID);

    @FormUrlEncoded
    @POST("/feed/reply-likes")
    Observable<ResponseWrapBean<Object>> commentLike(@Field("feed_id")String feed_id,@Field("r_id")String r_id );

    @POST("/spring/chatup/likeOrDisLike")
    Observable<ResponseWrapBean<Object>> likeOrDisLike(@Body RequestBody body);

    @GET("/spring/phonograph/topic")
    Observable<ResponseWrapBean<PhonographTopic>> phonographTopic();

    @GET("/spring/phonograph/music")
    Observable<ResponseWrapBean<List<String>>> phonographMusic();

    @GET("/spring/phonograph/details")
    Observable<ResponseWrapBean<PhonographBean>> phonographDetails(@Query("phonographId") String phonographId);

    @POST("/spring/phonograph/reply")
    Observable<ResponseWrapBean<PhonographCommentBean>> replyPhonographComment(@Body RequestBody body);

    /**
     * All three parameters are sent as URL query pairs rather than a form body.
     */
    @GET("/spring/phonograph/comments")
    Observable<ResponseWrapBean<PhonographCommentWrap>> phonographComments(@Query("page") int page,
                                                                           @Query("size") int size,
                                                                           @Query("phonographId") String phonographId);

    /**
     * The payload is left as a raw Gson JsonObject, so callers read its keys themselves; sendGift
     * does the same.
     */
    @GET("/spring/backend/dynamic_rules_text")
    Observable<ResponseWrapBean<JsonObject>> getDynamicRulesText();

    /**
     * Posts the destination path and file extension as form fields and receives a
     * TencentCosSecretBean for the upload.
     */
    @FormUrlEncoded
    @POST("/upload/secret-v2")
    Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(@Field("path") String path,
                                                                        @Field("ext") String ext);

    @FormUrlEncoded
    @POST("/gift/send")
    Observable<ResponseWrapBean<JsonObject>>sendGift(@Field("toUserId") String toUserId,
                                                     @Field("giftId") String giftId,
                                                     @Field("feedId") String feedId);
}
