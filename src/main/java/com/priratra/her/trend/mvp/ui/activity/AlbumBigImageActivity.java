/*
 * Shows the photos passed in the launching Intent as a full-screen, horizontally paged gallery,
 * with a like button, a download button, a chat button and a shortcut to the user's album.
 * initData reads the extras and the photo list, then initView binds the views, sizes the toolbar,
 * picks the chat label and calls setupViewPager. setupViewPager attaches a PagerSnapHelper whose
 * findTargetSnapPosition keeps currentIndex and the labels in step with the visible page. The
 * integer type chooses the list and the behavior: 1 pages userPhotos with per-photo like counts,
 * any other value pages imageBeans, 2 adds a single isLiked flag and photoId, and 0 hides the
 * bottom bar so a tap closes the screen. Pages liked here are collected in likedIndexes and handed
 * back to the caller through updateResult.
 */
package com.priratra.her.trend.mvp.ui.activity;

import app.db.dao.PickupListDao;
import app.db.dao.UserClipDao;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.ErrorHandler;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.expose.model.ImageBean;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.presenter.MainPresenter;
import com.priratra.her.trend.mvp.ui.adapter.MyImageViewPagerAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dialog.ConfirmDialog;

import app.manager.AppManager;

import app.trend.api.TrendBaseApi;

import app.di2.TrendActivityComponent;

import app.util2.PermissionHelper;
import app.util2.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class.
 */
@Route(path = "/trend/view_big_image")
public class AlbumBigImageActivity extends YiQiBaseActivity<MainPresenter> implements TrendBaseApi {

    public RecyclerView recyclerView;

    public boolean accostClicked=false;
    /**
     * Read once from the "type" extra, defaulting to 0, and then checked throughout to choose the
     * list, the like display and what a tap on an image does.
     */
    public int type;
    public ArrayList<UserPhotoBean> userPhotos=new ArrayList<>();
    /**
     * For any type other than 1 this is replaced by the Intent's list, which is null when the
     * extra is missing.
     */
    public ArrayList<ImageBean> imageBeans = new ArrayList<>();;
    /**
     * Starts from the "index" extra, is rewritten by the snap helper whenever a page is chosen,
     * and is read by the like and download handlers to find the current photo.
     */
    public int currentIndex;
    public ImageView returnIcon;
    public TextView countText;
    public FrameLayout likeLayout;
    public TextView likeText;
    public MyImageViewPagerAdapter pagerAdapter;
    public String photoId;
    public boolean isLiked=false;
    public Handler handler=new Handler();
    /**
     * Tracks whether the counter and bottom bar are shown, so the image tap can toggle them.
     */
    public boolean barVisible=true;
    public ConstraintLayout bottomBar;
    public ImageView downloadIcon;
    public String userId;
    public ImageView albumIcon;
    public String nickname;
    public String faceUrl;
    /**
     * Page positions liked during this visit. Because it is a set, liking the same page twice
     * records it once.
     */
    public Set<Integer> likedIndexes=new HashSet<>();
    public ImageView authIcon;
    public Toolbar toolbar;
    public boolean showList;
    public TextView accostText;

    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;


