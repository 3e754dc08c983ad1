/*
 * Hosts a web page in a BaseWebView and links it with native UI, events and animations. initData
 * calls initFromIntent, which builds the top bar, derives url from the intent and picks a header
 * layout from noActionBar and isImmersion. It then wires per-URL header icons and the page
 * callbacks, and decodes and loads the URL; vapUtil and giftSvgaPlayer are created only after
 * that. Event-bus messages reach the page as javascript: URLs, or play SVGA and VAP animations
 * inside centerFrame. Shared state includes url, uploadRequestCode, resumed, stopped and
 * backPressBlocked, and binding must exist before any view is touched.
 */
package com.priratra.her.mvp.ui.activity;

import app.login.tip.OneKeyLoginManager;

import chat.ChatManager;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import svga.AvatarFrameData;
import com.opensource.svgaplayer.SVGADrawable;

import router.ActivityNavigator;

import app.config.PrefsStore;

import com.jess.arms.mvp.IPresenter;

import api.service.ThreadSupport;

import listener.SingleClickListener;

import app.account.SvgaGiftPlayer;

import app.chat.guard.SvgaLoader;

import app.component.AppComponent;

import log.Logger;

import callstate.CallStateManager;

import app.manager.AppManager;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

import injection.DaggerAppComponent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kwad.sdk.R;
import com.love.priratra.expose.model.ShowGiftInputFragmentBean;
import com.priratra.her.chat.databinding.ActivityWebBinding;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig.AgreementUrls;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.VapVideoInfo;
import com.priratra.her.commonsdk.model.WebSvgaBean;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.commonsdk.utils.StringUtils;
import com.priratra.her.commonsdk.utils.VapUtil;
import com.priratra.her.expose.utils.QiyuHelper;
import com.priratra.her.expose.wdget.BaseWebView;
import com.priratra.her.expose.wdget.popup.CloseVipDialog;
import com.priratra.her.mvp.presenter.MainPresenter;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.GeolocationPermissions;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebIconDatabase;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebViewDatabase;
import com.umeng.socialize.UMShareAPI;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/app/web")
public class WebActivity extends YiQiBaseActivity<MainPresenter> implements ThreadSupport {

    public ImageView backButton;

    /**
     * In immersive mode, isWhite selects white title text and one close icon; when false, black
     * text and another icon are used.
     */
    @Autowired
    public boolean         isWhite;
    @Autowired
    public boolean         isImmersion;
    @Autowired
    public int             red;
    /**
     * red, green and blue tint the footer and divider while scrolling. The tint listener is
     * installed only when isImmersion is true and all three components are non-zero.
     */
    @Autowired
    public int             green;
    @Autowired
    public int             blue;
    /**
     * When true, this hides the toolbar, footer, close icon, both progress bars and the divider,
     * whatever isImmersion says.
     */
    @Autowired(name = "PARAM_NO_ACTION_BAR")
    public boolean         noActionBar;
    /**
     * Built from the intent by buildWebUrl in initFromIntent. It is later read by the back button,
     * onBackPressed, onResume, onDestroy and the gift animation handler to decide URL-specific
     * behaviour.
     */
    public String  url;
    /**
     * Set by the uploadFile page callback; showResult drops any result whose request code differs
     * from this value.
     */
    public int     uploadRequestCode;
    /**
     * resumed gates gift animations in showSVGA. stopped is set in onStop and is not cleared
     * anywhere here, so every resume after the first stop notifies the page.
     */
    public boolean resumed          = false;
    public boolean stopped          = false;
    public int     defaultCode      = 999;
    /**
     * At most one gift input fragment is kept; eventSendGift removes the previous one before
     * creating another.
     */
    public Fragment giftFragment    = null;
    public SvgaGiftPlayer giftSvgaPlayer = null;
    public VapUtil vapUtil;
    /**
     * Set by the EVENT_WEB_PROHIBIT event; while true, onBackPressed returns without any action.
     */
    public boolean backPressBlocked=false;

