/*
 * Game room bottom bar that switches between an idle row of buttons and a text input panel, and
 * lifts itself above the soft keyboard by changing its bottom padding. Construction runs init,
 * which inflates the binding, connects click handlers to FooterActionListener callbacks and picks
 * one way to track the keyboard. On API 30 and up, a WindowInsetsAnimation callback drives panel
 * visibility and padding. Below that, a global layout listener measures the visible display frame,
 * and a 300 ms polling task watches for the keyboard closing. On both paths, losing window focus
 * collapses the panel, and inputRequested keeps the panel open between tapping the input and the
 * keyboard actually appearing.
 */
package com.priratra.live.mvp.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.priratra.live.R;
import com.priratra.live.databinding.ViewGameRoomFooterBinding;

import java.util.List;

public class GameRoomFooterView extends ConstraintLayout {

    public ViewGameRoomFooterBinding binding;
    public FooterActionListener actionListener;
    public ValueAnimator paddingAnimator;
    /**
     * These two flags only reach the screen through refreshMicUi; the setters call it, but
     * assigning the fields directly leaves the icon and label stale.
     */
    public boolean isOnMic = false;
    public boolean isMicOpen = true;
    /**
     * Set by onInputClick and cleared by updateImeInset once the keyboard is detected; while it is
     * true, animatePadding ignores a zero target so the panel is not collapsed before the keyboard
     * arrives.
     */
    public boolean inputRequested = false;
    /**
     * setPanelShown empties this handler's whole queue, so anything posted here, such as
     * keyboardCheckTask, is cancelled whenever the panel is shown or hidden.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    private ViewTreeObserver.OnWindowFocusChangeListener focusListener;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * 底部栏交互回调。
     */
    public interface FooterActionListener {
        void onTopicClick();

        void onMicSwitched(boolean micOn);

        void onSeatToggled(boolean onSeat);

        void onMoreClick();

        void onGiftClick();

        void onSendMessage(String text);
    }

    public GameRoomFooterView(@NonNull Context context) {
        this(context, null);
    }

    private void onSendButtonClick(View view) {
        sendMessage();
    }

    public GameRoomFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Created lazily in setPanelShown below API 30; checkKeyboardState reposts it every 300 ms for
     * as long as the keyboard stays up.
     */
    public Runnable keyboardCheckTask;

