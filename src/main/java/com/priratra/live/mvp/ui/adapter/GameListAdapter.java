/*
 * Binds each game entry from GameListBean to an item_game_list row by loading its image into
 * iv_game and setting its name text.
 */
package com.priratra.live.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.GameListBean;

public class GameListAdapter extends BaseQuickAdapter<GameListBean.ListGame, BaseViewHolder> {

    public GameListAdapter() {
        super(R.layout.item_game_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GameListBean.ListGame item) {
        // Both views are looked up on every bind, because a holder is reused across rows and each
        // bind must overwrite the previous row's image and name.
        ImageView imgGame = helper.getView(R.id.iv_game);
        TextView tvName = helper.getView(R.id.tv_name);

        GlideUtil.load(imgGame, item.getImg());
        tvName.setText(item.getName());
    }
}