    public ActivityWebBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectWebActivity(this);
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
    public void showToast(@NonNull String message) {
        // Rejects a null message before the base class sees it.
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // The content view is set here through the view binding, and 0 is returned in place of a
        // layout id. Every later method depends on binding being assigned here first.
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    /**
     * 初始化顶部栏 (Toolbar) 的样式和显示
     *
     * 这个方法的作用是设置整个页面顶部工具栏的外观和布局
     * 关键点是要让工具栏显示在状态栏下面
     */
    public final void setupTopBar() {
        // 第一步：初始化工具栏
        initToolbarWithDefaultIcon(true, "");

        // 第二步：获取当前手机系统的状态栏高度
        // 状态栏是指手机顶部显示时间、电量等信息的区域，不同手机高度可能不同
        int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(this);

        // 第三步：获取工具栏的布局参数并设置顶部边距
        // MarginLayoutParams 允许我们精确控制控件四周的留白空间
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                binding.toolbar.getLayoutParams();

        // 设置工具栏距离顶部的距离为状态栏的高度，这样工具栏就不会被状态栏遮挡
        params.topMargin = statusbarHeight;
        binding.toolbar.setLayoutParams(params);

        // 第四步：创建和配置返回按钮
        backButton = new ImageView(this);

        // 为返回按钮设置内边距
        // 参数顺序：左、上、右、下，单位是像素
        // 顶部设置为状态栏高度减去8dp
        backButton.setPadding(15, statusbarHeight - QMUIDisplayHelper.dp2px(this, 8), 15, 15);

        // 设置返回按钮的图标
        backButton.setImageResource(2131233198);

        // 起初隐藏返回按钮
        backButton.setVisibility(View.GONE);

        // 第五步：将返回按钮添加到左侧布局框架中
        binding.leftFrame.addView(backButton);

        // 第六步：获取返回按钮的布局参数并精确控制其位置和大小
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                backButton.getLayoutParams();

        // 将返回按钮的宽度设置为自适应内容大小
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 将返回按钮的高度设置为自适应内容大小
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置返回按钮距离顶部的距离为状态栏高度，确保按钮在正确的位置
        layoutParams.topMargin = statusbarHeight;

        // 设置返回按钮距离左边的距离为15dp，使按钮不会贴着屏幕边缘
        layoutParams.leftMargin = DensityUtil2.dp2px(this, 15.0F);

        // 应用这些布局参数到返回按钮
        backButton.setLayoutParams(layoutParams);

        // 第七步：为返回按钮设置点击事件监听器
        backButton.setOnClickListener(new SingleClickListener() {
            /**
             * 处理VIP关闭提示对话框中的点击事件
             */
            private void onCloseClick(View v) {
                // Only a click on the view with this id finishes the activity; other clicks passed
                // in from the dialog are ignored.
                if (v.getId() == 2131366446) {
                    // 如果点击的是关闭按钮，就结束当前Activity
                    killMyself();
                }
            }

            /**
             * 当返回按钮被点击时执行的方法
             * 这个方法会根据当前URL决定执行什么操作
             */
            @Override
            public void onSingleClick() {
                // 检查：URL不为空 && URL以VIP页面开头 && 用户是男性
                if (getUrl(WebActivity.this) != null &&
                        !TextUtils.isEmpty(getUrl(WebActivity.this)) &&
                        getUrl(WebActivity.this).startsWith(AgreementUrls.vipPageUrl) &&
                        LoginUserService.getInstance().isMale()) {

                    // 如果是VIP页面且用户是男性，显示VIP关闭提示对话框
                    new CloseVipDialog(WebActivity.this, this::onCloseClick)
                            .showPopupWindow();
                } else {
                    // 如果不满足上述条件，直接关闭当前页面
                    killMyself();
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initFromIntent(getIntent());
        // Tapping icon1 tears down the animation overlay: it stops and clears the SVGA view, hides
        // centerFrame and clears the VAP player. vapUtil is assigned below, but it is read only
        // when the click happens.
        binding.icon1.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                binding.loadingAnimation.stopAnimation();
                binding.loadingAnimation.clear();
                binding.centerFrame.setVisibility(View.GONE);
                vapUtil.clear();
            }
        });

        // vapUtil follows the activity lifecycle and plays into rightFrame. It must exist before a
        // type 5 preSvga event or an mp4 gift event calls putAnim.
        vapUtil = new VapUtil();
        getLifecycle().addObserver(vapUtil);
        vapUtil.init(binding.rightFrame,this);

        //礼物播放
        giftSvgaPlayer = new SvgaGiftPlayer();
        // showSVGA queues SVGA gifts into this player, which renders them in loadingAnimation.
        giftSvgaPlayer.attach(this, binding.loadingAnimation);
    }


    /**
     * 从Intent中获取参数并初始化WebView和相关UI组件
     * <p>
     * 原理说明：
     * 1. 这个方法是WebView页面的核心入口，处理所有前期准备工作
     * 2. 主要负责：解析URL参数、设置界面样式、添加各种回调功能
     * 3. 根据不同场景（注册等）执行特定的处理逻辑
     * <p>
     * 实现细节：
     * - 从Intent获取URL和相关参数
     * - 根据URL特征区分不同页面类型，应用相应的处理逻辑
     * - 为WebView设置各种回调函数
     * - 处理特殊页面的UI调整和功能
     *
     * @param intent 启动此Activity的Intent对象，包含所有启动参数
     */
    public final void initFromIntent( Intent intent) {
        // 第一部分：初始化消息管理器
        new ChatManager(this);

        // 第二部分：设置顶部导航栏
        // 配置顶部工具栏的样式和功能（返回按钮等）
        setupTopBar();

        // 第三部分：配置WebView基本属性
        binding.webView.isFullScreen=isImmersion; // 设置WebView是否为沉浸式显示模式
        // If url is empty, the method returns further down after the layout setup, so no callbacks
        // are wired and nothing is loaded.
        this.url = binding.webView.buildWebUrl(intent); // 从Intent中获取并构建完整URL

        // 第四部分：空的点击监听，拦截该区域的点击
        if (!TextUtils.isEmpty(url) && url.contains(AgreementUrls.clickableUrl)) {
            // An empty listener makes centerFrame consume taps on pages containing clickableUrl,
            // so they do not fall through to views beneath it.
            binding.centerFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        // 第五部分：处理界面显示样式
        if (noActionBar ||    //是否需要去掉ActionBar
                //URL不为空，且包含特定参数，则去掉ActionBar
                !TextUtils.isEmpty(url) && url.contains("clientNoActionBar=true")) {  /* 要隐藏actionBar */
            // 隐藏顶部工具栏和底部控制区域
            binding.toolbar.setVisibility(View.GONE);
            // && binds tighter than ||, so noActionBar alone hides the bars. Otherwise a non-empty
            // url containing clientNoActionBar=true is needed.
            binding.footerLayout.setVisibility(View.GONE);
            binding.closeIcon.setVisibility(View.GONE);  // 隐藏关闭图标
            binding.progressBar1.setVisibility(View.GONE);  // 隐藏第一个进度条
            binding.progressBar2.setVisibility(View.GONE);  // 隐藏第二个进度条
            binding.dividerView.setVisibility(View.GONE);   // 隐藏分隔线视图
        } else {
            // Immersive mode replaces the toolbar with the footer and its own close icon and uses
            // progressBar2. Non-immersive mode uses the toolbar and progressBar1, and the
            // setProgress callback follows the same split.
            if (isImmersion) {
                // 如果是沉浸式模式
                binding.toolbar.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.VISIBLE);
                // 设置关闭按钮点击事件
                binding.closeIcon.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        killMyself();
                    }
                });
                // 显示第二个进度条
                binding.progressBar1.setVisibility(View.GONE);
                binding.progressBar2.setVisibility(View.VISIBLE);

                // 根据白色标志设置文字颜色和关闭按钮图标
                if (isWhite) {
                    binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.white));
                    // isWhite picks light text and a light close icon for dark backgrounds; the
                    // else branch uses black text.
                    binding.closeIcon.setImageResource(2131233199);
                } else {
                    binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.black));
                    binding.closeIcon.setImageResource(2131233196);
                }
            } else {
                // 非沉浸式模式
                binding.toolbar.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.progressBar1.setVisibility(View.VISIBLE);
                binding.progressBar2.setVisibility(View.GONE);
            }
        }

        // 第六部分：检查WebView版本和扩展功能
        String ex5 = "x5 hasLoad:" + binding.webView.getX5WebViewExtension() + "  version:" + QbSdk.getTbsSdkVersion();

        // 第七部分：处理未加载URL的情况
        if (TextUtils.isEmpty(url)) return;

        // 第八部分：特殊URL处理（清除WebView数据）
        if (url.equals("https://beian.miit.gov.cn/#/Integrated/index")) {
            // For this one fixed address, all stored web data is wiped before loading. That covers
            // form data, history, cache, web storage, cookies, saved credentials, icons and
            // geolocation grants.
            binding.webView.clearFormData();
            binding.webView.clearHistory();
            binding.webView.clearCache(true);
            WebStorage.getInstance().deleteAllData();
            CookieManager.getInstance().removeAllCookies(null);
            WebStorage.getInstance().deleteAllData();
            WebViewDatabase.getInstance(this).clearUsernamePassword();
            WebViewDatabase.getInstance(this).clearHttpAuthUsernamePassword();
            WebViewDatabase.getInstance(this).clearFormData();
            WebIconDatabase.getInstance().removeAllIcons();
            GeolocationPermissions.getInstance().clearAll();
        }
        if (!TextUtils.isEmpty(url) && url.contains(AgreementUrls.registerUrl + "?from=register")) {
            // For the registration-flow URL, QiyuHelper's login is called with a null argument
            // before the page loads.
            QiyuHelper.getsInstance().login(null);
        }
        // Each prefix is tested on its own, so a URL matching several prefixes gets the later
        // block's settings. This branch sets icon4's image and listener but leaves it hidden.
        if (!TextUtils.isEmpty(url) && url.startsWith(AgreementUrls.menuBarUrlA)) {
            binding.icon4.setVisibility(View.GONE);
            binding.icon4.setImageResource(2131233588);
            binding.icon4.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // Clicking icon4 hands control to the page's own nativeMenuBarCallJs function.
                    binding.webView.loadUrl("javascript:nativeMenuBarCallJs()");
                }
            });
        }
        if (!TextUtils.isEmpty(url) && url.startsWith(AgreementUrls.menuBarUrlB)) {
            binding.icon4.setVisibility(View.VISIBLE);
            binding.icon4.setImageResource(2131233588);
            binding.icon4.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    binding.webView.loadUrl("javascript:nativeMenuBarCallJs()");
                }
            });
        }
        if (!TextUtils.isEmpty(url) && url.startsWith(AgreementUrls.menuBarUrlC)) {
            binding.icon4.setVisibility(View.VISIBLE);
            binding.icon4.setImageResource(2131233588);
            binding.icon4.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    binding.webView.loadUrl("javascript:nativeMenuBarCallJs()");
                }
            });
        }
        // For this prefix, icon4 is hidden and icon2 instead shows a Glide-loaded drawable that
        // opens helpUrl in the same web view.
        if (!TextUtils.isEmpty(url) && url.startsWith(AgreementUrls.menuBarUrlD)) {
            binding.icon4.setVisibility(View.GONE);
            binding.icon2.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(Integer.valueOf(2131233587))
                    .into(binding.icon2);
            binding.icon2.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    binding.webView.loadUrl(AgreementUrls.helpUrl);
                }
            });
        }
        if (isImmersion && red != 0 && green != 0 && blue != 0) {
            binding.webView.setListener(new BaseWebView.OnScrollListener() {
                @Override
                public void onScrollDown() {

                }

                @Override
                public void onScrollUp() {
                }

                @Override
                public void scrollHeight(int height) {
                    // The scroll offset is used directly as alpha, capped at 255. For example,
                    // height 100 gives a partly transparent tint, while height 300 gives a fully
                    // opaque one.
                    if (height > 255) {
                        binding.dividerView.setBackgroundColor(Color.argb(255, red, green, blue));
                        binding.footerLayout.setBackgroundColor(Color.argb(255, red, green, blue));
                    } else {
                        binding.footerLayout.setBackgroundColor(Color.argb(height, red, green, blue));
                        binding.dividerView.setBackgroundColor(Color.argb(height, red, green, blue));
                    }
                }
            });
        }
        // The page drives native UI through these callbacks; pageBottom and loadUrl are accepted
        // but do nothing here.
        binding.webView.initWebView(this, new BaseWebView.BaseWebViewCallBack() {
            @Override
            public void pageBottom(boolean isBottom) {

            }

            @Override
            public void loadUrl(String url) {

            }

            @Override
            public void finish() {
                killMyself();
            }

            @Override
            public void setTopBar(boolean b) {
                // setTopBar(true) hides the toolbar and shows the back button built in
                // setupTopBar, which starts hidden; false reverses both.
                binding.toolbar.setVisibility(b ? View.GONE : View.VISIBLE);
                getBackButton(WebActivity.this).setVisibility(b ? View.VISIBLE : View.GONE);
            }

            @Override
            public void setTitle(String title) {
                // leftText always gets the title; titleText, shown in the immersive footer, gets
                // it only when isImmersion is true.
                binding.leftText.setText(title);
                if (isImmersion) {
                    binding.titleText.setText(title);
                }
            }

            @Override
            public void setProgress(int progress) {
                // A progress of 100 hides the active bar. Any other value shows it and sets the
                // value, so loading a new page brings the bar back.
                if (isImmersion) {
                    if (progress == 100) {
                        binding.progressBar2.setVisibility(View.GONE);
                    } else {
                        binding.progressBar2.setVisibility(View.VISIBLE);
                        binding.progressBar2.setProgress(progress);
                    }
                } else {
                    if (progress == 100) {
                        binding.progressBar1.setVisibility(View.GONE);
                    } else {
                        binding.progressBar1.setVisibility(View.VISIBLE);
                        binding.progressBar1.setProgress(progress);
                    }
                }
            }

            @Override
            public void setRightTitleData(BaseWebView.RightTitleData rightTitleData) {
                if (rightTitleData != null && !TextUtils.isEmpty(rightTitleData.name)) {
                    // When the page offers the reward-reminder entry and the stored flag says it
                    // is already on, nothing is changed or rebound.
                    if(TextUtils.equals(rightTitleData.name,"开启领奖提醒") && SPUtils.getInstance().getBoolean("key_is_open_alarm_clock_vip")){
                        return;
                    }
                }


                if (rightTitleData == null) return;
                // type selects the header slot: "-1" clears centerText and icon2, "0" shows text
                // in centerText, and "1" shows an image in icon2. "2" uses rightText and icon3
                // when immersive, otherwise centerText. Other types change no views but still
                // rebind the listeners below.
                if (TextUtils.equals(rightTitleData.type, "-1")) {
                    binding.centerText.setVisibility(View.GONE);
                    binding.icon2.setVisibility(View.GONE);
                } else if (TextUtils.equals(rightTitleData.type, "0")) {
                    if (!TextUtils.isEmpty(rightTitleData.name)) {
                        binding.centerText.setText(rightTitleData.name);
                        binding.centerText.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(rightTitleData.textColor)) {
                            // Color.parseColor throws IllegalArgumentException for an unparseable
                            // textColor, and nothing here catches it.
                            binding.centerText.setTextColor(Color.parseColor(rightTitleData.textColor));
                        }
                    }
                    binding.icon2.setVisibility(View.GONE);
                } else if (TextUtils.equals(rightTitleData.type, "1")) {
                    binding.centerText.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(rightTitleData.url)) {
                        GlideUtil.loadCenterImage(binding.icon2, rightTitleData.url);
                        binding.icon2.setVisibility(View.VISIBLE);
                    }
                } else if (TextUtils.equals(rightTitleData.type, "2")) {
                    if (isImmersion) {
                        if (!TextUtils.isEmpty(rightTitleData.name)) {
                            binding.rightText.setText(rightTitleData.name);
                            binding.rightText.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(rightTitleData.textColor)) {
                                binding.rightText.setTextColor(Color.parseColor(rightTitleData.textColor));
                            }
                        }
                        if (!TextUtils.isEmpty(rightTitleData.url)) {
                            GlideUtil.loadCenterImage(binding.icon3, rightTitleData.url);
                            binding.icon3.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (!TextUtils.isEmpty(rightTitleData.name)) {
                            binding.centerText.setText(rightTitleData.name);
                            binding.centerText.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(rightTitleData.textColor)) {
                                binding.centerText.setTextColor(Color.parseColor(rightTitleData.textColor));
                            }
                        }
                        binding.icon2.setVisibility(View.GONE);
                    }
                }
                // The listeners are rebound on each call so they capture the latest
                // rightTitleData; all three routes end in handleRightTitleClick.
                binding.centerText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleRightTitleClick(rightTitleData, binding);
                    }
                });

                binding.rightText.setOnClickListener((v)->{
                    onRightTextClick(rightTitleData,v);
                });

                binding.icon3.setOnClickListener((v)->{
                    onIconClick(rightTitleData,v);
                });
            }

            @Override
            public void startCapture() {
                // Without a presenter the capture request is dropped silently.
                if (getPresenter(WebActivity.this) != null) {
                    ((MainPresenter) getCapturePresenter(WebActivity.this)).checkAndRequestPermissions(WebActivity.this);
                }
            }

            @Override
            public void uploadFile(String fileName, String key, int positionCode, boolean isPortrait) {
                // The code is stored before the upload starts so that showResult can match the
                // asynchronous result to this request.
                uploadRequestCode = positionCode;
                if (getPresenterOrNull(WebActivity.this) != null) {
                    ((MainPresenter) getUploadPresenter(WebActivity.this)).uploadFileToCos("YOUR_COS_BUCKET", fileName, key, positionCode, isPortrait);
                }
            }

            @Override
            public void showError() {
                // On a load error, headerLayout with its retry button replaces leftFrame;
                // onRetryClick reloads the page and restores both views.
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.leftFrame.setVisibility(View.GONE);
                binding.actionButton.setOnClickListener((v)->{
                    onRetryClick(v);
                });
            }

            private void onIconClick(BaseWebView.RightTitleData fData, View v) {
                handleRightTitleClick(fData, binding);
            }

            private void onRightTextClick(BaseWebView.RightTitleData fData, View v) {
                handleRightTitleClick(fData, binding);
            }

            private void onRetryClick(View v) {
                binding.webView.reload();
                binding.headerLayout.setVisibility(View.GONE);
                binding.leftFrame.setVisibility(View.VISIBLE);
            }
        });

        // Decoding turns %XX escapes, and also '+', into characters; for example "a%20b" becomes
        // "a b". If decoding fails or yields an empty string, the raw url is loaded instead.
        String decodeUrl = "";
        try {
            decodeUrl = URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(decodeUrl)) {
            binding.webView.loadUrl(decodeUrl);
        } else {
            binding.webView.loadUrl(url);
        }

        // On non-VIP users opening the VIP page, the user info is refreshed; onResume repeats the
        // same check.
        if (presenter != null && !TextUtils.isEmpty(url) && this.url.startsWith(AgreementUrls.vipPageUrl) && !LoginUserService.getInstance().getLoginUerInfo().isChatVip()) {//刷新会员状态
            presenter.fetchUserInfo(LoginUserService.getInstance().getId(), 0);
        }

    }

    /**
     * 处理右侧标题栏点击事件
     */
    public static void handleRightTitleClick(BaseWebView.RightTitleData rightTitleData, ActivityWebBinding binding) {
        // All three right-title views call this; it forwards to applyRightTitle unchanged.
        applyRightTitle(rightTitleData, binding);
    }

    public static void applyRightTitle(BaseWebView.RightTitleData rightTitleData, ActivityWebBinding binding) {
        // 如果menuList字符串为空，则通过WebView加载JavaScript代码
        // 这种做法允许Web内容与原生界面交互
        if (TextUtils.isEmpty(rightTitleData.menuList)) {
            binding.webView.loadUrl("javascript:" + rightTitleData.callJs + "(" + "'" + escapeJsString(rightTitleData.callValue) + "'" + ")");
        }

        // 如果右侧标题为"开启领奖提醒"，记录本次显示的时间
        if (!TextUtils.isEmpty(rightTitleData.name) && TextUtils.equals(rightTitleData.name, "开启领奖提醒")) {
            // Stores the click time in milliseconds under its own preference key, separate from
            // the flag checked in setRightTitleData.
            SPUtils.getInstance().put("key_last_show_open_clock_time", System.currentTimeMillis());
        }
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            // A null value becomes the four letters null, which inside the quotes reaches the page
            // as the string 'null'.
            return "null";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    public static VapUtil getVapUtil(WebActivity webActivity) {
        return webActivity.vapUtil;
    }

    /**
     * These static accessors expose fields of the given activity. The presenter getters all return
     * the same presenter field, which callers check for null.
     */
    public static IPresenter getPresenterOrNull(WebActivity activity) {return  activity.presenter;}

    public static IPresenter getUploadPresenter(WebActivity activity) {
        return activity.presenter;
    }

    public static IPresenter getCapturePresenter(WebActivity activity) {
        return activity.presenter;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static int setUploadRequestCode(WebActivity activity, int uploadRequestCode) {
        activity.uploadRequestCode = uploadRequestCode;
        return uploadRequestCode;
    }

    public static IPresenter getPresenter(WebActivity activity) {
        return activity.presenter;
    }

    /**
     * Used by the gift overlay: a tap hides the overlay view itself, while the gift fragment stays
     * attached.
     */
    public static void hideView(View v) {
        v.setVisibility(View.GONE);
    }

    public static ImageView getBackButton(WebActivity activity) {
        return activity.backButton;
    }

    public static String getUrl(WebActivity webActivity) {
        return webActivity.url;
    }

    @Override
    public void showResult(int requestCode, Object result) {
        //限制请求
        if (requestCode != uploadRequestCode) {
            return;
        }
        //结果为空
        if (result == null) {
            return;
        }
        CallStateManager.reset(this);
        // For code 3 and result abc, this runs javascript:uploadPhoto('3','abc'). The result's
        // toString is inserted as is.
        binding.webView.loadUrl("javascript:uploadPhoto('" + uploadRequestCode + "','" + result.toString() + "')");
    }

    /**
     * 支付成功后通知H5页面
     */
    @Subscriber(tag = "event_pay_success")
    public void paySuccess(String event) {
        // 通过WebView调用JavaScript函数通知页面支付已完成
        binding.webView.loadUrl("javascript:paySuccess()");
    }

    @Subscriber(tag = "notifyH5")
    public void notifyH5(String event) {
        // Only the web view is null-checked; binding itself is assumed to exist.
        if (binding.webView!=null) {
            binding.webView.loadUrl("javascript:" + "noticeH5()");
            Logger.d("==============noticeH5");
        }
    }


    @Subscriber(tag = "EVENT_WEB_PRE_SVGA")
    private void preSvga(String data) {
        Gson gson = new Gson();
        // The event carries JSON. A null result, or a missing key or URL, ends processing before
        // any dialog or view change.
        WebSvgaBean svga = gson.fromJson(data, WebSvgaBean.class);
        if (svga == null ||TextUtils.isEmpty(svga.getSvgaKey()) || TextUtils.isEmpty(svga.getSvgaUrl())) {
            return;
        }
        /**
         * 名称动画
         */
        if (svga.getType() == 1) {
            // Type 1 shows a progress dialog until the SVGA loads, then draws the user's nickname
            // with the item name as dynamic text under svgaKey.
            showDialog();
            binding.centerFrame.setVisibility(View.VISIBLE);
            binding.loadingAnimation.setVisibility(View.VISIBLE);
            SvgaLoader.getInstance().loadWithCache(svga.getSvgaUrl(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    try {
                        dismissDialog();
                        TextPaint textPaint = new TextPaint();
                        textPaint.setColor(TextUtils.isEmpty(svga.getFontColor()) ? Color.parseColor("#ffffff") : Color.parseColor(svga.getFontColor()));
                        textPaint.setTextSize(18);
                        AvatarFrameData dynamicEntity = new AvatarFrameData();
                        // The nickname is cut by getFirstStr(…, 4) and laid out centred in a 320
                        // px wide StaticLayout with 18 px text. The string is rebuilt only to pass
                        // its length as the end index.
                        StaticLayout text = new StaticLayout(StringUtils.getFirstStr(LoginUserService.getInstance().getLoginUerInfo().getNickname(), 4) + "乘着[" + svga.getName() + "]来了", 0, (StringUtils.getFirstStr(LoginUserService.getInstance().getLoginUerInfo().getNickname(), 4) + "乘着[" + svga.getName() + "]来了").length(), textPaint, 320, Layout.Alignment.ALIGN_CENTER, 0, 0, false);

                        dynamicEntity.setDynamicText(text,svga.getSvgaKey());
                        SVGADrawable drawable = new SVGADrawable(videoItem,dynamicEntity);
                        binding.loadingAnimation.setImageDrawable(drawable);
                        // Loops set to 0 keep the animation playing until the icon1 handler stops
                        // and clears it.
                        binding.loadingAnimation.setLoops(0);
                        binding.loadingAnimation.startAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError() {
                    dismissDialog();
                }
            });
        }
        /**
         * 头像动画
         */
        else if (svga.getType() == 2) {
            // Type 2 draws the current user's avatar into the slot named by svgaKey, or plays the
            // animation without it when no avatar is set.
            showDialog();
            binding.centerFrame.setVisibility(View.VISIBLE);
            binding.loadingAnimation.setVisibility(View.VISIBLE);
            SvgaLoader.getInstance().loadWithCache(svga.getSvgaUrl(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    try {
                        dismissDialog();
                        AvatarFrameData dynamicEntity2 = new AvatarFrameData();
                        if (!TextUtils.isEmpty(LoginUserService.getInstance().getAvatar()))
                            dynamicEntity2.setDynamicImage(LoginUserService.getInstance().getAvatar(),svga.getSvgaKey());
                        SVGADrawable drawable = new SVGADrawable(videoItem,dynamicEntity2);
                        binding.loadingAnimation.setVisibility(View.VISIBLE);
                        binding.loadingAnimation.setImageDrawable(drawable);
                        binding.loadingAnimation.setLoops(0);
                        binding.loadingAnimation.startAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError() {
                    dismissDialog();
                }
            });

        }
        /**
         * svga动画
         */
        else if (svga.getType() == 4) {
            // Type 4 plays the SVGA file as is, with no dynamic text or image.
            showDialog();
            binding.centerFrame.setVisibility(View.VISIBLE);
            binding.loadingAnimation.setVisibility(View.VISIBLE);
            SvgaLoader.getInstance().loadWithCache(svga.getSvgaUrl(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    try {
                        dismissDialog();
                        binding.loadingAnimation.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        binding.loadingAnimation.setImageDrawable(drawable);
                        binding.loadingAnimation.setLoops(0);
                        binding.loadingAnimation.startAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError() {
                    dismissDialog();
                }
            });
        }
        /**
         * vap动画
         */
        else if (svga.getType() == 5) {
            // Type 5 plays a VAP video in rightFrame instead of loadingAnimation. The dialog
            // closes when playback begins or fails, and any other type number is ignored.
            showDialog();
            binding.centerFrame.setVisibility(View.VISIBLE);
            binding.loadingAnimation.setVisibility(View.GONE);
            vapUtil.setPlayListener(new VapUtil.PlayListener() {
                @Override
                public void beginPlay() {
                   binding.rightFrame.setVisibility(View.VISIBLE);
                   dismissDialog();
                }

                @Override
                public void error(@NonNull String s) {
                    dismissDialog();
                }
                @Override
                public void end() {
                }
            });
            vapUtil.putAnim(new VapVideoInfo(vapUtil.urlGetFileName(svga.getSvgaUrl()), svga.getVap_md5(), svga.getSvgaUrl(), 1, 0));
        }
    }

    /**
     * 处理事件总线接收到的礼物发送请求
     * 功能：显示特定用户的礼物输入界面
     *
     * @param showGiftInputFragmentBean 包含接收礼物用户的相关信息
     */
    @Subscriber(tag = "event_select_send_gift")
    public void eventSendGift(ShowGiftInputFragmentBean showGiftInputFragmentBean) {
        // 防御性编程：检查传入的数据对象是否为空，避免空指针异常
        if (showGiftInputFragmentBean==null) return;

        // 检查礼物接收用户的ID是否有效，无效则不处理
        if (TextUtils.isEmpty(showGiftInputFragmentBean.getmChatUserId())) return;

        // 如果已经存在礼物输入片段，则移除它
        // 这确保我们不会在界面上堆积多个礼物选择器
        if (giftFragment != null) {
           // 移除现有的礼物片段并提交事务，使移除操作生效
           getSupportFragmentManager().beginTransaction().remove(giftFragment).commit();
           // 将现有片段引用置空
           giftFragment = null;
        }

        // 再次检查片段是否为空
        if (giftFragment == null) {
            // 创建含有特定用户信息的礼物输入界面
            giftFragment = ActivityNavigator.showGiftInputWithSpecial(this, false, false, false, 0,
                    0, showGiftInputFragmentBean.getmChatUserId(),showGiftInputFragmentBean.getmChatUserName(),showGiftInputFragmentBean.getmChatUserAvata(), showGiftInputFragmentBean.getmGiftId());
        }

        // 如果成功创建了礼物输入片段
        if (giftFragment != null) {
            // 如果片段尚未添加到界面上
            if (!giftFragment.isAdded()) {
                // 将礼物输入片段添加到窗口容器视图中
                getSupportFragmentManager().beginTransaction().add(R.id.windowContainerView, giftFragment).commitAllowingStateLoss();
                // The overlay tap listener is attached only when the fragment is first added.
                binding.overlayFrame.setOnClickListener((v)->{
                    hideView(v);
                });
            }

            // 如果片段被隐藏则显示它
            if (giftFragment.isHidden()) {
                getSupportFragmentManager().beginTransaction().show(giftFragment).commitAllowingStateLoss();
            }

            // 设置覆盖视图可见
            binding.overlayFrame.setVisibility(View.VISIBLE);
        }
    }


    @Subscriber(tag = "EVENT_WEB_PROHIBIT")
    private void prohibit(int showProhibit) {
        // 1 blocks the back key; any other value unblocks it.
        backPressBlocked = showProhibit == 1;
    }


    @Subscriber(tag = "show_gift_anim")
    public void showSVGA(String data) {
        // Gift animations run only while the activity is resumed and, when url is set, only on
        // pages containing giftPageUrl; an empty url passes this check.
        if (resumed == false) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains(AgreementUrls.giftPageUrl)) {
                return;
            }
        }
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            // The page is told about the gift before the data is parsed, so it is notified even if
            // parsing later fails.
            binding.webView.loadUrl("javascript:giftSuccess()");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            binding.centerFrame.setVisibility(View.VISIBLE);
            binding.centerFrame.setBackgroundResource(0);
            binding.icon1.setVisibility(View.GONE);
            CustomMsgGiftData customMsgGiftData = new Gson().fromJson(data, CustomMsgGiftData.class);
            // The URL picks the player: SVGA goes to giftSvgaPlayer in loadingAnimation, and mp4
            // goes to vapUtil in rightFrame. Only the matching view stays visible.
            if (StringUtils.isSvga(customMsgGiftData.giftSvgaUrl)) {
                binding.loadingAnimation.setVisibility(View.VISIBLE);
                binding.rightFrame.setVisibility(View.GONE);
                if (this.giftSvgaPlayer != null) {
                    giftSvgaPlayer.enqueueGift(customMsgGiftData.giftImg, customMsgGiftData.giftSvgaUrl, customMsgGiftData.giftPlayNum, customMsgGiftData.nums);
                }
            }
            if (StringUtils.isMp4(customMsgGiftData.giftSvgaUrl)) {
                binding.loadingAnimation.setVisibility(View.GONE);
                binding.rightFrame.setVisibility(View.VISIBLE);
                // An empty nums means a count of 1, and "3" gives 3. A non-numeric value throws,
                // and the outer catch drops the animation.
                vapUtil.putAnim(new VapVideoInfo(vapUtil.urlGetFileName(customMsgGiftData.giftSvgaUrl), customMsgGiftData.getVap_md5(), customMsgGiftData.giftSvgaUrl, customMsgGiftData.giftPlayNum, TextUtils.isEmpty(customMsgGiftData.nums) ? 1 : Integer.parseInt(customMsgGiftData.nums)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Subscriber(tag = "finishWebView")
    public void onFinish(Object data) {
        // Any event on this tag finishes the activity; the payload is ignored.
        killMyself();
    }



    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The fallbacks differ from the injector's: missing r, g and b become 255 and missing
        // flags false. noActionBar is not re-read, and initFromIntent then reruns the whole setup
        // for the new intent.
        this.isWhite = intent.getBooleanExtra("isWhite", false);
        this.isImmersion = intent.getBooleanExtra("isImmersion", false);
        this.red = intent.getIntExtra("r", 255);
        this.green = intent.getIntExtra("g", 255);
        this.blue = intent.getIntExtra("b", 255);
        initFromIntent(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.stopped = true;
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // The local url here is the page currently shown, which can differ from the url field
        // after navigation inside the page.
        if (binding.webView != null && stopped == true) {
            String url = binding.webView.getUrl();

            // On the registration host the page is asked to query payment state; any other page
            // gets nativeGoBackH5.
            if (!TextUtils.isEmpty(url) && BaseWebView.isBackupHostUrl(url, AgreementUrls.registerUrl)) {
                binding.webView.loadUrl("javascript:noticeH5('queryAli')");
            } else {
                binding.webView.loadUrl("javascript:nativeGoBackH5()");
            }
        }
        // Outside the block above, url refers to the field again, so this check uses the URL the
        // activity was opened with.
        if (presenter != null && !TextUtils.isEmpty(url) && this.url.startsWith(AgreementUrls.vipPageUrl) && !LoginUserService.getInstance().getLoginUerInfo().isChatVip()) {
            presenter.fetchUserInfo(LoginUserService.getInstance().getId(), 0);
        }
    }


    private void onCloseVipClick(View v) {
        if (v.getId() == 2131366446) {
            killMyself();
        }
    }

    @Override
    public void onBackPressed() {
        // Order of checks: the blocked flag, the registration confirm popup, the web view's own
        // history, the VIP close dialog, and finally finishing.
        if(backPressBlocked){
            return;
        }
        // 注册流程中返回
        if (!TextUtils.isEmpty(url) && this.url.contains(AgreementUrls.registerUrl + "?from=register")) {
            MessagePopup popup = new MessagePopup(this);
            popup.getTitleView().setText("退出注册吗");
            popup.getMessageView().setText("即将退出当前注册，返回登录页面");
            popup.getConfirmButton().setText("继续注册");
            popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    popup.dismiss();
                }
            });
            popup.getCancelButton().setText("退出");
            popup.getCancelButton().setTypeface(null, Typeface.NORMAL);
            popup.getCancelButton().setBackground(getDrawable(2131231453));
            popup.getCancelButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // Leaving registration closes every activity except the main one, resets the
                    // one-key login page and opens the login screen.
                    AppManager.getAppManager().killAllExcept(ActivityNavigator.getUiProvider().getMainActivityClass().getName());
                    OneKeyLoginManager.getInstance().quitLoginPage();
                    OneKeyLoginManager.getInstance().setLoginPage(new OneKeyLoginManager.LoginPage(){});
                    ActivityNavigator.openPxoneLogin(WebActivity.this);
                    popup.dismiss();
                }
            });
            popup.showPopupWindow();
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            // On leaving the VIP page this dialog also requires a non-VIP user, while the top-bar
            // back button checks only the URL and gender.
            if (url != null && !TextUtils.isEmpty(url) && url.startsWith(AgreementUrls.vipPageUrl) && (!LoginUserService.getInstance().getLoginUerInfo().isChatVip()) && LoginUserService.getInstance().isMale()) {
                new CloseVipDialog(WebActivity.this, v -> onCloseVipClick(v)).showPopupWindow();
            } else {
                killMyself();
            }
        }
    }


    @Override
    public void onDestroy() {
        // JavaScript is disabled and leftFrame emptied before the web view is destroyed, all ahead
        // of super.onDestroy.
        if (binding.webView != null && binding.leftFrame != null) {
            binding.webView.getSettings().setJavaScriptEnabled(false);
            binding.leftFrame.removeAllViews();
            binding.webView.destroy();
        }

        // Leaving a registration page posts event_real_name to the event bus with an empty
        // payload.
        if (!TextUtils.isEmpty(url) && this.url.contains(AgreementUrls.registerUrl)) {
            EventBus.getDefault().post("", "event_real_name");
        }

        if (!TextUtils.isEmpty(url) && this.url.contains(AgreementUrls.homeDialogUrl)) {
            // consumption_dialog is posted only when the page was opened as a home dialog and the
            // stored new-user flag is true.
            if (getIntent()!=null && getIntent().getBooleanExtra("KEY_IS_HOME_DIALOG", false)) {
                if (PrefsStore.getBoolean(this, "is_NewUser_Privilege_Show", false)) {
                    EventBus.getDefault().post("", "consumption_dialog");
                }
            }
        }

        super.onDestroy();
        // Sharing resources are released and the SVGA animation stopped after the base teardown.
        UMShareAPI.get(this).release();
        binding.loadingAnimation.stopAnimation();
        binding.loadingAnimation.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the share SDK and then to the web view, so each can match its own
        // request codes.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        binding.webView.handleActivityResult(requestCode, resultCode, data);
    }
}
