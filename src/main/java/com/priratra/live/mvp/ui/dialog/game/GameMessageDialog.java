/*
 * Hosts the message page inside a dialog fragment that sits at the bottom of the screen with a
 * fixed height of 530dp. initView inflates the binding. initData gets the page from the router,
 * sets its arguments and a static flag, and attaches it through the child fragment manager. 300ms
 * later it calls refreshConversationFragment, which drives the page only through reflection, so
 * any hook the page lacks is quietly skipped. That method also scrolls the conversation list back
 * to the top through scrollToTop and smoothScrollToTop. onStart sizes and styles the dialog window
 * each time the fragment starts.
 */
package com.priratra.live.mvp.ui.dialog.game;

import app.injection.LiveAppComponent;

import app.remote.api2.ExtraGiftApi;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;

import locator.ServiceLocator;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.live.databinding.DialogGameMessageBinding;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;

import java.util.List;

public class GameMessageDialog extends YiQiBaseDialogFragment<MainPresenter> implements ExtraGiftApi {
    
    /**
     * Assigned in initView and null before it; initData posts its delayed refresh through
     * binding.getRoot(), so it needs the binding to exist already.
     */
    public DialogGameMessageBinding binding ;
    
    public static GameMessageDialog newInstance() {
        return new GameMessageDialog();
    }
    
    
    /**
     * 通过反射刷新会话 Fragment 的数据
     *
     * @param currentFragment 当前加载的 Fragment
     */
    private void refreshConversationFragment(Fragment currentFragment) {
        // Runs from a delayed post, so the dialog may already be detached, or the page may not
        // have created its context or view yet; either case returns at once and no retry is
        // scheduled.
        if (!isAdded() || currentFragment.getContext() == null || currentFragment.getView() == null) {
            return;
        }
        
        // Each step below sits in its own try, so a hook missing from the page skips only that
        // step and the later steps still run; getMethod finds only public methods, inherited ones
        // included.
        try {
            // 优先尝试反射调用 starAvasarSvga
            java.lang.reflect.Method starAvasarSvgaMethod =
                    currentFragment.getClass().getMethod("starAvasarSvga");
            starAvasarSvgaMethod.invoke(currentFragment);
            
            
        } catch (Exception ignored) {
            // 方法不存在或反射调用失败，忽略
        }

        // 1. 获取最新的会话列表并更新 UI
        try {
            // 通过反射获取最新的会话列表
            Object conversationKit = V2ConversationManagerKit.class.getMethod("getInstance").invoke(null);
            // The conversation manager is also reached by reflection: its getInstance singleton
            // supplies the current list, which is then passed to the page's public
            // onConversationChanged(List).
            List<?> conversations =
                    (List<?>) V2ConversationManagerKit.class.getMethod("getConversationList").invoke(conversationKit);
            // A null or empty list skips both the page update and the scroll, so an empty inbox
            // leaves the page untouched.
            if (conversations != null && !conversations.isEmpty()) {
                // 调用 onConversationChanged 方法更新 UI
                java.lang.reflect.Method onConversationChangedMethod =
                        currentFragment.getClass().getMethod("onConversationChanged", List.class);
                onConversationChangedMethod.invoke(currentFragment, conversations);
                View view = currentFragment.getView();
                if (view != null) {
                    // 查找对话列表 RecyclerView
                    View listView = view.findViewById(com.priratra.live.R.id.conversationListLayout);
                    // findViewById gives null when the id is absent, and null fails instanceof, so
                    // no scroll is tried; the scroll is posted so it runs after the current
                    // message, once the list has taken the new data.
                    if (listView instanceof RecyclerView) {
                        RecyclerView recyclerView = (RecyclerView) listView;
                        // 跳转到第 0 个位置
                        recyclerView.post(() -> scrollToTop(recyclerView));
                    }
                }
            }
        } catch (Exception ignored) {
            // 反射调用失败，忽略
        }
        // getDeclaredMethod looks only at methods declared by the page's own class, of any
        // visibility, hence setAccessible; autoRefresh is tried only when loadConversation cannot
        // be found or its call throws.
        try {
            java.lang.reflect.Method loadConversationMethod =
                    currentFragment.getClass().getDeclaredMethod("loadConversation", boolean.class);
            loadConversationMethod.setAccessible(true);
            loadConversationMethod.invoke(currentFragment, true);
        } catch (Exception ignored) {
            // loadConversation 不可用时改为调用 autoRefresh
            try {
                java.lang.reflect.Method autoRefreshMethod =
                        currentFragment.getClass().getMethod("autoRefresh");
                autoRefreshMethod.invoke(currentFragment);
            } catch (Exception ignored2) {
                // 方法不存在或反射调用失败，忽略
            }
        }
        
        // Runs whatever happened in the earlier steps, always with true as the argument.
        try {
            java.lang.reflect.Method onLazyLoadDataMethod =
                    currentFragment.getClass().getMethod("onLazyLoadData", boolean.class);
            onLazyLoadDataMethod.invoke(currentFragment, true);
        } catch (Exception ignored) {
            // 方法不存在或反射调用失败，忽略
        }
    }
    
