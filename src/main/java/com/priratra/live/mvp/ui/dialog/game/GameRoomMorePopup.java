/*
 * Shows a popup anchored at the top with a horizontal list of mini games plus setting, collapse
 * and exit rows, and reports choices through OnRoomMoreListener. The constructor fills the list,
 * marks the entry matching the current game, and uses the role flag to decide whether items react
 * and whether the setting row is shown. The three rows notify the listener and then dismiss; a
 * game click only notifies. The popup slides down from above on show and back up on dismiss.
 */
package com.priratra.live.mvp.ui.dialog.game;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.GameBean;
import com.priratra.live.mvp.ui.adapter.game.MiniGameSelectionAdapter;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 房间更多设置 PopupWindow
 */
public class GameRoomMorePopup extends BasePopupWindow {
    
    public MiniGameSelectionAdapter adapter;
    /**
     * Set through setOnRoomMoreListener; every handler checks it for null, so with no listener the
     * rows still dismiss and game clicks do nothing.
     */
    public OnRoomMoreListener listener;
    
    public interface OnRoomMoreListener {
        void onGameSelected(GameBean game);
        void onSetting();
        void onCollapse();
        void onExit();
    }
    
    /**
     * mCurrentGame may be null, which leaves no item selected.
     */
    public GameRoomMorePopup(Context context, boolean isGameRoomOwnerOrAdmin, List<GameBean> gameBeans , GameBean mCurrentGame) {
        super(context);
        
        setContentView(createPopupById(R.layout.dialog_game_room_more));
        
        // 设置背景透明
        setBackgroundColor(Color.TRANSPARENT);
        setPopupGravity(Gravity.TOP);
        
        // 初始化视图
        RecyclerView rvGames = findViewById(R.id.rv_games);
        
        // 关闭条目变更动画
        if (rvGames.getItemAnimator() != null) {
            ((SimpleItemAnimator) rvGames.getItemAnimator())
                    .setSupportsChangeAnimations(false);
        }
        
        View llSetting = findViewById(R.id.ll_setting);
        View llCollapse = findViewById(R.id.ll_collapse);
        View llExit = findViewById(R.id.ll_exit);
        
        // 设置游戏列表
        rvGames.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // 添加水平间距装饰
        rvGames.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 16dp to the right of every item but the last, so space appears only between
                // items; with 3 games, positions 0 and 1 get the gap and position 2 does not.
                int position = parent.getChildAdapterPosition(view);
                if (parent.getAdapter() != null && position != parent.getAdapter().getItemCount() - 1) {
                    outRect.right = DensityUtil2.dp2px(context, 16);
                }
            }
        });
        adapter = new MiniGameSelectionAdapter();
        adapter.setSelectionMode(1);
        
        // The adapter is given a new list filled from gameBeans rather than gameBeans itself.
        List<GameBean> showListData= new ArrayList<>();
        if (isGameRoomOwnerOrAdmin) {
            // 管理员和房主：可以点击切换游戏
            llSetting.setVisibility(View.VISIBLE);
            adapter.setOnItemClickListener(this::onItemClick);
        } else {
            // 普通用户：不可点击
            llSetting.setVisibility(View.GONE);
            // Normal users still get a click listener, but it ignores every click, so tapping an
            // item cannot switch games.
            adapter.setOnItemClickListener(GameRoomMorePopup::ignoreItemClick);
        }
        
        showListData.addAll(gameBeans);
        adapter.setNewData(showListData);
        rvGames.setAdapter(adapter);
        
        // 选中当前游戏
        if (mCurrentGame!=null){
            // Matches by equal getType values, not by object identity, and stops at the first
            // match; if no entry has the current type, nothing is selected.
            for (int i = 0; i < showListData.size(); i++) {
                GameBean gameType = showListData.get(i);
                if(gameType.getType().equals(mCurrentGame.getType())){
                    adapter.selectItem(i);
                    break;
                }
            }
        }
        
        
        // 设置按钮点击事件
        llSetting.setOnClickListener(this::onSettingClick);
        llCollapse.setOnClickListener(this::onCollapseClick);
        llExit.setOnClickListener(this::onExitClick);
    }
    
    
    /**
     * The listener runs before dismiss, while the popup is still showing.
     */
    private void onSettingClick(View view) {
        if (listener != null) {
            listener.onSetting();
        }
        dismiss();
    }
    
    private void onCollapseClick(View view) {
        if (listener != null) {
            listener.onCollapse();
        }
        dismiss();
    }
    
    private void onExitClick(View view) {
        if (listener != null) {
            listener.onExit();
        }
        dismiss();
    }
    
    
    
    /**
     * 忽略点击事件的监听器（普通用户无法点击）
     */
    public static void ignoreItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 普通用户不可切换游戏，忽略点击事件
    }
    
    /**
     * Reads the game from this popup's adapter field, not the callback parameter; the popup stays
     * open and the selection is not changed here, which leaves both to the listener.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GameBean game = this.adapter.getItem(position);
        
        if (listener != null) {
            listener.onGameSelected(game);
        }
    }
    
    public void setOnRoomMoreListener(OnRoomMoreListener listener) {
        this.listener = listener;
    }
    /**
     * Mirrors the show slide: Y goes from 0 to -100% of the popup's own height, so with top
     * gravity it leaves through the top edge.
     */
    @Override
    public Animation onCreateDismissAnimation() {
        // 1. 定义向上退出的动画
        Animation moveOut = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f
        );
        
        // 2. 设置动画参数
        moveOut.setDuration(250); // 退出通常比进入快
        moveOut.setInterpolator(new AccelerateInterpolator()); // 加速消失
        
        return moveOut;
    }
    
    @Override
    public Animation onCreateShowAnimation() {
        // 1. 定义动画：从 y=-1 (自身上方) 移动到 y=0 (正常位置)
        Animation moveIn = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        
        // 2. 设置动画细节
        moveIn.setDuration(350); // 时长
        moveIn.setInterpolator(new DecelerateInterpolator()); // 减速插值器，让结尾更柔和
        
        return moveIn;
    }
}
