/*
 * Shows a paged list of trends for one love subject, with a collapsing header that describes the
 * subject. Pages are requested through the presenter from the refresh and load-more callbacks.
 * Results come back through onResult, keyed by an integer type, and update the shared items list
 * before the adapter is notified. clickedPosition and lastPosition are written by click handlers
 * and the big-image event. onActivityResult and the like, delete and popup cases of onResult read
 * them later, so each later step acts on the trend that was last tapped.
 */
package com.priratra.her.trend.mvp.ui.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.db.dao.TrendsLikeDao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import app.config.PrefsStore;

import app.util2.Preconditions;

import app.di2.TrendActivityComponent;

import app.trend.api.TrendBaseApi;

import log.Logger;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonres.popup.SingleChoosePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.db.entity.TrendsLikeEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.LoveSubjectBean;
import com.priratra.her.trend.mvp.model.entity.ViewBigImage;
import com.priratra.her.trend.mvp.presenter.MainPresenter;
import com.priratra.her.trend.mvp.ui.adapter.TrendsAdapter;
import com.priratra.her.trend.mvp.ui.popup.TrendCommendFragmentDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 约会主题列表
 */
@Route(path = "/trend/trends_love")
public class TrendLoveActivity extends YiQiBaseActivity<MainPresenter> implements TrendBaseApi {

    public AppBarLayout appBarLayout;
    public ImageView iv_preference_bg;
    public TextView tv_time, tvTitle, tvDesc;
    public Toolbar toolbar;
    public ImageView iv_logo;
    public TextView toolbarTitle;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView rv;
    public Button btnPublish;

    /**
     * Also passed to the adapter and to every page request, and matched against subject ids when
     * the subject list arrives.
     */
    @Autowired(name = "type")
    public int subjectType;
    /**
     * Stays null when the intent carries no subject; initData then asks the presenter for the
     * subject list so the matching entry can be bound.
     */
    @Autowired(name = "love_subject")
    public LoveSubjectBean loveSubject;

    /**
     * Shared with the adapter, so every change here must be followed by an adapter notify call;
     * items are checked with instanceof before being cast to TrendsBean.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public TrendsAdapter mAdapter;
    public TrendCommendFragmentDialog replyDialog;  // 评论
    public final int requestBigImage = 9527;
    public final int requestTrendAction = 9528;
    public final int requestPublish = 9529;
    /**
     * Passed to loadLoveSubjects; its value 101 matches the onResult case that binds the subject
     * list.
     */
    public final int requestSubject = 101;
    /**
     * Refresh resets this to 1; load-more asks for pageIndex + 1, and only a non-empty page in
     * onResult case 1 advances it, so an empty page leaves it unchanged.
     */
    public int pageIndex = 0;
    /**
     * Only clickedPosition starts at -1; lastPosition starts at 0.
     */
    public int lastPosition, clickedPosition = -1;
    /**
     * Last vertical offset seen by updateToolbarTitle, used to skip callbacks that repeat the same
     * offset.
     */
    public int scrollRange = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TrendActivityComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectTrendLove(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_trend_love_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first because the following lines use the views it finds; it also binds a
        // subject that came in through the intent.
        initView();

        initToolbarWithDefaultIcon(true, "");
        toolbar.setNavigationIcon(R.drawable.ic_return_white);

        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TrendsAdapter(items, 2, subjectType, false, false, false);
        mAdapter.setOnItemClickListener(this::onItemChildClick);
        rv.setAdapter(mAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (presenter != null) {
                    String maxId = "";
                    // maxId is the id of the last loaded trend, or empty when the list is empty or
                    // its last item is not a TrendsBean.
                    if (items.size() > 0 && items.get(items.size() - 1) instanceof TrendsBean) {
                        maxId = ((TrendsBean) items.get(items.size() - 1)).getId();
                    }
                    // Requests the page after the current one, with a page size of 10.
                    presenter.loadTrendList(false, "", maxId, 2, pageIndex + 1, 10, subjectType);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                Logger.d("=====================onRefresh");
                if (presenter != null) {
                    // A refresh starts again from page 1 with an empty maxId.
                    pageIndex = 1;
                    presenter.loadTrendList(true, "", "", 2, pageIndex, 10, subjectType);
                }
            }
        });