    /**
     * 平滑滚动到顶部（第 0 个位置）
     */
    private void smoothScrollToTop(androidx.recyclerview.widget.RecyclerView recyclerView) {
        // Runs 100ms after scrollToTop, so the dialog may have been removed meanwhile; the check
        // skips the scroll then.
        if (!isAdded()) {
            return;
        }
        recyclerView.smoothScrollToPosition(0);
    }
    
    /**
     * 滚动到顶部（第 0 个位置）
     */
    private void scrollToTop(androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The instant jump reaches position 0 whatever the distance, so the smooth scroll 100ms
        // later has at most a small remaining offset to cover.
        recyclerView.scrollToPosition(0);
        // 100ms 后再平滑滚动到顶部
        recyclerView.postDelayed(() -> {
            smoothScrollToTop(recyclerView);
        }, 100);
    }
    
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        
        binding  = DialogGameMessageBinding.inflate(inflater, container , false);
        
        
        return binding.getRoot();
    }
    
    @Override
    public void showDialog() {
        
    }
    
    @Override
    public void dismissDialog() {
        
    }
    
    @Override
    public void showToast(@NonNull String message) {
        
    }
    
    @Override
    public void setData(@Nullable Object o) {
        
    }
    
    @Override
    public String getStringById(int resId) {
        // Reads the context field from the base dialog; when it is null an empty string is
        // returned instead of throwing.
        Context context = GameMessageDialog.this.context;
        
        return context != null ? context.getString(resId):"";
    }
    
    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
    }
    
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 加载消息页 Fragment
        Object fragmentObj = ServiceLocator.getRouter().build("/message/message").navigation();
        
        // A null or non-Fragment result from the router leaves the container empty and schedules
        // no refresh.
        if (fragmentObj instanceof Fragment) {
            Fragment fragment = (Fragment) fragmentObj;
            
            // 在设置 arguments 之前，先通过反射将静态变量 firstLoad 置为 true
            try {
                Class<?> fragmentClass = fragment.getClass();
                // getDeclaredField searches only the concrete page class, not its superclasses;
                // set(null, …) works only for a static field, so a missing or instance field
                // throws and is ignored. The flag is written before the page is added to the
                // fragment manager.
                java.lang.reflect.Field firstLoadField = fragmentClass.getDeclaredField("firstLoad");
                firstLoadField.setAccessible(true);
                firstLoadField.set(null, true); // 静态字段，第一个参数传 null
            } catch (Exception ignored) {
                // 反射调用失败，忽略
            }
            
            // setArguments replaces any bundle the router attached, so only these two keys reach
            // the page.
            Bundle bundle = new Bundle();
            bundle.putInt("action", 0);
            bundle.putBoolean("param_is_show", true);
            fragment.setArguments(bundle);
            
            // 使用当前弹窗的 childFragmentManager 加载消息页 Fragment
            getChildFragmentManager().beginTransaction()
                    .replace(com.priratra.live.R.id.flContainer, fragment)
                    .commitAllowingStateLoss();
            
            // The replace above drops any page already in flContainer, and commitAllowingStateLoss
            // does not throw when state has been saved; because the commit is asynchronous, the
            // refresh waits 300ms for the page to get a view.
            binding.getRoot().postDelayed(() -> {
                // 调用 refreshConversationFragment（包含 loadConversation 和 autoRefresh）
                refreshConversationFragment(fragment);
            }, 300); // 延迟 300ms
        }
    }

    
    
    @Override
    public void killMyself() {
        dismiss();
    }
    
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds a component around the app-wide one, registers this dialog as its view, and
        // injects into this dialog.
        LiveAppComponent.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build().injectGameMessageDialog(this);
    }

    
    @Override
    public void onStart() {
        super.onStart();
        
        Dialog dialog = getDialog();
        // getDialog is null when the fragment shows no dialog, and the window may be null; either
        // case skips all window styling.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();

            // Fitting the decor to system windows keeps content out from under the bars; drawing
            // bar backgrounds and clearing translucent navigation lets the white navigation color
            // apply, and light status mode uses dark status icons.
            WindowCompat.setDecorFitsSystemWindows(window, true);
            
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setNavigationBarColor(Color.WHITE);
            BarUtils.setStatusBarLightMode(window ,true);

            // 设置 Dialog 宽度和高度
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM; // 从底部显示
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度铺满
            // dp2px scales by screen density; at a density of 3, 530dp becomes 1590 pixels.
            lp.height = SizeUtils.dp2px(530.0F);// 高度 530dp
            window.setAttributes(lp);
            
            // 设置背景透明，让内容框的圆角能够清晰显示
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
    
}
