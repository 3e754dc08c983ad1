/*
 * Multi-type list adapter that maps view type 0 to a recommended-message row, 1 to an add row and
 * 2 to a question row, and fills each row in convert according to the holder's view type. Taps on
 * the delete icon and the refresh button are registered as child clicks. They reach the host
 * through the base adapter's child click callback rather than being handled here.
 */
package com.priratra.her.message.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.QABean;
import com.priratra.her.message.mvp.model.entity.SystemRecommendBean;

import java.util.List;
import com.blankj.utilcode.util.StringUtils;

public class SystemRecommendAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public SystemRecommendAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each item's getItemType value must be 0, 1 or 2, because the library looks up the layout
        // by this number.
        addItemType(0, R.layout.item_system_recommend);
        addItemType(1, R.layout.item_add_recommend);
        addItemType(2, R.layout.item_system_qa);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        // The view type comes from the item's type, so a type 0 item must be a SystemRecommendBean
        // and a type 2 item a QABean, or the cast fails.
        switch (helper.getItemViewType()) {
            case 0:
                SystemRecommendBean bean = (SystemRecommendBean) item;
                TextView textView = helper.getView(R.id.tv_content);
                ImageView imageView = helper.getView(R.id.iv_delete);
                // For an empty message the text view is cleared.
                if (!TextUtils.isEmpty(bean.getMessage())) {
                    textView.setText(bean.getMessage());
                } else {
                    textView.setText("");
                }
                // Only entries whose isUserMsg equals 1 show the delete icon. Both branches set
                // visibility on every bind, so a recycled row never keeps the old state.
                if (bean.getIsUserMsg() == 1) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                // Registered even when the icon is hidden, and a view set to GONE receives no
                // taps.
                helper.addOnClickListener(R.id.iv_delete);
                break;
            case 2:
                QABean qaBean = (QABean) item;
                helper.addOnClickListener(R.id.bt_refresh);
                // null2Length0 turns a null question into an empty string, so a recycled row does
                // not keep the previous text.
                helper.setText(R.id.tv_content, StringUtils.null2Length0(qaBean.getQuestion()));
                break;
            // Type 1 rows need no binding and show their layout as inflated.
            default:
                break;
        }
    }
}