        // autoRefresh fires onRefresh above, so the first page is loaded through the same
        // listener.
        refreshLayout.autoRefresh();
        // The subject list is fetched only when the intent did not supply a subject.
        if (presenter != null && loveSubject == null) {
            presenter.loadLoveSubjects(requestSubject);
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // onActivityResult      ：
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case requestPublish://发布动态
                if (RESULT_OK == resultCode) {
                    // After a successful publish the list reloads from page 1 so that the new
                    // trend is shown.
                    if (refreshLayout != null) refreshLayout.autoRefresh();
                }
                break;
            case requestTrendAction:
                //动态详情操作结果
                if (data != null) {
                    // The detail screen reports what it did: "delete_trend" removes the item at
                    // clickedPosition, and "comment_trend" adds one to its replyCount.
                    String action = data.getStringExtra("action");
                    if (!TextUtils.isEmpty(action)) {
                        if (TextUtils.equals("delete_trend", action)) {
                            //删除动态
                            items.remove(clickedPosition);
                            mAdapter.notifyDataSetChanged();
                        } else if (TextUtils.equals("comment_trend", action)) {
                            //评论数加一
                            TrendsBean trend = (TrendsBean) items.get(clickedPosition);
                            trend.replyCount++;
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case requestBigImage:
                //查看大图
                if (resultCode != RESULT_OK) {
                    mAdapter.notifyItemChanged(lastPosition);
                    break;
                }

                if (!(items.get(lastPosition) instanceof TrendsBean)) {
                    return;
                }

                TrendsBean trendsBean = (TrendsBean) items.get(lastPosition);
                //已点赞则不再点赞
                if (TrendsLikeDao.getInstance().isLiked(LoginUserService.getInstance().getId(), trendsBean.getId())) {
                    break;
                }

                if (presenter != null) {
                    presenter.likeTrend(trendsBean.getId(), trendsBean.getU_id(), false, trendsBean.getC_type(), trendsBean.getSubject(), trendsBean.getImgs());
                }

                break;
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showToast(@NonNull String message) {
        // A null message is rejected before the base toast is shown.
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    ///////////////////////////////////////////////////////////////////////////
    // onResult        ：供presenter层调用，
    // 通过type 判断接受数据的类型并更新ui显示。
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onResult(int type, Object object) {
        // Type codes: 0 is the first page, 1 the next page, 3 and 10002 likes, 7 a report, 8 a
        // follow, 10 a delete, 11 the trend popup, and 101 the subject list.
        switch (type) {
            case 0: {
                //获取第一页动态数据
                if (object == null) return;
                // A null result returns before the list is touched, but an empty list still clears
                // the items shown.
                items.clear();
                ArrayList<Object> list = (ArrayList<Object>) object;
                if (list.size() > 0) {
                    items.addAll(list);
                    //去重
                    removeDuplicates(items);
                    //定位第一个非同性动态
                    for (Object item : items) {
                        if (item instanceof TrendsBean) {
                            TrendsBean bean = (TrendsBean) item;
                            if (!TextUtils.equals(bean.getSex(), String.valueOf(LoginUserService.getInstance().getSex()))) {
                                bean.firstOpposite = true;
                                break;
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                //获取下一页动态数据
                ArrayList<Object> nextPage = (ArrayList<Object>) object;
                // An empty page returns without advancing pageIndex.
                if (nextPage.size() == 0) return;
                pageIndex++;
                int preSize = items.size();
                items.addAll(nextPage);
                //去重
                removeDuplicates(items);
                // The first occurrence of a duplicate is kept, so existing items keep their
                // positions; for example, 20 items plus a page of 10 with 3 duplicates gives 27
                // items and an inserted range of 7 starting at 20.
                mAdapter.notifyItemRangeInserted(preSize, items.size() - preSize);
                break;
            }
            // Marks the trend as liked, raises its like count and saves a local like record; case
            // 10002 does the same except that the count is not raised.
            case 3: {
                //点赞动态
                if (clickedPosition < 0 || clickedPosition >= items.size())
                    return;
                TrendsBean bean = (TrendsBean) items.get(clickedPosition);
                bean.setIs_like(2);
                bean.setLikes(bean.getLikes() + 1);
                TrendsLikeDao.getInstance().save(new TrendsLikeEntity(LoginUserService.getInstance().getId(), bean.getId(), bean.getU_id(), true));
                mAdapter.notifyItemChanged(clickedPosition);
                break;
            }
            case 10002: {
                //点赞成功
                if (clickedPosition < 0 || clickedPosition >= items.size())
                    return;
                TrendsBean bean = (TrendsBean) items.get(clickedPosition);
                bean.setIs_like(2);
                TrendsLikeDao.getInstance().save(new TrendsLikeEntity(LoginUserService.getInstance().getId(), bean.getId(), bean.getU_id(), true));
                mAdapter.notifyItemChanged(clickedPosition);
                break;
            }
            case 7:
                showToast(getStringById(R.string.success_report));
                break;
            case 8: {
                //关注成功
                showToast(getStringById(R.string.success_follow));
                for (int i = 0; i < items.size(); i++) {
                    Object o = items.get(i);
                    if (o instanceof TrendsBean) {
                        TrendsBean temp = (TrendsBean) o;
                        // object is the followed user's id; every trend by that user is marked as
                        // followed and redrawn.
                        if (TextUtils.equals(temp.getU_id(), (String) object)) {
                            temp.setIs_follows(2);
                            mAdapter.notifyItemChanged(i);
                        }
                    }
                }
                break;
            }
            case 10: {
                //删除动态
                if (clickedPosition >= items.size())
                    return;
                items.remove(clickedPosition);
                mAdapter.notifyDataSetChanged();
                break;
            }
            case 11:
                if (!(items.get(clickedPosition) instanceof TrendsBean)) {
                    return;
                }
                TrendsBean o = ((TrendsBean) items.get(clickedPosition));
                // Hands the tapped trend to EventBus subscribers on the "show_trend_popup" tag.
                EventBus.getDefault().post(o, "show_trend_popup");
                break;
            case 101: {
                List<LoveSubjectBean> list = (List<LoveSubjectBean>) object;
                // If no subject id equals subjectType, loveSubject keeps its earlier value, and
                // bindSubjectInfo does nothing while that value is null.
                for (LoveSubjectBean loveSubjectBean : list) {
                    if (loveSubjectBean.getId() == subjectType) {
                        loveSubject = loveSubjectBean;
                        break;
                    }
                }
                bindSubjectInfo();
                break;
            }
        }
    }

    /**
     * A LinkedHashSet keeps the first occurrence of each element in insertion order; the list is
     * then refilled in place, so references to it stay valid.
     */
    public final <T> void removeDuplicates(ArrayList<T> arrayList) {
        LinkedHashSet set = new LinkedHashSet(arrayList);
        arrayList.clear();
        arrayList.addAll(set);
    }

    @Override
    public void finishRefresh() {
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        if (null != refreshLayout) {
            refreshLayout.finishLoadMore();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 列表条目及发布按钮的点击事件。
    ///////////////////////////////////////////////////////////////////////////

    private void onItemChildClick(View view, int position, Object item, int lastPosition) {
        // Items are indexed by the lastPosition argument, which is stored in clickedPosition so
        // that later presenter results and activity results act on this trend.
        if (!(items.get(lastPosition) instanceof TrendsBean)) {
            return;
        }
        clickedPosition = lastPosition;
        TrendsBean trendsBean = (TrendsBean) items.get(lastPosition);
        if (view.getId() == R.id.ivHead || view.getId() == R.id.tvNickname) {
            //头像 || 用户昵称
            ActivityNavigator.openUserInfo(this, trendsBean.getU_id(), trendsBean.getAvatar(),
                    trendsBean.getId(), "trend_Love");
        } else if (view.getId() == R.id.ivMore) {
            // The user's own trend gets a single delete option; anyone else's trend gets the list
            // of report reasons.
            if (TextUtils.equals(LoginUserService.getInstance().getId(), trendsBean.getU_id())) {
                SingleChoosePopup choosePopup = new SingleChoosePopup(this, new String[]{getString(R.string.btn_delete)});
                choosePopup.getTitleText().setVisibility(View.GONE);
                choosePopup.getListView().setOnItemClickListener((parent, view1, position1, id) -> deleteTrend(trendsBean, choosePopup, parent, view1, position1, id));
                choosePopup.showPopupWindow();
            } else {
                String[] stringArray = getResources().getStringArray(R.array.report_trends);
                SingleChoosePopup popup = new SingleChoosePopup(this, stringArray);
                popup.getTitleText().setText(R.string.popup_title_report);
                popup.getListView().setOnItemClickListener((parent, view1, position1, id) -> reportTrend(trendsBean, popup, parent, view1, position1, id));
                popup.showPopupWindow();
            }
        } else if (view.getId() == R.id.tvLike) {
            //点赞
            if (presenter != null) {
                presenter.likeTrend(trendsBean.getId(), trendsBean.getU_id(), true,
                        trendsBean.getC_type(), trendsBean.getSubject(), trendsBean.getImgs());
            }
        } else if (view.getId() == R.id.tvAccost) {
            //招呼
            if (presenter != null) {
                presenter.acceptChatUp(trendsBean.getU_id(), "dynamic", trendsBean.getId());
            }
            // The greeting view is marked selected even when there is no presenter.
            view.setSelected(true);
        } else if (view.getId() == R.id.flVideo) {
            //视频播放
            if (presenter != null) {
                // The tracked click codes are 2 for video, 8 for text, 3 for voice, and 1 for a
                // large image in viewBigImage.
                presenter.trackClickEvent(2, trendsBean.getId());
            }
            ActivityNavigator.openTrendVideo(this, trendsBean.getVideo().getUrl());
        } else if (view.getId() == R.id.etvContent) {
            //更新动态阅读状态
            if (presenter != null) {
                presenter.trackClickEvent(8, trendsBean.getId());
            }
        } else if (view.getId() == R.id.voicePlayView) {
            //更新语音阅读状态
            if (presenter != null) {
                presenter.trackClickEvent(3, trendsBean.getId());
            }
        } else if (view.getId() == R.id.tvComment) {
            //发送评论
            if (replyDialog == null) {
                replyDialog = new TrendCommendFragmentDialog();
                replyDialog.setListener(new CommentCallback(this));
            }
            if (!replyDialog.isAdded()) {
                // Stores the reply-hint flag, then redraws the list before showing the dialog for
                // this trend.
                PrefsStore.putBoolean(this, "spKeyTrendsReplyHint", true);
                mAdapter.notifyDataSetChanged();
                replyDialog.setTrend(trendsBean);
                replyDialog.show(getSupportFragmentManager(), "commendPop");
            }
        } else {
            //点击条目
            PrefsStore.putBoolean(TrendLoveActivity.this, "spKeyTrendsReplyHint", true);
            // Opened for a result with requestTrendAction, so deletes and comments made in the
            // detail screen come back through onActivityResult.
            ActivityNavigator.openTrendDetail(TrendLoveActivity.this, requestTrendAction, trendsBean.getId(),
                    subjectType, trendsBean.getGroupName());
            mAdapter.notifyDataSetChanged();
        }
    }

    private void onPublishClick(View view) {
        //发表动态
        int realVerifyStatus = LoginUserService.getInstance().getRealVerifyStatus();
        int isAuthor = LoginUserService.getInstance().getLoginUerInfo().getIsAnchorAuthentication();
        int sex = LoginUserService.getInstance().getSex();

        // The verification popup appears only when all three hold: verify status is not 3, anchor
        // status is not 1, and sex is 2. For example, a user with sex 1 goes straight to the
        // avatar check.
        if (realVerifyStatus != 3 && isAuthor != 1 && sex == 2 ) {
            //需要实名认证
            MessagePopup cautionPopup = new MessagePopup(this);
            cautionPopup.getTitleView().setText(R.string.tips_reminder);
            cautionPopup.getMessageView().setText(R.string.dialog_tips_trends_verify);
            cautionPopup.getCancelButton().setVisibility(View.GONE);
            cautionPopup.getConfirmButton().setText(R.string.real_person_auth);
            cautionPopup.getConfirmButton().setOnClickListener(v -> goToRealAuth(cautionPopup, v));
            cautionPopup.showPopupWindow();
        } else {
            //用户需要上传头像
            if (LoginUserService.getInstance().getAvatarsIsUnqualified()) {
                showToast(getStringById(R.string.avatar_no_accord));
                return;
            }

            // Publishing does nothing until a subject is known, because its id is sent as "action"
            // together with "type" set to 1.
            if (loveSubject == null) return;
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putInt("action", loveSubject.getId());
            ActivityNavigator.openPublishTrendBundle(TrendLoveActivity.this, bundle);
        }
    }

    private void reportTrend(TrendsBean trendsBean, SingleChoosePopup popup, AdapterView<?> parent, View view1, int position1, long id) {
        //举报
        if (null != presenter) {
            // The reason sent is one-based, so tapping the first entry in the list sends 1.
            presenter.reportTrendComplaint(trendsBean.getU_id(), trendsBean.getId(), "",
                    position1 + 1, 1, 0);
        }
        popup.dismiss();
    }

    private void deleteTrend(TrendsBean bean, SingleChoosePopup choosePopup, AdapterView<?> parent, View view1, int position1, long id) {
        //删除动态
        if (presenter != null) {
            // The popup is dismissed only when there is a presenter to send the delete.
            presenter.deleteTrend(bean.getId());
            choosePopup.dismiss();
        }
    }

    private void goToRealAuth(MessagePopup cautionPopup, View v) {
        //立即实名认证
        ActivityNavigator.openRealPersonAuthTips(TrendLoveActivity.this);
        cautionPopup.dismiss();
    }

    ///////////////////////////////////////////////////////////////////////////
    // EventBus             小心使用
    ///////////////////////////////////////////////////////////////////////////
    @Subscriber(tag = "trends_view_big_image")
    public void viewBigImage(ViewBigImage trendsImage) {
        // Events whose subject is 0 are ignored. Otherwise the event's position becomes both
        // lastPosition and clickedPosition, so an OK result for requestBigImage likes this trend.
        if (trendsImage.getSubject() == 0) return;
        lastPosition = trendsImage.getTrendsPosition();
        clickedPosition = trendsImage.getTrendsPosition();

        if (!(items.get(lastPosition) instanceof TrendsBean)) {
            return;
        }
        //更新阅读状态
        if (presenter != null) {
            presenter.trackClickEvent(1, trendsImage.getTrendId());
        }

        TrendsBean temp = (TrendsBean) items.get(lastPosition);
        // The isFollow value passed to the image screen is true when the trend's is_like equals 2.
        boolean isFollow = temp.getIs_like() == 2;
        ActivityNavigator.openBigImage(TrendLoveActivity.this, requestBigImage, temp.getId(),
                temp.getU_id(), temp.getNickname(), temp.getAvatar(),
                trendsImage.getUrls(), trendsImage.getIndex(), isFollow);
    }

    public final void bindSubjectInfo() {
        if (loveSubject != null) {
            tvTitle.setText(loveSubject.getTitle());
            tvDesc.setText(loveSubject.getDesc());
            // The time range is shown as "start~end" only when both times are non-empty.
            if (!TextUtils.isEmpty(loveSubject.getStartTime()) && !TextUtils.isEmpty(loveSubject.getEndTime())) {
                tv_time.setText(MessageFormat.format("{0}~{1}", loveSubject.getStartTime(), loveSubject.getEndTime()));
            }
            GlideUtil.load(iv_preference_bg, loveSubject.getImgUrl());
            GlideUtil.load(iv_logo, loveSubject.getLogo());

            // The offset listener is registered only once a subject is bound, because
            // updateToolbarTitle reads its title.
            appBarLayout.addOnOffsetChangedListener(this::updateToolbarTitle);
        }
    }

    public final void initView() {
        appBarLayout = findViewById(R.id.appBarLayout);
        iv_preference_bg = findViewById(R.id.iv_title_bg);
        tv_time = findViewById(R.id.tv_time);
        tvTitle = findViewById(R.id.tvTitle);
        tvDesc = findViewById(R.id.tvDesc);
        toolbar = findViewById(R.id.toolbar);
        iv_logo = findViewById(R.id.iv_logo);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        refreshLayout = findViewById(R.id.refreshLayout);
        rv = findViewById(R.id.recyclerView);
        btnPublish = findViewById(R.id.btnPublish);
        btnPublish.setOnClickListener(this::onPublishClick);

        // Binds at once when the intent supplied a subject; otherwise onResult case 101 binds it
        // later.
        bindSubjectInfo();
    }

    /*定义一个监听器
     * 用于监视我们的 伸缩/收缩 状态
     */
    private void updateToolbarTitle(AppBarLayout appBarLayout, int verticalOffset) {
        // Returns early when the offset has not changed, so the title and icon are not reset on
        // every callback.
        if (scrollRange == verticalOffset) return;
        scrollRange = verticalOffset;
        // The bar counts as collapsed when the absolute offset equals the total scroll range; for
        // example, with a range of 300, an offset of -300 shows the title and dark icon, and -150
        // clears them.
        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            //折叠状态
            toolbarTitle.setText(loveSubject.getTitle());
            toolbar.setNavigationIcon(R.drawable.ic_return);
        } else {
            //展开或者中间值状态
            toolbarTitle.setText("");
            toolbar.setNavigationIcon(R.drawable.ic_return_white);
        }
    }

    /**
     * A static class that holds the activity explicitly; when a comment is sent, the whole list is
     * redrawn.
     */
    private static class CommentCallback implements TrendCommendFragmentDialog.CommentListener {
        private final TrendLoveActivity activity;

        CommentCallback(TrendLoveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCommentSent(TrendsBean trendsBean) {
            if (activity.mAdapter != null) {
                activity.mAdapter.notifyDataSetChanged();
            }
        }
    }

}