    /**
     * Only event 100000 is acted on; any other id is ignored.
     */
    @Override
    public void onResult(int eventId, Object obj) {
        // 100000 is also the first argument given to chatUp below. Once this event arrives,
        // the button switches to opening the chat.
        if(eventId == 100000){
            accostText.setText(getString(R.string.user_private_chat));
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the TrendActivityComponent from the app-wide component and this activity, then
        // injects into this instance.
        TrendActivityComponent.builder().appComponent(appComponent)
                .activity(this)
                .build().injectAlbumBigImage(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_album_big_image;
    }

    /**
     * For type 2 the caller receives only RESULT_OK, since the single isLiked flag is the whole
     * state. Every other type also receives likedIndexes as an ArrayList under "result".
     */
    public final void updateResult(){
        if(type == 2){
            setResult(RESULT_OK);
        }else {
            // The copy follows HashSet iteration order, not the order of the taps, so liking page
            // 3 and then page 0 may come back as [0, 3].
            ArrayList list= new ArrayList(likedIndexes);
            setResult(RESULT_OK,new Intent().putExtra("result",list));
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        userId = getIntent().getStringExtra("user_id");
        nickname = getIntent().getStringExtra("nickname");
        faceUrl = getIntent().getStringExtra("face_url");
        // Defaults to true, so the album icon is shown unless the caller turns it off.
        showList = getIntent().getBooleanExtra("show_list",true);
        currentIndex = getIntent().getIntExtra("index", 0);


        // finish() only schedules the close, so after an empty list execution still continues into
        // initView with that empty list.
        if (type == 1) {
            userPhotos = getIntent().getParcelableArrayListExtra("list");
            if (userPhotos == null) {
                userPhotos = new ArrayList<>();
            }
            if (userPhotos.size() == 0) {
                showToast(getStringById(R.string.picture_lose));
                closeActivity();
            }
        }else{
            imageBeans = getIntent().getParcelableArrayListExtra("list");
            if (imageBeans ==null|| imageBeans.size() == 0) {
                showToast(getStringById(R.string.picture_lose));
                closeActivity();
            }
        }

        // photoId stays null for the other types and is passed on as-is to the album navigation
        // and acceptChatUp.
        if (type == 2){
            isLiked = getIntent().getBooleanExtra("is_like",false);
            photoId = getIntent().getStringExtra("id");
        }
        initView();
        // TextUtils.equals counts two nulls as equal, so the button is also hidden when neither
        // the logged-in id nor the "user_id" extra is set.
        if(TextUtils.equals(LoginUserService.getInstance().getId(),userId)){
            accostText.setVisibility(View.GONE);
        }else {
            accostText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the layout space, so nothing else moves. The toolbar stays
     * visible.
     */
    public final void hideBars() {
        if(!isFinishing()) {
            barVisible=false;
            countText.setVisibility(View.INVISIBLE);
            bottomBar.setVisibility(View.INVISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void setupViewPager() {
        // A horizontal LinearLayoutManager together with the PagerSnapHelper below makes the list
        // page one image at a time.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper() {
            @SuppressLint("SetTextI18n")
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // Runs when a fling chooses its target page, before the scroll settles, and again
                // once any scroll settles, so currentIndex and the labels below follow the page
                // being snapped to.
                currentIndex = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);

                // Example: with five photos and currentIndex 2 the counter reads "3/5", and the
                // verified icon follows that photo's getIsReality flag.
                if(type == 1){
                    likeText.setSelected(userPhotos.get(currentIndex).getIs_likes()==1);
                    likeText.setText(userPhotos.get(currentIndex).getLikes() + "");
                    countText.setText((currentIndex + 1) + "/" + userPhotos.size());
                    if (userPhotos.get(currentIndex).getIsReality()==1) {
                        authIcon.setVisibility(View.VISIBLE);
                    }else{
                        authIcon.setVisibility(View.GONE);
                    }
                }else{
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the label shrinks to 1 pixel and is
                    // cleared, leaving only the view's selected state visible.
                    likeText.setTextSize(0,1);
                    likeText.setText("");
                }

                // Type 2 overrides the selected state with the one isLiked flag for the whole
                // gallery.
                if (type == 2) {
                    likeText.setSelected(isLiked);
                }
                return currentIndex;
            }
        };
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Running the snap lookup again with zero velocity once scrolling stops also
                // updates the labels after a slow drag. The item count check skips this when the
                // list is empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && rv.getLayoutManager() != null
                        && rv.getLayoutManager().getItemCount() > 0) {
                    pagerSnapHelper.findTargetSnapPosition(rv.getLayoutManager(), 0, 0);
                }
            }
        });

        // The tap callback toggles the counter and bottom bar for a nonzero type and closes the
        // screen for type 0, which takes the imageBeans branch.
        if (type == 1) {
            pagerAdapter = new MyImageViewPagerAdapter(this, userPhotos, () -> {
                if (type != 0) {
                    if (barVisible) {
                        hideBars();
                    } else {
                        // Showing the bars reverses hideBars: the flag is set back and both views
                        // return.
                        barVisible=true;
                        countText.setVisibility(View.VISIBLE);
                        bottomBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    AlbumBigImageActivity.this.finish();
                }
            });
        } else {
            pagerAdapter = new MyImageViewPagerAdapter(this, imageBeans, () -> {
                if (type != 0) {
                    if (barVisible) {
                        hideBars();
                    } else {
                        barVisible=true;
                        countText.setVisibility(View.VISIBLE);
                        bottomBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    AlbumBigImageActivity.this.finish();
                }
            },2);
        }

        // The layout manager keeps this as a pending position and applies it on the first layout
        // after the adapter is attached, so the gallery opens on the requested page.
        recyclerView.scrollToPosition(currentIndex);
        recyclerView.setAdapter(pagerAdapter);

        // size of the list actually shown for this type
        int listSize = type == 1 ? userPhotos.size() : (imageBeans == null ? 0 : imageBeans.size());
        // Sets the first labels directly, because the snap helper has not run yet. Example: index
        // 4 with three photos fails the bound, so the labels keep their layout defaults.
        if (currentIndex != -1 && currentIndex < listSize) {
            if(type == 1){
                likeText.setSelected(userPhotos.get(currentIndex).getIs_likes()==1);
                likeText.setText(userPhotos.get(currentIndex).getLikes() + "");
                countText.setText((currentIndex + 1) + "/" + userPhotos.size());
            }
            else{
                likeText.setTextSize(0,1);
                likeText.setText("");
            }

            if (type == 2){
                likeText.setSelected(isLiked);
            }

            if(type == 1){
                if (userPhotos.get(currentIndex).getIsReality()==1) {
                    authIcon.setVisibility(View.VISIBLE);
                }
                else{
                    authIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        returnIcon = findViewById(R.id.ivReturn);
        likeLayout = findViewById(R.id.fl_like);
        likeText = findViewById(R.id.tv_like);
        accostText = findViewById(R.id.tv_accost);
        downloadIcon = findViewById(R.id.iv_download);
        countText = findViewById(R.id.tv_count);
        authIcon = findViewById(R.id.tvAuth);
        toolbar = findViewById(R.id.toolbar);
        albumIcon = findViewById(R.id.iv_album);
        bottomBar = findViewById(R.id.rl_bottom_bar);

        if (showList) {
            albumIcon.setVisibility(View.VISIBLE);
        } else {
            albumIcon.setVisibility(View.GONE);
        }

        // Example: a 72px status bar at density 3 gives a toolbar 72+120=192px tall with
        // 72-24=48px of top padding, so the toolbar content sits below the status bar.
        int statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(this);
        ViewGroup.LayoutParams toolbarParams = toolbar.getLayoutParams();
        toolbarParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        toolbarParams.height = statusBarHeight + QMUIDisplayHelper.dp2px(this,40);
        toolbar.setLayoutParams(toolbarParams);
        toolbar.setPadding(toolbar.getPaddingLeft(),statusBarHeight - QMUIDisplayHelper.dp2px(this,8),toolbar.getPaddingRight(),toolbar.getPaddingBottom());

        // The label becomes private chat when this user appears for the logged-in account in
        // either the pickup list or the clip store. Otherwise it asks to accost.
        if(PickupListDao.getInstance().exists(LoginUserService.getInstance().getId(),userId)
                || UserClipDao.getInstance().exists(LoginUserService.getInstance().getId(),userId)){
            accostText.setText(getString(R.string.user_private_chat));
        }else{
            accostText.setText(getString(R.string.user_accost));
        }

        // With type 0 the bars stay hidden; the tap closes the screen instead of toggling them.
        if(type == 0){
            bottomBar.setVisibility(View.INVISIBLE);
        }

        setupViewPager();


        albumIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openTrendsUserAlbum(AlbumBigImageActivity.this,userId,nickname,faceUrl,photoId);
                // The close is posted 500 ms later on the icon's view, so it runs on the main
                // thread after the album screen has been started.
                albumIcon.postDelayed(()-> finish(),500);
            }
        });

        accostText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlbumBigImageActivity.this.accostClicked=true;
                // Without a presenter a click only sets accostClicked.
                if(presenter!=null) {
                    // This branch keys off the label text, so whichever of initView or
                    // onResult last set it decides whether a chat opens directly.
                    if(accostText.getText().toString().equals(getString(R.string.user_private_chat))){
                        ActivityNavigator.openChatWithUser(AlbumBigImageActivity.this,userId,nickname,faceUrl,"","");
                    }else{
                        // Male users call acceptChatUp with the source "dynamic" for type 2 and
                        // "homePage" otherwise. Everyone else calls chatUp with the same event id
                        // that onResult checks for.
                        if(LoginUserService.getInstance().isMale()){
                            presenter.acceptChatUp(userId,type==2?"dynamic":"homePage",photoId);
                        }else{
                            presenter.chatUp(100000,userId,"","",0);
                        }
                    }

                }
            }
        });
        returnIcon.setOnClickListener(view -> closeActivity());

        // Each tap adds the current page and selects the label, even on a page already liked. The
        // set and the getIs_likes check keep a repeat tap from counting twice.
        likeLayout.setOnClickListener(view -> {
            int position = AlbumBigImageActivity.this.currentIndex;
            likedIndexes.add(position);
            likeText.setSelected(true);
            if (type == 1 && userPhotos.get(position).getIs_likes()!=1) {
                {
                    // Example: 7 likes on a photo not yet liked become 8, and the photo is marked
                    // liked, so a second tap changes nothing.
                    int likeCount = userPhotos.get(position).getLikes();
                    userPhotos.get(position).setLikes(likeCount+1);
                    userPhotos.get(position).setIs_likes(1);
                    likeText.setText((likeCount+1) + "");
                }
            }
            if(type == 2){
                isLiked = true;
            }
            // The result is refreshed on every like, so it is already set whenever the screen
            // closes.
            updateResult();
        });
        downloadIcon.setOnClickListener( new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The URL is taken from the current page before the permission check and held in
                // src, so the later permission callback saves the page shown at the time of the
                // tap.
                String src;
                if(type == 1){
                    src = userPhotos.get(currentIndex).getUrl();
                }else{
                    src = imageBeans.get(currentIndex).getUrl();
                }
                if(!PermissionUtils.checkPermission(AlbumBigImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){

                    // Without storage permission, a confirm dialog on the top activity explains
                    // the request first, and the system request starts only after the user
                    // confirms.
                    ConfirmDialog dialog = new ConfirmDialog(AppManager.getInstance().getTopActivity());
                    dialog.getTitleText().setText("申请访问存储权限");
                    dialog.getContentText().setText("示例应用需要存储权限，以便为您提供保存图片/视频。如您同意，请点击授权。");
                    dialog.getConfirmButton().setText("授权");
                    dialog.getCancelButton().setText("取消");
                    dialog.getCancelButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            // Success saves the image. A denial shows a toast, and a denial marked
                            // never-ask-again also opens the app settings.
                            PermissionHelper.request(new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onRequestPermissionFailure(List<String> permissions) {
                                    Toaster.show(R.string.error_permission_external_storage);
                                }

                                @Override
                                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                    Toaster.show(R.string.error_permission_external_storage);
                                    PermissionHelper.goToSettings(AlbumBigImageActivity.this);
                                }

                                @Override
                                public void onRequestPermissionSuccess() {
                                    if (presenter != null) {
                                        presenter.saveImageToGallery(src);
                                    }
                                }
                            }, new RxPermissions(AlbumBigImageActivity.this), RxErrorHandler.builder().with(AlbumBigImageActivity.this).responseErrorListener(new ErrorHandler()).build());
                            // The dialog closes as soon as the request starts, without waiting for
                            // the answer.
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }else {
                    if (presenter != null) {
                        presenter.saveImageToGallery(src);
                    }
                }
            }
        });

    }

    /**
     * These overrides only delegate to the base class.
     */
    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    /**
     * Used by the return icon and the empty-list path. If nothing was liked, no result was ever
     * set, so the caller receives Android's default RESULT_CANCELED.
     */
    public void closeActivity() {
        finish();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
