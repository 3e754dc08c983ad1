/*
 * Shows one trend with its comment thread: header views show the author, a RecyclerView adapter
 * shows the trend and its comments, and a bottom bar posts comments or replies. initData reads the
 * trend id, then initView binds views and input handlers, then initRefreshAndList wires paging and
 * starts the first refresh. Presenter requests come back through onResult keyed by a message id,
 * which updates trendBean, the adapter, the page counter and the result handed to the caller. Gift
 * animations and the like and gift counters also change through event-bus subscribers, gated by
 * the resumed flag and the position field.
 */
package com.priratra.her.trend.mvp.ui.activity;

import refresh.RefreshListener;

import app.db.dao.PickupListDao;
import app.db.dao.TrendsLikeDao;
import app.db.dao.UserClipDao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import config.AppConfigUtil;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.priratra.her.commonres.popup.ListSingleChoosePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.db.entity.TrendsLikeEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.VapVideoInfo;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.HTProtectHelper;
import com.priratra.her.commonsdk.utils.MediaPlayerHelper;
import com.priratra.her.commonsdk.utils.SoftKeyBoardListener;
import com.priratra.her.commonsdk.utils.StringUtils;
import com.priratra.her.commonsdk.utils.VapUtil;
import com.priratra.her.commonsdk.widget.ImageListView;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.expose.model.ImageBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.wdget.popup.BottomPopup;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.CommentBean;
import com.priratra.her.trend.mvp.presenter.MainPresenter;
import com.priratra.her.trend.mvp.ui.adapter.TrendsDetailAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.svga2.SvgaPlayer;

import app.common.config.TextConfig;

import app.trend.api.TrendBaseApi;

import util.DensityUtil;
import app.util2.DensityUtil2;
import app.util2.Preconditions;

import app.component.AppComponent;

import app.di2.TrendActivityComponent;

import imageurl.ImageUrlHelper;

import callback.ItemClickCallback;

import trendclick.TrendItemViewListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * Registered under the router path /trend/detail; the extras id, group_name and type are copied
 * into the annotated fields when the injector above runs.
 */
@Route(path = "/trend/detail")
public class TrendDetailActivity extends YiQiBaseActivity<MainPresenter> implements TrendBaseApi {

    public ImageListView imageListView;
    public ImageView ivLabel, ivAuth;
    public ImageView ivHead, ivAvatarFrame, ivVipTab, ivMore;
    public TextView tvNickname, tvGenderOld, tvFollow;
    public TextInputEditText etComment;
    public Button btnComment;
    public TrendsDetailAdapter adapter;
    public CardView cardOfficial;
    public TextView tvGroupName;
    public TextView tvCommentHint;
    public FrameLayout maskView;
    /**
     * Created lazily by showGiftDialog and reused on later opens; it is placed inside maskView.
     */
    public Fragment giftFragment;

    /**
     * Stamped onto the loaded trend as its subject in onResult case 0, so later like and comment
     * requests pass it on.
     */
    @Autowired(name = "type")
    public int type;
    @Autowired(name = "id")
    public String trendId;
    @Autowired(name = "group_name")
    public String groupName;
    /**
     * Null until the detail arrives in onResult case 0; onLoadMore, onRefresh, the comment button
     * and the keyboard listener test it before use.
     */
    public TrendsBean trendBean;
    /**
     * Comment being replied to; null means the next post goes to the trend itself. It is cleared
     * after a successful post and whenever the keyboard hides.
     */
    public CommentBean replyTo;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public SVGAImageView svgaImage;

    public VapUtil vapUtil;

    /**
     * True only between onResume and onStop; showSVGA plays nothing while it is false.
     */
    public boolean resumed = false;

    public SvgaPlayer giftAnimator;

