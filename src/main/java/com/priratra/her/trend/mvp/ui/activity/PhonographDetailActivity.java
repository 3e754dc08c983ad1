/*
 * Shows one phonograph post with its paged comment list, and lets the user like it, comment on it,
 * reply to a comment, report, or delete. initData binds the views, wires the listeners and starts
 * a refresh. Each listener calls a MainPresenter method with an integer request code. The
 * presenter's answer arrives in onResult under that same code, which updates phonograph, the
 * adapter and the paging state. The listeners and onResult share replyComment, page and
 * phonograph, and both back presses and post deletion close the screen through killMyself, which
 * hands actionIntent back to the caller.
 */
package com.priratra.her.trend.mvp.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.db.dao.TrendsLikeDao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import app.di2.TrendActivityComponent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.textfield.TextInputEditText;
import com.priratra.her.commonres.popup.ListSingleChoosePopup;
import com.priratra.her.commonres.popup.SingleChoosePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.db.entity.TrendsLikeEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.MediaPlayerHelper;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.commonsdk.utils.SoftKeyBoardListener;
import com.priratra.her.expose.model.PhonographBean;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.PhonographCommentBean;
import com.priratra.her.trend.mvp.presenter.MainPresenter;
import com.priratra.her.trend.mvp.ui.adapter.PhonographDetailAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.config.TextConfig;

import app.trend.api.TrendBaseApi;

import util.DensityUtil;
import app.util2.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/trend/phonograph_detail")
public class PhonographDetailActivity extends YiQiBaseActivity<MainPresenter> implements TrendBaseApi {

    /**
     * The generated injector fills this from the "object" extra. It may be null, in which case the
     * first refresh fetches the post by phonographId under code 0.
     */
    @Autowired(name = "object")
    public PhonographBean phonograph;

    @Autowired(name = "id")
    public String phonographId;

    /**
     * The comment being answered, or null for a new top-level comment. onReply sets it, and it is
     * cleared after a successful post (message 4) or when the soft keyboard hides.
     */
    public PhonographCommentBean replyComment;

    /**
     * The last comment page merged into the adapter. Load-more asks for page + 1 and advances this
     * only when a non-empty page arrives, so after an empty response the next load-more requests
     * the same page again.
     */
    public int page = 1;

    public int pageSize = 20;

    public RecyclerView recyclerView;

    public Toolbar toolbar;

    public TextView toolbarTitle;

    public SmartRefreshLayout refreshLayout;

    public PhonographDetailAdapter adapter;

    public Button commentButton;

    public TextInputEditText commentInput;

    /**
     * Built in initData and handed back by killMyself.
     */
    public Intent actionIntent;

