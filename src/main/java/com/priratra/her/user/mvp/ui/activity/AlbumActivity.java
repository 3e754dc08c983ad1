/*
 * Shows a user's photo album in a four-column grid and offers a chat action toward that user. The
 * userId, nickname, avatar and trendId fields come from route extras and must be set before
 * initData reads them. initView binds the views and the adapter, then loadPhotoAlbum asks the
 * presenter for the album, whose answer arrives in onResult under action 98 and fills the adapter.
 * The photos list kept from that result is reused when a grid item is tapped to open the full-size
 * image list.
 */
package com.priratra.her.user.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.TaskListener;
import app.component.AppComponent;
import app.di.DaggerUserComponent;
import router.ActivityNavigator;
import app.util2.DensityUtil2;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.recylerview.GridDivItemDecoration;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.adapter.PersonalAlbumAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/trends_user_album")
public class AlbumActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener{

    public PersonalAlbumAdapter adapter;

    public TextView accostText;

    public ImageView backButton;

    /**
     * Holds the last album received in onResult. It stays null until that result arrives and is
     * passed whole to the image list on preview.
     */
    public ArrayList<UserPhotoBean> photos;

    public RecyclerView recyclerView;

    @Autowired(name = "avatar")
    public String avatar;

    @Autowired(name = "nickname")
    public String nickname;

    @Autowired(name = "trendId")
    public String trendId;

    @Autowired(name = "userId")
    public String userId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_album;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        // The load is skipped when no presenter was injected. userId may still be null here if the
        // route left it out.
        if (presenter != null) {
            presenter.loadPhotoAlbum(userId, 100);
        }
    }

    public final void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        accostText = findViewById(R.id.tv_accost);
        backButton = findViewById(R.id.iv_back);

        // The accost button is hidden when the album belongs to the logged-in user.
        // TextUtils.equals treats two nulls as equal and a single null as different.
        if (TextUtils.equals(userId, LoginUserService.getInstance().getId())) {
            accostText.setVisibility(View.GONE);
        } else {
            accostText.setVisibility(View.VISIBLE);
        }

        // The label depends on the viewer's gender, not the album owner's: user_accost for male
        // users, heart_beat otherwise.
        if (LoginUserService.getInstance().isMale()){
            accostText.setText(getString(R.string.user_accost));
        }else {
            accostText.setText(getString(R.string.heart_beat));
        }

        recyclerView.setHasFixedSize(true);
        // The decoration below is given the same column count, 4, so the two values are kept in
        // step.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridDivItemDecoration(
                4,
                DensityUtil2.dpToPx(this, 0f),
                DensityUtil2.dpToPx(this, 0f),
                DensityUtil2.dpToPx(this, 1f),
                DensityUtil2.dpToPx(this, 1f)));
        adapter = new PersonalAlbumAdapter(this, false, false);
        adapter.setOnItemClickListener(new PersonalAlbumAdapter.ItemActionListener() {
            @Override
            public void onPreviewClick(List<String> photoUrls, int currentPosition) {
                // The viewer receives the stored photos list rather than photoUrls, so it relies
                // on onResult having set photos, and currentPosition indexes into that same list.
                ActivityNavigator.openBigImageList(false, AlbumActivity.this, 1, 1, userId,
                        nickname, avatar, photos, currentPosition);
            }

            @Override
            public void onAddClick(int clickPosition) {
            }
        });
        recyclerView.setAdapter(adapter);

        backButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        accostText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Nothing happens without a presenter, even on the non-male path, which only
                // navigates. Male users go through chatUpWithGift with the source "homePage" and
                // the trendId. Others open the chat screen directly, using the route's nickname
                // and avatar.
                if (presenter != null) {
                    if (LoginUserService.getInstance().isMale()) {
                        presenter.chatUpWithGift(200, userId, "homePage", trendId, "", "");
                    } else {
                        ActivityNavigator.openChatWithUser(AlbumActivity.this, userId, nickname, avatar, "", "");
                    }
                }
            }
        });
    }

    @Override
    public void onResult(int action, Object result) {
        switch (action) {
            // 相册
            case 98:
                // This is an unchecked cast: only the raw ArrayList type is checked here, so a
                // wrong element type fails later when the loops read it. A null result returns
                // early and leaves the grid unchanged.
                photos = (ArrayList<UserPhotoBean>) result;
                if (photos == null) {
                    return;
                }
                // Builds two parallel lists in photo order, one of URLs and one of reality flags,
                // so index i refers to the same photo in both. For example, three photos give
                // three entries in each list. setData receives both lists, with 0 as its first
                // argument.
                List<String> imgUrls = new ArrayList<>();
                for (UserPhotoBean temp : photos) {
                    imgUrls.add(temp.getUrl());
                }
                List<Integer> realities = new ArrayList<>();
                for (UserPhotoBean temp : photos) {
                    realities.add(temp.getIsReality());
                }
                adapter.setData(0, imgUrls, realities);
                break;
            // Any other action from the presenter is ignored by this screen.
            default:
                break;
        }
    }
}