    /**
     * The keyboard counts as shown when root height minus the visible frame bottom exceeds 15% of
     * root height. Example: root 2000 px with frame bottom 1200 gives 800 > 300, so the check runs
     * again in 300 ms; frame bottom 1900 gives 100, so the panel closes and nothing is reposted,
     * ending the loop.
     */
    private void checkKeyboardState() {
        android.graphics.Rect r = new android.graphics.Rect();
        getWindowVisibleDisplayFrame(r);
        int screenHeight = getRootView().getHeight();
        int keypadHeight = screenHeight - r.bottom;

        // 判断键盘是否显示
        boolean isKeyboardShown = keypadHeight > screenHeight * 0.15;

        // 如果键盘收起了，且当前还保持着输入面板，则收起面板
        if (!isKeyboardShown && binding.layoutInputMode.getVisibility() == VISIBLE) {
            setPanelShown(false);
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), 0);
        } else if (isKeyboardShown) {
            // 键盘仍在显示，稍后继续检查
            handler.postDelayed(keyboardCheckTask, 300);
        }
    }

    private void onMoreButtonClick(View view) {
        if (actionListener != null) actionListener.onMoreClick();
    }

    private void onMicButtonClick(View view) {
        // Asks for the opposite of the current state but does not change isMicOpen; the icon flips
        // only when the host calls setIsMicOpen.
        boolean micOn = !isMicOpen;
        if (actionListener != null) actionListener.onMicSwitched(micOn);
    }

    public static void setFooterVisible(GameRoomFooterView view, boolean visible) {
        view.setPanelShown(visible);
    }

    private void onSeatButtonClick(View view) {
        // Passes the current seat state, not its negation, so the listener decides what toggling
        // means.
        if (actionListener != null) actionListener.onSeatToggled(isOnMic);
    }

    private void onInputClick(View view) {
        // Set before the panel is shown so that zero-padding layout passes during the keyboard's
        // opening do not collapse the panel again.
        inputRequested = true;
        setPanelShown(true);
        showKeyboard();
    }

    private void onSyncViewClick(View view) {
        hideKeyboard();
    }

    private void handleWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // 窗口重新获得焦点时，检查输入法是否已被手动关闭
            post(this::checkImeHidden);
        } else {
            // 失去焦点（如切到后台）时，收起键盘与输入面板并重置底部 padding
            hideKeyboard();
            setPanelShown(false);
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), 0);
        }
    }

    private void resetBottomPadding() {
        setPadding(
                getPaddingLeft(),
                getPaddingTop(),
                getPaddingRight(),
                0
        );
    }

    /**
     * Animator update callback; the value is an Integer because the animator comes from
     * ValueAnimator.ofInt.
     */
    private void applyAnimatedPadding(ValueAnimator anim) {
        setPadding(
                getPaddingLeft(),
                getPaddingTop(),
                getPaddingRight(),
                (int) anim.getAnimatedValue()
        );
    }

    private void onGiftButtonClick(View view) {
        if (actionListener != null) actionListener.onGiftClick();
    }

    /**
     * 检查输入法是否还在显示，如果没显示则隐藏底部输入面板。
     */
    private void checkImeHidden() {
        WindowInsets rootWindowInsets = getRootWindowInsets();
        if (rootWindowInsets != null) {
            WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, this);
            if (!compat.isVisible(WindowInsetsCompat.Type.ime())) {
                setPanelShown(false);
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), 0);
            }
        }
    }

    /**
     * Returning true consumes only the send action; every other action returns false so the
     * EditText's default handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendMessage();
            return true;
        }
        return false;
    }

    private void onTopicButtonClick(View view) {
        if (actionListener != null) actionListener.onTopicClick();
    }

    /**
     * 更新输入法高度补偿，根据 Insets 与 Rect 联合判断，避免底部导航栏被误算进 padding。
     */
    private void updateImeInset() {
        android.graphics.Rect r = new android.graphics.Rect();
        getWindowVisibleDisplayFrame(r);

        int rootHeight = getRootView().getHeight();
        if (rootHeight <= 0) return;

        // Everything below the visible frame, which includes the navigation bar as well as any
        // keyboard.
        int rectBottomInset = rootHeight - r.bottom;

        int targetPadding = 0;
        int navBarInset = 0;

        WindowInsets rootWindowInsets = getRootWindowInsets();
        if (rootWindowInsets != null) {
            WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, this);
            navBarInset = compat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        }

        // 只有当输入法真的弹起时，导航栏的高度才是多余的补偿。
        int predicted = rectBottomInset - navBarInset;

        // 判定键盘是否弹起
        boolean isImeVisibleNow = rectBottomInset + navBarInset > rootHeight * 0.15;

        // 一旦检测到键盘弹起，立刻清除 inputRequested 旗标。
        if (isImeVisibleNow) {
            inputRequested = false;
        }

        targetPadding = isImeVisibleNow ? Math.max(0, predicted) : 0;

        int oldPadding = getPaddingBottom();
        // This listener fires on every layout pass, so the animation starts only when the target
        // differs from the current padding.
        if (oldPadding != targetPadding) {
            animatePadding(targetPadding);
        }
    }

    public final void sendMessage() {
        // The text is trimmed, so whitespace-only input sends nothing and is left in the field;
        // after a real send the field is cleared even if no listener is set.
        String text = binding.etInputReal.getText().toString().trim();
        if (!android.text.TextUtils.isEmpty(text)) {
            if (actionListener != null) {
                actionListener.onSendMessage(text);
            }
            binding.etInputReal.setText("");
        }
    }

    public void refreshMicUi() {
        // Off the mic, the state icon is hidden. On the mic, the icon shows the open or closed
        // drawable from isMicOpen, and the button label switches between the two literal texts.
        if (!isOnMic) {
            binding.ivMicState.setVisibility(GONE);
            binding.btnMicApply.setText("上麦");
        } else {
            binding.ivMicState.setVisibility(VISIBLE);
            binding.ivMicState.setImageResource(
                    isMicOpen ? R.drawable.ic_open_mic : R.drawable.ic_close_mic
            );
            binding.btnMicApply.setText("下麦");
        }
    }

    public final void setPanelShown(boolean shown) {
        // 如果窗口没有焦点（例如在主页或后台），不展开输入面板
        if (shown && !hasWindowFocus()) {
            return;
        }

        // Once past the focus check, every call cancels a pending keyboard poll, so polling starts
        // fresh when the panel opens and stops when it closes.
        handler.removeCallbacksAndMessages(null); // 清理所有待处理的更新任务

        if (shown) {
            // These visibility checks make repeated calls no-ops, so a 300 ms poll starts only on
            // a real switch to the input panel.
            if (binding.layoutInputMode.getVisibility() != VISIBLE) {
                binding.layoutIdle.setVisibility(GONE);
                binding.layoutInputMode.setVisibility(VISIBLE);
                // 立即获取焦点，不需要延迟 post
                binding.etInputReal.requestFocus();

                // On API 30 and up, the insets animation callback detects the keyboard closing, so
                // no polling is needed.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    if (keyboardCheckTask == null) keyboardCheckTask = this::checkKeyboardState;
                    handler.postDelayed(keyboardCheckTask, 300);
                }
            }
        } else {
            if (binding.layoutInputMode.getVisibility() != GONE) {
                binding.layoutIdle.setVisibility(VISIBLE);
                binding.layoutInputMode.setVisibility(GONE);
                binding.etInputReal.clearFocus();
            }
        }
    }

    public final void registerLayoutListener() {
        // The listener is created once and kept, so the same instance can be removed and re-added
        // in onAttachedToWindow and onDetachedFromWindow.
        if (layoutListener == null) layoutListener = () -> updateImeInset();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Called from updateImeInset with a target of zero or more. A positive target animates from
     * the current bottom padding over 150 ms with deceleration; zero instead collapses the panel,
     * unless inputRequested is set.
     */
    public final void animatePadding(int target) {
        // 如果已经有动画在运行，先取消，避免冲突
        if (paddingAnimator != null && paddingAnimator.isRunning()) {
            paddingAnimator.cancel();
        }

        if (target > 0) {
            paddingAnimator = ValueAnimator.ofInt(getPaddingBottom(), target);
            paddingAnimator.addUpdateListener(anim -> applyAnimatedPadding(anim));
            paddingAnimator.setDuration(150);
            paddingAnimator.setInterpolator(new android.view.animation.DecelerateInterpolator());
            paddingAnimator.start();
        } else {
            // 如果是输入法调起的过渡期（检测到的值可能是 0），忽略这个 0 值，
            // 防止面板在键盘弹出途中就消失了。
            if (inputRequested) return;

            // 普通收起逻辑
            setPanelShown(false);
            // 布局完成后将底部 padding 归零
            post(this::resetBottomPadding);
        }
    }

    public final void registerFocusListener() {
        if (focusListener == null) focusListener = this::handleWindowFocusChanged;
        getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);
    }

    /**
     * 绑定底部输入区域的交互事件与 UI 初始化。
     */
    public final void bindClickListeners() {
        binding.etInputFake.setOnClickListener(this::onInputClick);
        binding.btnMicApply.setOnClickListener(this::onSeatButtonClick);
        binding.ivMicState.setOnClickListener(this::onMicButtonClick);
        binding.layoutMessage.setOnClickListener(this::onMoreButtonClick);
        binding.layoutUser.setOnClickListener(this::onGiftButtonClick);
        binding.ivGift.setOnClickListener(this::onTopicButtonClick);
        binding.btnSendReal.setOnClickListener(this::onSendButtonClick);
        binding.etInputReal.setOnEditorActionListener(this::onEditorAction);
        refreshMicUi();
    }

    public final void registerInsetsAnimation() {

        // DISPATCH_MODE_STOP keeps the animation from being dispatched to child views. The
        // direction recorded in onPrepare decides every later step of the same animation.
        ViewCompat.setWindowInsetsAnimationCallback(this,
                new WindowInsetsAnimationCompat.Callback(
                        WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {

                    public boolean imeVisibleAtStart;

                    @Override
                    public void onPrepare(@NonNull WindowInsetsAnimationCompat animation) {
                        // Read before the animation begins, so it holds the keyboard state from
                        // before the change: true means the keyboard is closing, false means it is
                        // opening.
                        imeVisibleAtStart = ViewCompat.getRootWindowInsets(GameRoomFooterView.this)
                                .isVisible(WindowInsetsCompat.Type.ime());
                    }

                    @NonNull
                    @Override
                    public WindowInsetsCompat onProgress(
                            @NonNull WindowInsetsCompat insets,
                            @NonNull List<WindowInsetsAnimationCompat> runningAnimations) {

                        int imeBottom = insets.getInsets(
                                WindowInsetsCompat.Type.ime()).bottom;
                        int navBottom = insets.getInsets(
                                WindowInsetsCompat.Type.navigationBars()).bottom;

                        // 键盘弹出过程中跟随更新 padding
                        if (!imeVisibleAtStart) {
                            // The nav bar is subtracted so it is not counted twice. Example: ime
                            // 800 and nav 100 give 700. Early frames with ime 50 give max(50, 100)
                            // - 100 = 0, so the padding never goes negative.
                            int predicted = Math.max(0, Math.max(imeBottom, navBottom) - navBottom);
                            setPadding(getPaddingLeft(), getPaddingTop(),
                                    getPaddingRight(), predicted);
                        }

                        return insets;
                    }

                    @NonNull
                    @Override
                    public WindowInsetsAnimationCompat.BoundsCompat onStart(
                            @NonNull WindowInsetsAnimationCompat animation,
                            @NonNull WindowInsetsAnimationCompat.BoundsCompat bounds) {

                        if (imeVisibleAtStart) {
                            // 键盘收起：立即隐藏面板并去掉 padding
                            setFooterVisible(GameRoomFooterView.this, false);
                            setPadding(getPaddingLeft(), getPaddingTop(),
                                    getPaddingRight(), 0);
                        } else {
                            // 键盘弹出：立即显示面板
                            setFooterVisible(GameRoomFooterView.this, true);
                        }

                        return super.onStart(animation, bounds);
                    }

                    @Override
                    public void onEnd(@NonNull WindowInsetsAnimationCompat animation) {
                        // 当键盘隐藏完成时，彻底重置底部区域并隐藏面板
                        if (imeVisibleAtStart) {
                            setFooterVisible(GameRoomFooterView.this, false);
                            setPadding(getPaddingLeft(), getPaddingTop(),
                                    getPaddingRight(), 0);
                        }
                    }
                });
    }

    public GameRoomFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The other two constructors delegate here, so each instance inflates and registers its
        // listeners exactly once.
        init();
    }

    /**
     * 由 Activity 或 HostView 主动调用的即时隐藏键盘方法。
     */
    public void hideKeyboard() {
        // The window token comes from the real input field; focus is cleared afterwards even if
        // the service is unavailable.
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && binding.etInputReal != null) {
            imm.hideSoftInputFromWindow(binding.etInputReal.getWindowToken(), 0);
        }
        // 清除输入框焦点
        binding.etInputReal.clearFocus();
    }

    public final void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // onInputClick calls this right after setPanelShown(true) has made etInputReal visible
            // and requested focus on it.
            imm.showSoftInput(binding.etInputReal, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public GameRoomMentionEditText getEditText() {
        return binding.etInputReal;
    }

    public final void init() {
        // Passing this as the parent attaches the inflated views directly to this
        // ConstraintLayout.
        binding = ViewGameRoomFooterBinding.inflate(LayoutInflater.from(getContext()), this);
        
        // Footer 背景透明
        setBackgroundColor(android.graphics.Color.TRANSPARENT);
        
        bindClickListeners();
        registerFocusListener();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            registerInsetsAnimation();
        } else {
            registerLayoutListener();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init already added these listeners, so each is removed before being added; this prevents
        // duplicates and restores them after a detach.
        ViewTreeObserver vto = getViewTreeObserver();
        if (focusListener != null) {
            vto.removeOnWindowFocusChangeListener(focusListener);
            vto.addOnWindowFocusChangeListener(focusListener);
        }
        if (layoutListener != null) {
            vto.removeOnGlobalLayoutListener(layoutListener);
            vto.addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewTreeObserver vto = getViewTreeObserver();
        if (focusListener != null) vto.removeOnWindowFocusChangeListener(focusListener);
        if (layoutListener != null) vto.removeOnGlobalLayoutListener(layoutListener);
        // 清理可能残留的位移偏移
        setTranslationY(0);
    }

    public void setIsMicOpen(boolean isMicOpen) {
        this.isMicOpen = isMicOpen;
        refreshMicUi();
    }

    public void setIsOnMic(boolean isOnMic) {
        this.isOnMic = isOnMic;
        refreshMicUi();
    }

    public void setMessageBadge(int count) {
        // A count of zero or less hides the badge, but its text is still updated.
        binding.tvMessageBadge.setVisibility(count > 0 ? VISIBLE : GONE);
        binding.tvMessageBadge.setText(String.valueOf(count));
    }

    public void setOnFooterActionListener(FooterActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setUserBadge(int count) {
        binding.tvUserBadge.setVisibility(count > 0 ? VISIBLE : GONE);
        binding.tvUserBadge.setText(String.valueOf(count));
    }

    /**
     * 为 HostView 提供同步键盘状态的交互绑定。
     */
    public void setupKeyboardSync(View hostView) {
        // Tapping the host view only hides the keyboard; the panel then closes through the insets
        // callback or the polling check.
        hostView.setOnClickListener(this::onSyncViewClick);
    }
}
