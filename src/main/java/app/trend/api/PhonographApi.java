/*
 * Declares the network calls behind feed posts, comments, likes, topics, notices, storage
 * credentials, translation and reporting. Each method returns an RxJava Observable of a
 * ResponseWrapBean around its payload. As an IModel of the MVP framework it is the model layer a
 * presenter calls, and the request itself is carried out by whatever implements it. Payload types
 * tell callers what to read: Object or JsonObject where the result is untyped, Boolean for a
 * yes/no outcome, and a bean or list of beans otherwise.
 */
package app.trend.api;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.commonsdk.thirty.alioss.AliOssSecret;
import com.priratra.her.expose.model.ImageBean;
import com.priratra.her.expose.model.PhonographBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.VideoBean;
import com.priratra.her.trend.mvp.model.entity.CommentBean;
import com.priratra.her.trend.mvp.model.entity.LoveSubjectBean;
import com.priratra.her.trend.mvp.model.entity.PhonographCommentBean;
import com.priratra.her.trend.mvp.model.entity.PhonographCommentWrap;
import com.priratra.her.trend.mvp.model.entity.PhonographTopic;
import com.priratra.her.trend.mvp.model.entity.TrendNoticeBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is an abstract declaration, so how each Observable performs its request and reports
 * errors comes from the implementing class.
 */
public interface PhonographApi extends IModel {
    //动态打招呼
    Observable<ResponseWrapBean<Object>> girlChatup(String girlId);

    //接受聊天邀请
    Observable<ResponseWrapBean<JsonObject>> accordChatUp(String userId, String chatId, String token);

    //动态话题
    Observable<ResponseWrapBean<PhonographTopic>> phonographTopic();

    /**
     * Paged by page alone, with no page size argument unlike trendsList; the payload is a plain
     * list of LoveSubjectBean.
     */
    Observable<ResponseWrapBean<List<LoveSubjectBean>>> loveSubject(int page);

    //动态列表
    Observable<ResponseWrapBean<ArrayList<TrendsBean>>> trendsList(String userId, String topicId, int sex, int page, int pageSize, int type);

    //动态消息通知
    Observable<ResponseWrapBean<List<TrendNoticeBean>>> trendNotice(int page, int lastSeen);

    //动态详情
    Observable<ResponseWrapBean<TrendsBean>> trendsDetail(String trendsId);

    //动态删除
    Observable<ResponseWrapBean<Object>> trendsDelete(String id);

    //动态点赞
    Observable<ResponseWrapBean<Object>> trendsLike(String id, String userId);

    //动态评论
    Observable<ResponseWrapBean<CommentBean>> comment(String userId, String content, String trendsId, String parentId);

    //动态评论列表
    Observable<ResponseWrapBean<List<CommentBean>>> trendsCommentList(String trendId, int page, int pageSize);

    //动态处理点击事件
    Observable<ResponseWrapBean<Object>> trendsClickEvent(int type, String trendId);

    //获取腾讯云cos密钥
    Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(String bucket, String region);

    //阿里云OSS密钥
    Observable<ResponseWrapBean<AliOssSecret>> getAliOssSecret();

    //资讯相关类接口  点赞接口
    Observable<ResponseWrapBean<Boolean>> phonographLike(String id);

    //发布动态
    Observable<ResponseWrapBean<Boolean>> phonographSend(String title, int type, String topicId);

    //获取动态评论列表
    Observable<ResponseWrapBean<PhonographCommentWrap>> phonographComments(int type, int source, String id);

    //评论点赞取消点赞
    Observable<ResponseWrapBean<Object>> commentLike(String id, String userId);

    //评论删除
    Observable<ResponseWrapBean<Object>> commentDelete(String id);

    //回复评论
    Observable<ResponseWrapBean<PhonographCommentBean>> phonographReply(String id, String contentId, String content, String replyId);

    //获取详情
    Observable<ResponseWrapBean<PhonographBean>> phonographDetails(String id);

    //删除资讯
    Observable<ResponseWrapBean<Boolean>> phonographDelete(int type, String id);

    /**
     * Takes twenty positional arguments, many of them Strings, so swapping two such as city and
     * province or lat and lng still compiles; callers must keep this exact order. Location is
     * given both as separate fields and as shortLocation, and media as a VideoBean plus a list of
     * ImageBean.
     */
    Observable<ResponseWrapBean<JsonObject>> feedAdd(int type, int isAnonymous, String title, String content, String topicId,
                                                     VideoBean videoBean, List<ImageBean> imgs, String location, String address,
                                                     String city, String province, String district, String lat, String lng, String shortLocation,
                                                     String poid, String musicId, String tags, int allowSeeType, int allowCmt);

    /**
     * Same signature as in TrendsApi: a target language and the text, answered with a
     * TransLanguageTextBean.
     */
    Observable<ResponseWrapBean<TransLanguageTextBean>> onTransLanguageText(String language, String text);

    /**
     * Nine positional arguments mixing Strings and ints, in an order unlike the eight-argument
     * report in TrendsApi, so arguments cannot be passed from one to the other unchanged.
     */
    Observable<ResponseWrapBean<Object>> report(String id, String busId, String content, int type, int reason, String tagent, String indentify, int source, String ossurl);
}
