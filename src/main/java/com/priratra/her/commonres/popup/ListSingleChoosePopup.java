/*
 * Shows a vertical list of text items built from TextConfig entries, with a title, a divider line,
 * a cancel text, and slide-in and slide-out animations from the bottom. The constructor sets up a
 * RecyclerView with a TextAdapter and a custom divider. Item clicks from the adapter are forwarded
 * to whatever ItemClickCallback is stored at the moment of the click, so setOnItemClickListener
 * can be called at any time after construction. Tapping cancel dismisses the popup.
 */
package com.priratra.her.commonres.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ItemClickCallback;

import com.priratra.her.commonres.R;
import com.priratra.her.commonres.adapter.TextAdapter;

import app.common.config.TextConfig;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ListSingleChoosePopup  extends BasePopupWindow {


    /**
     * Read on every item click; while it is null, item clicks are ignored.
     */
    public ItemClickCallback<String> itemClickListener;
    public TextView titleView;
    public View lineView;

    public ListSingleChoosePopup(Context context, List<TextConfig> data) {
        super(context);
        setContentView(createPopupById(R.layout.popup_list_recycler));
        titleView = findViewById(R.id.tvTitle);
        lineView = findViewById(R.id.line);
        RecyclerView mRecyclerView = findViewById(R.id.popupList);
        TextView cancelView = findViewById(R.id.tvCancel);

        // Tells RecyclerView that item changes do not alter its own size, so it can skip relayout
        // of the list container.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // Replaces the decoration's default divider with the shared line drawable.
        Drawable divider = context.getResources().getDrawable(R.drawable.shape_devider_line);
        dividerItemDecoration.setDrawable(divider);
        mRecyclerView.addItemDecoration(dividerItemDecoration);




        TextAdapter adapter = new TextAdapter(data);
        adapter.setOnItemClickListener(new ItemClickCallback<String>() {
            // Reads the field on each click instead of capturing a listener, so a callback set
            // later still receives clicks.
            @Override
            public void onItemClick(String data) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(data);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public void setTitleVisible(boolean visible) {
        titleView.setVisibility(visible ? View.GONE : View.VISIBLE);
        lineView.setVisibility(visible ? View.GONE:View.VISIBLE);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    /**
     * Loaded from resources each time the popup dismisses; it slides the panel out toward the
     * bottom.
     */
    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.exit_bottom);
    }

    /**
     * Slides the panel in from the bottom each time the popup is shown.
     */
    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.enter_bottom);
    }

    public void setOnItemClickListener(ItemClickCallback<String> listener) {
        itemClickListener = listener;
    }
}