    /**
     * Injects this activity's dependencies through a TrendActivityComponent built on the given app
     * component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TrendActivityComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectPhonographDetail(this);
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showToast(@NonNull String msg) {
        // Rejects a null message before delegating to the base class.
        Preconditions.checkNotNull(msg);
        super.showToast(msg);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void finishLoadMore() {
        // The null check covers presenter callbacks that arrive before initView has bound
        // refreshLayout.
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
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phonograph_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // initView must run first, because initListener uses refreshLayout, adapter and
        // commentButton, which initView assigns.
        this.initView();
        this.initListener();
        // The result starts as action 0 with the current post, so a plain back press returns
        // RESULT_OK with action 0. Message 5 later switches it to action 1.
        actionIntent = new Intent();
        actionIntent.putExtra("action", 0);
        actionIntent.putExtra("object", (Serializable) phonograph);
    }

    @Override
    public void showLoading(boolean isFullScreen) {
        super.showLoading(isFullScreen);
    }

    // The message codes are the request codes handed to the presenter.
    @Override
    public void onResult(int message, Object data) {
        switch (message) {
            case 0:
                // Code 0 replaces the post with the fetched details and redraws the header.
                phonograph = (PhonographBean) data;
                adapter.setPhonograph(phonograph);
                break;
            case 1:
                List<PhonographCommentBean> comments = (List<PhonographCommentBean>) data;
                // Code 1 comes from a refresh and replaces the whole comment list.
                adapter.setComments(comments);
                break;
            case 2:
                List<PhonographCommentBean> moreComments = (List<PhonographCommentBean>) data;
                // Example: with page at 1, a load-more returns 20 comments, so page becomes 2 and
                // they are appended. An empty list leaves page at 1.
                if (moreComments.size() > 0) {
                    page++;
                    adapter.appendComments(moreComments);
                }
                break;
            case 3:
                // Records the like locally, keyed by the current user's id, the post id and the
                // post author's id.
                TrendsLikeDao.getInstance().save(new TrendsLikeEntity(LoginUserService.getInstance().getId(), phonographId, phonograph.getUserId(), true));
                if (phonograph != null) {
                    // Marks the post as liked with the value 2 and raises the like count by one,
                    // so the header shows the new state without a refetch.
                    phonograph.setIsLike(2);
                    phonograph.setLikes(phonograph.getLikes()+1);
                    if (adapter != null) {
                        adapter.setPhonograph(phonograph);
                    }
                }
                this.showLoading(true);
                break;
            case 4:
                PhonographCommentBean comment = (PhonographCommentBean) data;
                if (phonograph != null) {
                    // After a posted comment, the counter goes up, the new comment is added, the
                    // reply target is cleared and the input is emptied, so the next send is
                    // top-level again.
                    phonograph.setComments(phonograph.getComments()+1);
                    adapter.setPhonograph(phonograph);
                }
                adapter.addComment(comment);
                replyComment = null;
                if (commentInput != null) {
                    commentInput.setText("");
                }
                break;
            case 6:
                // data is read as the adapter position of the deleted comment.
                int commentPosition = (Integer) data;
                if (phonograph != null) {
                    // The post's comment counter drops by one before the row at the returned
                    // position is removed.
                    phonograph.setComments(phonograph.getComments()-1);
                    adapter.setPhonograph(phonograph);
                }
                adapter.removeComment(commentPosition);
                break;
            case 5:
                // After a one-second delay, the screen marks actionIntent with action 1 and
                // closes, so the caller receives RESULT_OK carrying action 1 and the post.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(true);
                        actionIntent.putExtra("action", 1);
                        killMyself();
                    }
                }, 1000L);
                break;
                default:
                    break;
        }
    }

    public void initBackButton() {
    }

    public final void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    // Requests the next page under code 2. page itself only advances in onResult
                    // once comments come back.
                    presenter.loadPhonographComments(2, page + 1, pageSize, phonographId);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets paging and reloads page 1 under code 1. Details are fetched
                // under code 0 only when no post came with the Intent.
                page = 1;
                if (presenter != null) {
                    presenter.loadPhonographComments(1, page, pageSize, phonographId);
                    if (phonograph == null) {
                        presenter.loadPhonographDetails(0, phonographId);
                    }
                }
            }
        });
        // autoRefresh triggers onRefresh, which provides the screen's first data load.
        refreshLayout.autoRefresh();

        adapter.setOnItemClickListener(new PhonographDetailAdapter.OnItemActionListener() {
            @Override
            public void onLike(PhonographBean phonograph) {
                if (presenter != null) {
                    presenter.likePhonograph(3, phonograph.getId());
                }
            }

            @Override
            public void onAccost(PhonographBean phonograph) {
                if (presenter != null) {
                    presenter.acceptChatUp(phonograph.getUserId(), "dynamic", phonograph.getId());
                }
            }

            @Override
            public void onReply(int commentPosition, PhonographCommentBean comment) {
                // Remembers the tapped comment so the next send becomes a reply to it, then
                // focuses the input and opens the keyboard.
                replyComment = comment;
                commentInput.requestFocus();
                commentInput.setFocusable(true);
                commentInput.setFocusableInTouchMode(true);
                commentInput.setHint(R.string.hint_comment);
                DensityUtil.showKeyboard(PhonographDetailActivity.this, commentInput);
            }

            @Override
            public void onCommentLongClick(int commentPosition, PhonographCommentBean comment) {
                showCommentMenu(commentPosition, comment);
            }
        });

        commentButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String content = commentInput.getText().toString();
                // Blank input sends nothing and keeps any reply target.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                if (presenter != null) {
                    // With no reply target, the author id and comment id go out as empty strings,
                    // which marks a top-level comment.
                    presenter.replyPhonograph(4, phonographId,
                            replyComment == null ? "" : replyComment.getUserId(),
                            content,
                            replyComment == null ? "" : replyComment.getId());
                }
            }
        });

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard abandons any reply in progress, clearing both the target and
                // the typed text.
                replyComment = null;
                if(commentInput != null) {
                    commentInput.setText("");
                }
            }
        });
    }

    public final void initView() {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        commentInput = findViewById(R.id.etComment);
        commentButton = findViewById(R.id.btnComment);

        initToolbarWithDefaultIcon(true, "详情");
        toolbar.setNavigationIcon(R.drawable.ic_return_white);
        toolbarTitle.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PhonographDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        // A post passed through the Intent is shown at once, before any network response arrives.
        if (phonograph != null) {
            adapter.setPhonograph(phonograph);
        }
    }

    @Override
    public void killMyself() {
        // Every exit through here returns RESULT_OK with actionIntent, whose "action" extra is 0
        // unless a post deletion set it to 1.
        setResult(RESULT_OK, actionIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Routing back through killMyself makes sure the result is set before finishing.
        this.killMyself();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        menu.findItem(R.id.menu_more).setIcon(R.drawable.ic_menu_more_white);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_more) {
            this.showMorePopup();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void showMorePopup() {
        // Without loaded post details, the author is unknown, so no menu is shown.
        if (phonograph == null) {
            return;
        }
        // Only the post's author gets the single delete option, shown with its title hidden.
        // Everyone else gets the report reasons.
        if (LoginUserService.getInstance().getId().equals(phonograph.getUserId())) {
            SingleChoosePopup choosePopup = new SingleChoosePopup(this, new String[] {getString(R.string.btn_delete)});
            choosePopup.getListView().setOnItemClickListener((parent, view, position, id) -> onDeletePopupClick(choosePopup, parent, view, position, id));
            choosePopup.getTitleText().setVisibility(View.GONE);
            choosePopup.showPopupWindow();
        } else {
            String[] accuseArray=getResources().getStringArray(R.array.report_trends);
            SingleChoosePopup choosePopup = new SingleChoosePopup(this, accuseArray);
            choosePopup.getTitleText().setText(R.string.popup_title_report);
            choosePopup.getListView().setOnItemClickListener((parent, view, position, id)-> onReportPopupClick(choosePopup, parent, view, position, id));
            choosePopup.showPopupWindow();
        }
    }

    private void onDeletePopupClick(SingleChoosePopup choosePop, AdapterView parent, View view, int position, long id) {
        if (presenter != null) {
            MainPresenter presenter = this.presenter;
            // Request code 5. onResult case 5 then closes the screen with action 1.
            presenter.deletePhonograph(5, 0, 1, phonographId);
            choosePop.dismiss();
        }
    }

    private void onReportPopupClick(SingleChoosePopup choosePop, AdapterView parent, View view, int position, long id) {
        MainPresenter presenter = this.presenter;
        if (presenter != null) {
            // Reasons are numbered from 1: tapping the first reason (position 0) sends 1.
            presenter.reportTrendComplaint(phonograph.getUserId(), this.phonographId, "", position + 1, 5, 0);
        }
        choosePop.dismiss();
    }

    public final void showCommentMenu(int commentPosition, PhonographCommentBean comment) {
        List<TextConfig> configList = new ArrayList<>();
        // The report option appears only when the post is loaded. The delete option appears when
        // the current user owns the post or the comment. If neither holds, the popup opens with an
        // empty list.
        if (phonograph != null) {
            configList.add(TextConfig.Builder.newBuilder().setText(this.getStringById(R.string.trends_more_operate_report_comment)).build());
        }
        if ((phonograph != null && !TextUtils.isEmpty(phonograph.getUserId()) && TextUtils.equals(phonograph.getUserId(), LoginUserService.getInstance().getId())) ||
            (!TextUtils.isEmpty(comment.getUserId()) && TextUtils.equals(comment.getUserId(), LoginUserService.getInstance().getId()))) {
            configList.add(TextConfig.Builder.newBuilder().setText(this.getStringById(R.string.trends_more_operate_delete_comment)).build());
        }
        ListSingleChoosePopup listPopup = new ListSingleChoosePopup(this, configList);
        listPopup.setTitleVisible(true);
        listPopup.setOnItemClickListener((value) -> onCommentMenuClick(listPopup, commentPosition, comment, value) );
        listPopup.showPopupWindow();
    }

    private void onCommentMenuClick(ListSingleChoosePopup listPopup, int position, PhonographCommentBean comment, String value) {
        listPopup.dismiss();
        // The choice is matched by its displayed text against the same string resources that built
        // the menu, so both must stay in step.
        if (TextUtils.equals(value, this.getStringById(R.string.trends_more_operate_delete_comment))) {
            MainPresenter presenter = this.presenter;
            if (presenter != null) {
                // Request code 6 with the position, which comes back as data in message 6.
                presenter.deletePhonograph(6, position, 2, comment.getId());
            }
        } else if (TextUtils.equals(value, this.getStringById(R.string.trends_more_operate_report_comment))) {
            // Reporting opens the simple report screen with the post author's id and the post id.
            ActivityNavigator.openTrendReportSimple(this, 4, 0, phonograph.getUserId(), phonograph.getId(), "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground stops any audio playback and hides the keyboard.
        MediaPlayerHelper.getInstance().stopPlay();
        DensityUtil.hideKeyboard(this, commentInput);
    }
}
