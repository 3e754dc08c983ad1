/*
 * RecyclerView adapter over DatingBean items that inflates one layout for every row and binds each
 * row through IndexDatingHolder. The items live in the base class's mInfos: setData replaces them
 * with a full refresh, while appendUnique adds only beans not already present and notifies just
 * the appended range. Both change mInfos directly, so they belong on the UI thread like any
 * adapter notification.
 */
package com.priratra.her.index.mvp.ui.adapter;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.expose.net.entity.DatingBean;
import com.priratra.her.index.R;

import java.util.ArrayList;
import java.util.List;

public class IndexDatingAdapter extends DefaultAdapter<DatingBean> {

    public IndexDatingAdapter(List<DatingBean> list) {
        super(list);
    }



    /**
     * Presence is tested with contains, i.e. DatingBean.equals, against existing rows only, so two
     * equal beans within the incoming list are both appended.
     */
    public void appendUnique(List<DatingBean> list) {
        List newItems = new ArrayList();
        for (DatingBean bean : list) {
            if (!mInfos.contains(bean)) {
                newItems.add(bean);
            }
        }
        int size = mInfos.size();
        mInfos.addAll(size, newItems);
        // Example: 10 existing rows and 3 new beans give notifyItemRangeInserted(10, 3); one new
        // bean gives notifyItemInserted(10); none gives a range of count 0.
        if (newItems.size() == 1) {
            notifyItemInserted(size);
        } else {
            notifyItemRangeInserted(size, newItems.size());
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_dating;
    }

    public static class IndexDatingHolder extends BaseHolder<DatingBean> {
        public ImageView headImage;
        public TextureView videoView;
        public TextView nicknameView;
        public TextView ageView;
        public TextView cityView;
        public TextView onlineView;

        public IndexDatingHolder(View view) {
            super(view);
            headImage = (ImageView) view.findViewById(R.id.iv_head);
            videoView = (TextureView) view.findViewById(R.id.textureView);
            nicknameView = (TextView) view.findViewById(R.id.tv_nickname);
            ageView = (TextView) view.findViewById(R.id.tv_old);
            cityView = (TextView) view.findViewById(R.id.tv_city);
            onlineView = (TextView) view.findViewById(R.id.tvOnline);
        }

        @Override
        public void setData(@NonNull DatingBean bean, int position) {
            // The rounded image shows the video cover, with a 10dp corner radius converted to
            // pixels for the screen density.
            GlideUtil.loadRoundImage(bean.getVideoCover(), headImage, QMUIDisplayHelper.dpToPx(10));
            nicknameView.setText(bean.getNickname());
            nicknameView.getPaint().setFakeBoldText(true);

            ageView.setText(bean.getAge());
            // Visibility is set on every bind because holders are recycled; age and city stay
            // hidden, and only the online badge depends on the bean.
            ageView.setVisibility(View.GONE);
            cityView.setVisibility(View.GONE);
            onlineView.setVisibility(bean.isOnline() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    @NonNull
    public BaseHolder<DatingBean> getHolder(@NonNull View itemView, int viewType) {
        return new IndexDatingHolder(itemView);
    }

    /**
     * Copies the list's items into mInfos instead of keeping the caller's reference, so later
     * changes to that list don't reach the adapter.
     */
    public void setData(List<DatingBean> list) {
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();
    }
}