    /**
     * Request code for the big-image screen, matched again in onActivityResult.
     */
    public final int REQUEST_CODE = 9527;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_trend_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the two string extras straight from the Intent, overwriting whatever injection put
        // in trendId and groupName; type is left as injected.
        trendId = getIntent().getStringExtra("id");
        groupName = getIntent().getStringExtra("group_name");
        // initView must run first, because it binds etComment, tvCommentHint and the other views
        // that the list click handler and onResult touch.
        initView();
        initRefreshAndList();
    }

    public final void initRefreshAndList() {
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        // Paging rule: refresh resets page to 1, and load-more asks for page + 1 with 10 per page.
        // page advances only in onResult case 2, and only when that list is non-empty. Example: at
        // page 1, load-more asks for 2; if items come back, page becomes 2; if the list is empty,
        // page stays 1 and the next load-more asks for 2 again.
        refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more needs the loaded detail because it keys comments by trendBean.getId()
                // rather than by trendId.
                if (null != presenter && null != trendBean) {
                    presenter.loadTrendComment(false, trendBean.getId(), page + 1, 10);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list request with the first argument true is sent only while the detail is
                // still missing. loadTrendDetail is sent on every refresh.
                page = 1;
                if (null != presenter) {
                    if (trendBean == null) {
                        presenter.loadTrendComment(true, trendId, page, 10);
                    }
                    presenter.loadTrendDetail(trendId);
                }
            }
        });
        // Starts a refresh at once, which invokes onRefresh above and so issues the first detail
        // request.
        refreshLayout.autoRefresh();
        adapter = new TrendsDetailAdapter(this);
        // Child clicks from every row go to onItemChildClick, which branches on the view id and
        // the item type.
        adapter.setOnItemViewClickListener((view, position, itemType, object) -> onItemChildClick(view, position, itemType, object));
        adapter.setOnTrendItemViewClickListener(new TrendItemViewListener() {
            @Override
            public void onImageClick(ArrayList<ImageBean> imageBeans, int position) {
                if (null != presenter) {
                    // Reports click event 1 for this image tap; onVoicePlay reports 3.
                    presenter.trackClickEvent(1, trendBean.getId());
                }
                String trendId = trendBean.getId();
                String userId = trendBean.getU_id();
                String nickname = trendBean.getNickname();
                String avatar = trendBean.getAvatar();
                ArrayList<ImageBean> beans = imageBeans;
                // The trend counts as liked if the server flag is 2 or the local like table has
                // this user and trend; that flag is passed to the image viewer.
                boolean isLiked = trendBean.getIs_like() == 2 || TrendsLikeDao.getInstance().isLiked(LoginUserService.getInstance().getId(), trendId);
                // Started for a result with REQUEST_CODE, so onActivityResult may like the trend
                // afterwards.
                ActivityNavigator.openBigImage(TrendDetailActivity.this, REQUEST_CODE, trendId, userId, nickname, avatar, beans, position, isLiked);
            }

            @Override
            public void onVoicePlay(String id) {
                if (null != presenter) {
                    presenter.trackClickEvent(3, id);
                }
            }
        });
        // Pauses Glide loads while the user drags and resumes them once scrolling is idle; the
        // settling state changes nothing. The finishing/destroyed check avoids calling Glide.with
        // on a destroyed activity, which Glide rejects with an exception.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING: {
                        if (!isFinishing() && !isDestroyed()) {
                            Glide.with(TrendDetailActivity.this).pauseRequests();
                        }
                    }
                    break;
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        if (!isFinishing() && !isDestroyed()) {
                            Glide.with(TrendDetailActivity.this).resumeRequests();
                        }
                    }
                    break;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Set when the gift panel is opened from the trend row and -1 otherwise; showSVGA adds to the
     * gift total only when it is 0 or more.
     */
    public int position = -1;

    /**
     * Translate buttons are checked before the item type, so they act from any row. For item types
     * 1 and 2, data is the CommentBean of the tapped row.
     */
    private void onItemChildClick(View view, int position, int itemType, Object data) {
        if (view.getId() == R.id.iv_trans || view.getId() == R.id.iv_trans_friends_ship) {
            // When translated text is not to be shown, the row is just re-bound. Otherwise the
            // presenter translates the content and topic title, with null turned into empty
            // strings, and answers with message id 1001.
            if (!trendBean.isShowTransText()) {
                adapter.notifyItemChanged(position);
            } else {
                presenter.translateTrend(1001, trendBean.getU_id(),
                        com.blankj.utilcode.util.StringUtils.null2Length0(trendBean.getContent()),
                        com.blankj.utilcode.util.StringUtils.null2Length0(trendBean.getTopicsTitle()), position, trendBean);
            }
            return;
        }
        if (itemType == 0) {
            if (view.getId() == R.id.tvLike) {
                if (null != presenter) {
                    presenter.likeTrend(trendBean.getId(), trendBean.getU_id(), true, trendBean.getC_type(), trendBean.getSubject(), trendBean.getImgs());
                }
            } else if (view.getId() == R.id.tvComment) {
                // Clearing replyTo makes the next post a top-level comment on the trend.
                replyTo = null;
                etComment.requestFocus();
                etComment.setFocusable(true);
                etComment.setFocusableInTouchMode(true);
                etComment.setHint(R.string.hint_comment);
                DensityUtil.showKeyboard(TrendDetailActivity.this, etComment);
            } else if (view.getId() == R.id.tvGift) {
                // Remembered so showSVGA later counts gifts on the trend; the parameter shadows
                // this field, hence this.position.
                this.position = position;
                showGiftDialog(0, this.trendBean.getU_id(), this.trendBean.getNickname(), this.trendBean.getAvatar());
            } else if (view.getId() == R.id.ll_great) {
                // The second argument is 0 when the trend has no likes and 1 otherwise; the trend
                // itself is passed as Gson JSON.
                GreatActivity.start(this, position, trendBean.getLikes() == 0 ? 0 : 1, new Gson().toJson(trendBean));
            }
        } else if (itemType == 1) {
            CommentBean comment = (CommentBean) data;
            if (view.getId() == R.id.tvLike) {
                if (null != presenter) {
                    presenter.likeComment(position, comment.getComments_id(), comment.getUser_id());
                }
            } else if (view.getId() == R.id.tvComment) {
                this.replyTo = comment;
                etComment.requestFocus();
                etComment.setFocusable(true);
                etComment.setFocusableInTouchMode(true);
                // The hint names the reply target. The bottom hint is hidden to match
                // keyBoardShow, which also hides it while replying.
                etComment.setHint("@" + comment.getNickname());
                DensityUtil.showKeyboard(TrendDetailActivity.this, etComment);
                tvCommentHint.setVisibility(View.GONE);
            }
        } else if (itemType == 2) {
            // Item type 2 opens the report/delete menu for that comment.
            showCommentMenu(position, (CommentBean) data);
        }
    }

    /**
     * Last comment page loaded; see the paging rule on the refresh listener.
     */
    public int page = 1;

    @Override
    public void onResult(int msgId, Object data) {
        switch (msgId) {
            case 0:
                //取到详情
                trendBean = (TrendsBean) data;
                // Must come before adapter.setTrend and any like or comment request, since those
                // read getSubject().
                trendBean.setSubject(type);
                bindHeader();
                adapter.setTrend(trendBean);
                // The follow label starts as heart_beat when the author is in this user's pickup
                // list or clip list, and as user_accost otherwise; the click handler set in
                // bindHeader keys off this text.
                if (PickupListDao.getInstance().exists(LoginUserService.getInstance().getId(), trendBean.getU_id())
                        || UserClipDao.getInstance().exists(LoginUserService.getInstance().getId(), trendBean.getU_id())) {
                    tvFollow.setText(R.string.heart_beat);
                } else {
                    tvFollow.setText(R.string.user_accost);
                }
                imageListView.setImageUrls(trendBean.getMedalIconArr());
                break;
            case 1:
                //取到评论列表
                if (null == data) {
                    return;
                }
                ArrayList<CommentBean> comments = (ArrayList<CommentBean>) data;
                adapter.setComments(comments);
                break;
            case 2:
                //取到评论列表
                ArrayList<CommentBean> comments2 = (ArrayList<CommentBean>) data;
                // An empty page leaves page unchanged, so the next load-more asks for the same
                // page again.
                if (comments2.size() == 0) {
                    return;
                }
                page++;
                adapter.appendComments(comments2);
                break;
            case 6: {
                //点赞评论
                int position = (int) data;
                adapter.likeComment(position);
                showToast(getStringById(R.string.success_like));
            }
            break;
            case 4: {
                //发表评论
                if (null == data) {
                    return;
                }
                CommentBean commentBean = (CommentBean) data;
                // Both counters rise: comments for the trend total, and replyCount for the hint
                // check in keyBoardShow.
                trendBean.setComments(trendBean.getComments() + 1);
                trendBean.replyCount += 1;
                adapter.addComment(commentBean);
                replyTo = null;
                etComment.setText("");
                // Tells the calling screen a comment was added; a later setResult, such as
                // delete_trend, replaces it.
                setResult(RESULT_OK, new Intent().putExtra("action", "comment_trend"));
            }
            break;
            case 3:
                //点赞
                boolean success = (boolean) data;
                if (success) {
                    showToast(getStringById(R.string.success_like));
                }
                trendBean.setIs_like(2);
                trendBean.setLikes(trendBean.getLikes() + 1);
                // Saving the like locally lets later isLiked checks, in the image viewer and
                // onActivityResult, see it before the server flag is reloaded.
                TrendsLikeDao.getInstance().save(new TrendsLikeEntity(LoginUserService.getInstance().getId(), trendBean.getId(), trendBean.getU_id(), true));
                adapter.notifyItemChanged(0);
                break;
            //举报
            case 7:
                showToast(getStringById(R.string.success_report));
                break;
            //删除评论
            case 9:
                // data is the position sent with deleteComment, so the adapter removes that row.
                int commentPosition = (int) data;
                adapter.removeComment(commentPosition);
                break;
            //删除动态
            case 8:
                // Reports delete_trend to the caller and closes the screen.
                setResult(RESULT_OK, new Intent().putExtra("action", "delete_trend"));
                finish();
                break;
            //翻译
            case 1001:
                // Re-binds the adapter to trendBean, the same object that was handed to
                // translateTrend.
                adapter.setTrend(trendBean);
                break;
            default:
                break;
        }
    }

    private void onBackClick(View view) {
        killMyself();
    }

    public final void initView() {
        ImageView ivBack = findViewById(R.id.ivBack);
        ivLabel = findViewById(R.id.ivLabel);
        ivHead = findViewById(R.id.ivHead);
        ivAvatarFrame = findViewById(R.id.ivAvatarFrame);
        tvNickname = findViewById(R.id.tvNickname);
        ivVipTab = findViewById(R.id.ivVipTab);
        tvGenderOld = findViewById(R.id.tvGenderOld);
        ivAuth = findViewById(R.id.tvAuth);
        tvFollow = findViewById(R.id.tvFollow);
        ivMore = findViewById(R.id.ivMore);
        etComment = findViewById(R.id.etComment);
        btnComment = findViewById(R.id.btnComment);
        cardOfficial = findViewById(R.id.cardOffical);
        tvGroupName = findViewById(R.id.tvGroupName);
        tvCommentHint = findViewById(R.id.tv_comment_hint);
        maskView = findViewById(R.id.maskView);
        svgaImage = findViewById(R.id.svgaImage);
        imageListView = findViewById(R.id.imagelist_view);
        // The SVGA player draws into svgaImage. VapUtil observes the activity lifecycle and plays
        // MP4 gifts inside fl_vap_contain.
        giftAnimator = new SvgaPlayer();
        giftAnimator.attach(this, svgaImage);
        vapUtil = new VapUtil();
        getLifecycle().addObserver(vapUtil);
        vapUtil.init((FrameLayout) findViewById(R.id.fl_vap_contain), this);
        // The hint stays hidden until keyBoardShow decides otherwise.
        tvCommentHint.setVisibility(View.GONE);
        ivBack.setOnClickListener(this::onBackClick);
        ivLabel.setVisibility(View.GONE);
        // Posting needs non-empty text and a loaded trend. With a reply target, both the reply
        // user id and the target user id are that commenter; without one, the reply id is empty
        // and the target is the trend author.
        btnComment.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String comment = etComment.getText().toString();
                if (TextUtils.isEmpty(comment)) {
                    return;
                }

                if (null != presenter && trendBean != null) {
                    presenter.postComment(trendId, comment, replyTo == null ? "" : replyTo.getUser_id(), replyTo == null ? trendBean.getU_id() : replyTo.getUser_id(), trendBean.getC_type(), trendBean.getSubject(), trendBean.getImgs());
                }
            }
        });

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The hint shows only for a top-level comment, by a viewer whose isMale is false,
                // on a trend whose sex is "1", that is not banned from posts and has replyCount 0.
                // Every other case hides it.
                if (trendBean == null || replyTo != null) {
                    tvCommentHint.setVisibility(View.GONE);
                    return;
                }
                if (!LoginUserService.getInstance().isMale()) {
                    if (TextUtils.equals(trendBean.getSex(), "1")) {
                        if (trendBean.isBannedPost()) {
                            tvCommentHint.setVisibility(View.GONE);
                        } else {
                            if (trendBean.replyCount == 0) {
                                tvCommentHint.setVisibility(View.VISIBLE);
                            } else {
                                tvCommentHint.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        tvCommentHint.setVisibility(View.GONE);
                    }
                } else {
                    tvCommentHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard drops both the reply target and the typed draft.
                replyTo = null;
                if (etComment != null) {
                    etComment.setText("");
                }
                tvCommentHint.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (trendBean.getIs_like() != 2
                        && !TrendsLikeDao.getInstance().isLiked(LoginUserService.getInstance().getId(), trendBean.getId())) {
                    if (null != presenter) {
                        presenter.likeTrend(trendBean.getId(), trendBean.getU_id(), false, trendBean.getC_type(), trendBean.getSubject(), trendBean.getImgs());
                    }
                }
            } else {
                adapter.notifyItemChanged(0);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground also stops any voice playback started from the list.
        resumed = false;
        // 停止播放
        MediaPlayerHelper.getInstance().stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TrendActivityComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectTrendDetail(this);
    }

    /**
     * Runs on every detail load, so it both sets and resets views: the frame, colours and icons
     * are reassigned each time and the click listeners are replaced.
     */
    public final void bindHeader() {
        String headImOg = ImageUrlHelper.getFullUrl(trendBean.getAvatar());
        // The avatar path is expanded to a full URL and drawn with corners rounded by 8dp.
        GlideUtil.loadRoundImage(headImOg, ivHead, DensityUtil2.dp2px(ivHead.getContext(), 8.0F));
        cardOfficial.setVisibility(isOfficialUser(this, trendBean.getU_id()) ? View.VISIBLE : View.GONE);
        // The base colour is set first and an adornment colour then overrides it; Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse.
        if (trendBean.getIs_vip() > 1) {
            tvNickname.setTextColor(tvNickname.getContext().getResources().getColor(R.color.color_VIP));
        } else {
            tvNickname.setTextColor(tvNickname.getContext().getResources().getColor(R.color.color_333333));
        }
        tvNickname.setText(trendBean.getNickname());
        if (null != trendBean.getAdornment()) {
            Adornment adornment = trendBean.getAdornment();
            if (!TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
                GlideUtil.load(ivAvatarFrame, adornment.getAvatarFrameUrl());
            } else {
                // Resource 0 clears any frame left from an earlier bind.
                ivAvatarFrame.setImageResource(0);
            }
            if (!TextUtils.isEmpty(adornment.getNameColor())) {
                tvNickname.setTextColor(Color.parseColor(adornment.getNameColor()));
            }
        } else {
            ivAvatarFrame.setImageResource(0);
        }

        // Sex "1" picks the boy badge and hides the auth icon; anything else, null included, picks
        // the girl badge and shows the icon. The badge text is the age value.
        if (null == trendBean.getSex() || !trendBean.getSex().equals("1")) {
            tvGenderOld.setBackgroundResource(R.drawable.ic_label_sex_girl_bg);
        } else {
            tvGenderOld.setBackgroundResource(R.drawable.ic_label_sex_boy_bg);
        }
        tvGenderOld.setText(String.valueOf(trendBean.getOld()));

        if (TextUtils.equals(trendBean.getSex(), "1")) {
            ivAuth.setVisibility(View.GONE);
        } else {
            ivAuth.setVisibility(View.VISIBLE);
        }
        // real_verify_status 3 selects the first icon, and every other value selects the second.
        if (trendBean.getReal_verify_status() == 3) {
            ivAuth.setImageResource(R.drawable.ic_trend_label_my_head_bg);
        } else {
            ivAuth.setImageResource(R.drawable.icon_trend_user_no_auth);
        }
        ivHead.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (null != trendBean) {
                    ActivityNavigator.openUserInfo(TrendDetailActivity.this, trendBean.getU_id(), trendBean.getAvatar(), "", "trendDETAIL");
                }
            }
        });

        tvNickname.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (null != trendBean) {
                    ActivityNavigator.openUserInfo(TrendDetailActivity.this, trendBean.getU_id(), trendBean.getAvatar(), "", "trendDETAIL");
                }
            }
        });

        // The follow button is hidden on the viewer's own trend.
        if (TextUtils.equals(LoginUserService.getInstance().getId(), trendBean.getU_id())) {
            tvFollow.setVisibility(View.GONE);
        }
        tvFollow.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                HTProtectHelper.trackView(tvFollow, null);
                if (null != presenter) {
                    // The first tap switches the label to "heart_beat", so a second tap opens the
                    // chat instead. Male viewers trigger acceptChatUp, others chatUp with 1000.
                    if (tvFollow.getText().toString().equals(getResources().getString(R.string.user_accost))) {
                        tvFollow.setText(getStringById(R.string.heart_beat));
                        if (LoginUserService.getInstance().isMale()) {
                            presenter.acceptChatUp(trendBean.getU_id(), "dynamic", trendBean.getId());
                        } else {
                            presenter.chatUp(1000, trendBean.getU_id(), trendBean.getAvatar(), trendBean.getNickname(), 0);
                        }
                    } else {
                        ActivityNavigator.openChatWithUser(TrendDetailActivity.this, trendBean.getU_id(), trendBean.getNickname(), trendBean.getAvatar(), "", trendBean.getImMaxBackgroundImg());
                    }
                }
            }
        });
        ivMore.setOnClickListener(view -> showMorePopup(view));
    }

    private void showMorePopup(View view) {
        // The author gets a delete option, answered in onResult case 8. Everyone else gets report,
        // opened with type 1, while showCommentMenu uses 4.
        if (LoginUserService.getInstance().getId().equals(trendBean.getU_id())) {
            BottomPopup bottomPopup = new BottomPopup(this, new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (null != presenter) {
                        presenter.deleteTrend(trendBean.getId());
                    }
                }
            });
            bottomPopup.getContentTextView().setText(getString(R.string.btn_delete));
            bottomPopup.showPopupWindow();
        } else {
            BottomPopup bottomPopup = new BottomPopup(this, new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    ActivityNavigator.openTrendReportSimple(TrendDetailActivity.this, 1, 0, trendBean.getU_id(), trendBean.getId(), "");
                }
            });
            bottomPopup.getContentTextView().setText(R.string.report);
            bottomPopup.showPopupWindow();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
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
    public void showToast(@NonNull String msg) {
        Preconditions.requireNonNullRef(msg);
        super.showToast(msg);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void finishLoadMore() {
        // Null-checked because refreshLayout is assigned only in initRefreshAndList.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // The animator is detached and the keyboard hidden before super.onDestroy, while etComment
        // is still held.
        if (null != giftAnimator) {
            giftAnimator.detach();
        }
        DensityUtil.hideKeyboard(this, etComment);
        super.onDestroy();
    }

    /**
     * A non-empty id is official only when it is exactly five characters and starts with 1000:
     * "10001" is, while "1000" (four characters) and "20001" are not. The configured official
     * group list is consulted only when the id is null or empty.
     */
    public static boolean isOfficialUser(Context context, @NonNull String imId) {
        if (!TextUtils.isEmpty(imId)) {
            return imId.length() == 5 && imId.startsWith("1000");
        } else {
            List<String> ims = AppConfigUtil.getOfficialGroup(context);
            return ims.contains(imId);
        }
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Does nothing without a user id. The fragment is built once, added to maskView on first use
     * and shown again if hidden, then maskView is made visible. Tapping the mask hides the mask
     * view and leaves the fragment attached for the next open.
     */
    public void showGiftDialog(int tab, String userId, String nickName, String headImgUrl) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (giftFragment == null) {
            giftFragment = ActivityNavigator.showGiftInputSimple(this, false, false, false, tab, 0, userId, nickName, headImgUrl);
        }

        if (giftFragment != null) {
            if (!giftFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().add(R.id.maskView, giftFragment).commitAllowingStateLoss();
                maskView.setOnClickListener(view -> hideView(view));
            }
            if (giftFragment.isHidden()) {
                getSupportFragmentManager().beginTransaction().show(giftFragment).commitAllowingStateLoss();
            }
            maskView.setVisibility(View.VISIBLE);
        }
    }

    public final void showCommentMenu(int position, CommentBean bean) {
        if (trendBean == null) {
            return;
        }
        // Report is always offered. Delete is added when the viewer wrote the trend or the
        // comment; empty ids never match.
        List<TextConfig> dataList = new ArrayList<>();
        dataList.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.trends_more_operate_report_comment)).build());
        if ((!TextUtils.isEmpty(trendBean.getU_id()) && TextUtils.equals(trendBean.getU_id(), LoginUserService.getInstance().getId())) ||
                (!TextUtils.isEmpty(bean.getUser_id()) && TextUtils.equals(bean.getUser_id(), LoginUserService.getInstance().getId()))) {
            dataList.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.trends_more_operate_delete_comment)).build());
        }
        ListSingleChoosePopup listPopup = new ListSingleChoosePopup(TrendDetailActivity.this, dataList);
        listPopup.setTitleVisible(true);
        listPopup.setOnItemClickListener(new ItemClickCallback<String>() {
            @Override
            public void onItemClick(String data) {
                listPopup.dismiss();
                // Choices are told apart by comparing the tapped text with the same string
                // resources, so the two labels must differ.
                if (TextUtils.equals(data, getStringById(R.string.trends_more_operate_delete_comment))) {
                    if (null != presenter) {
                        // Message id 9 routes the answer to onResult case 9 with this row's
                        // position.
                        presenter.deleteComment(9, position, bean.getComments_id());
                    }
                } else if (TextUtils.equals(data, getStringById(R.string.trends_more_operate_report_comment))) {
                    // Report asks for confirmation in a second popup before opening the report
                    // screen with type 4.
                    BottomPopup bottomPopup = new BottomPopup(TrendDetailActivity.this, new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            ActivityNavigator.openTrendReportSimple(TrendDetailActivity.this, 4, 0, trendBean.getU_id(), trendBean.getId(), "");
                        }
                    });
                    bottomPopup.getContentTextView().setText(R.string.report);
                    bottomPopup.showPopupWindow();
                }
            }
        });
        listPopup.showPopupWindow();
    }

    /**
     * Handles the int payload of this tag: marks the adapter's trend liked, adds one like, records
     * it locally under trendId and re-binds position 0. Does nothing while the adapter has no
     * trend.
     */
    @Subscriber(tag = "event_close_great")
    public void refreshUI(int position) {
        TrendsBean bean = adapter.getTrend();
        if (null == bean) {
            return;
        }
        bean.setIs_like(2);
        bean.setLikes(bean.getLikes() + 1);
        TrendsLikeDao.getInstance().save(new TrendsLikeEntity(LoginUserService.getInstance().getId(), trendId, bean.getU_id(), true));
        adapter.notifyItemChanged(0);
    }

    //发送礼物失败时，通知空闲赠送次数超过上限
    @Subscriber(tag = "send_gift_failed")
    public void sendGiftFailed(int errorType) {
        String message = getString(R.string.error_msg_send_gift_free_gold_limit);
        if (!TextUtils.isEmpty(message)) {
            // Opens the free-gold limit page with source "other" whatever errorType is.
            ActivityNavigator.openFreeGoldLimit(TrendDetailActivity.this, message, "other");
        }
    }

    @Subscriber(tag = "show_gift_anim")
    public void showSVGA(String giftAnim) {
        // A return while not resumed leaves the whole method, so the gift is not counted either.
        try {
            //不在前台就不播放
            if (!resumed) {
                return;
            }
            // The payload is a JSON string. url, giftSvgaUrl, giftPlayNum and nums drive playback,
            // and the animation URL's type picks the player: SVGA goes to giftAnimator, MP4 goes
            // to vapUtil together with vap_md5.
            JSONObject giftJsonObject = new JSONObject(giftAnim);
            String avatarOrign = giftJsonObject.optString("url");
            String anim = giftJsonObject.optString("giftSvgaUrl");
            int playCount = giftJsonObject.optInt("giftPlayNum");
            String giftCount = giftJsonObject.optString("nums");
            if (StringUtils.isSvga(anim)) {
                giftAnimator.playGift(giftJsonObject.optString("url"),
                        giftJsonObject.optString("giftSvgaUrl"),
                        giftJsonObject.optInt("giftPlayNum"),
                        giftJsonObject.optString("nums"));
            }
            if (StringUtils.isMp4(anim)) {
                vapUtil.putAnim(new VapVideoInfo(vapUtil.urlGetFileName(giftJsonObject.optString("giftSvgaUrl")),
                        giftJsonObject.optString("vap_md5"),
                        giftJsonObject.optString("giftSvgaUrl"),
                        giftJsonObject.optInt("giftPlayNum"),
                        giftJsonObject.optInt("nums")));
            }
        } catch (JSONException e) {
            // A JSON error is only logged; execution continues to the counter below.
            e.printStackTrace();
        }
        // Counts the gift on the trend only after a gift panel was opened from the trend row.
        if (position >= 0) {
            TrendsBean bean = adapter.getTrend();
            if (null == bean) {
                return;
            }
            bean.setSendGiftTotal(bean.getSendGiftTotal() + 1);
            adapter.notifyItemChanged(0);
        }
    }

    @Subscriber(tag = "event_close_great")
    public void refreshUI(JsonObject action) {
        int childPosition = action.get("position").getAsInt();
        String svgaUrl = action.get("svgaUrl").getAsString();
        String avatar = action.get("firstUserAvatar").getAsString();
        String vapMd5 = action.get("vap_md5").getAsString();
        TrendsBean bean = adapter.getTrend();
        // An empty svgaUrl skips the animation, but the avatar and counter are still updated
        // below.
        if (!TextUtils.isEmpty(svgaUrl)) {
            if (StringUtils.isSvga(svgaUrl)) {
                giftAnimator.playGift("", svgaUrl, 1, "1");
            }
            if (StringUtils.isMp4(svgaUrl)) {
                vapUtil.putAnim(new VapVideoInfo(vapUtil.urlGetFileName(svgaUrl), vapMd5, svgaUrl, 1, 1));
            }
        }
        if (null == bean) {
            return;
        }
        bean.setFirstUserAvatar(avatar);
        bean.setSendGiftTotal(bean.getSendGiftTotal() + 1);
        adapter.notifyItemChanged(0);
    }
}
