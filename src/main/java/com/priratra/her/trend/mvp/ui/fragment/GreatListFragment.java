/*
 * A fragment that lists the likes (type 1) or gifts (type 2) of one trend, page by page, under a
 * button that likes the trend or sends a gift. newInstance stores the type, list position and
 * trend as arguments. onViewCreated reads them, asks the presenter for page 1 with request code
 * 256, and wires pull-to-refresh and load-more to reset or advance the shared page counter.
 * Results come back through onResult, keyed by the same request codes. The fields page, type,
 * gift, trend and position are shared between these callbacks.
 */
package com.priratra.her.trend.mvp.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;
import di.CallStateManager;

import listener.SingleClickListener;

import com.google.gson.JsonObject;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.GreatListBean;
import com.priratra.her.trend.mvp.presenter.TrendPresenter;
import com.priratra.her.trend.mvp.ui.adapter.GreatAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.trend.api.PhonographBaseApi;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 点赞列表
 */
public class GreatListFragment extends YiQiBaseFragment<TrendPresenter> implements PhonographBaseApi {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public GreatAdapter adapter;
    public LinearLayout emptyGroup;
    public ImageView iconView;
    public TextView tipsText;
    public View overlayView;
    public ImageView giftImage;
    public TextView grabText;
    /**
     * One-based page counter. onRefresh resets it to 1 and onLoadMore raises it before requesting,
     * and onResult and showEmptyState use page == 1 to choose between replacing and appending
     * rows.
     */
    public int page = 1;
    public int pageSize = 20;
    public int type = 1; // 1 = likes, 2 = gifts
    /**
     * Gift from the latest first page, or kept from before when the response is not a list. It
     * sets the button label and image, and sendGift2 and the 768 result read its id and svgaUrl.
     */
    public GreatListBean.Gift gift;
    public TrendsBean trend;
    /**
     * Taken from the arguments; it is passed as likeTrend's first argument and sent with both
     * close events.
     */
    public int position;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_great_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Builds the injection component with this fragment as its view, which supplies the presenter
     * used below.
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        CallStateManager
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build().inject(this);
    }

    /**
     * Dispatches on the request code: 256 is the code given to every loadGreatList call and 768 is
     * the code given to sendGift2.
     */
    @Override
    public void onResult(int what, Object obj) {
        if(what == 256){
            // Both indicators are finished, because a 256 result can answer either a refresh or a
            // load-more.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            if(obj instanceof GreatListBean){
                emptyGroup.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                GreatListBean data = (GreatListBean) obj;
                // A page counts as empty only when it has neither a first like nor logs. For
                // example, page 3 with no logs and no first like goes to showEmptyState, which
                // returns at once because page is not 1, so earlier rows stay visible.
                if(data.getFirstLike() == null && (data.getLogs() == null || data.getLogs().size() == 0)){
                    showEmptyState(data);
                } else {
                    emptyGroup.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The label is reset on every non-empty first page. Only a type 2 first page
                    // that carries a gift replaces it again below.
                    if(page == 1) grabText.setText(requireContext().getString(R.string.great));
                    // A first like with no logs still stops further load-more requests.
                    if(data.getLogs() == null || data.getLogs().size() == 0){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    List<GreatListBean.Great> tempList = new ArrayList<>();
                    // The first page replaces all rows: the flagged first like goes on top, then
                    // the logs, and for gifts the first log is marked as the top of the list.
                    if(page == 1){
                        gift = data.getGift();
                        if(data.getFirstLike() != null){
                            data.getFirstLike().setFirstGreat(true);
                            tempList.add(data.getFirstLike());
                        }
                        if(type == 2 && data.getLogs() != null && data.getLogs().size() > 0){
                            data.getLogs().get(0).setListTop(true);
                        }
                        if(data.getLogs() != null) {
                            tempList.addAll(data.getLogs());
                        }
                        adapter.setNewData(tempList);
                        if(type == 2 && gift != null){
                            grabText.setText(MessageFormat.format(requireContext().getString(R.string.trend_send_gift), gift.getPrice()));
                            GlideUtil.load(giftImage, gift.getImg());
                        }
                    } else {
                        // Later pages append their logs to the rows already in the adapter.
                        if(data.getLogs() != null) {
                            tempList.addAll(data.getLogs());
                        }
                        adapter.addData(data.getLogs());
                    }
                }
            } else {
                showEmptyState(null);
            }
        } else if(what == 768) {
            // A successful gift result is enriched with the list position and the gift's animation
            // URL, then posted under the "event_close_great" tag. gift is set here because
            // sendGift2 is only called while gift is non-null.
            if (obj instanceof JsonObject) {
                // 送礼成功
                JsonObject result = (JsonObject) obj;
                result.addProperty("position", position);
                result.addProperty("svgaUrl", gift.getSvgaUrl());
                EventBus.getDefault().post(obj, "event_close_great");
                showToast(requireContext().getString(R.string.send_gift_success));
            }
        } else if (what == 3) {
            // Code 3 posts only the bare position under the same tag.
            EventBus.getDefault().post(position, "event_close_great");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyGroup = view.findViewById(R.id.group_empty);
        iconView = view.findViewById(R.id.iv_icon);
        tipsText = view.findViewById(R.id.tv_tips);
        overlayView = view.findViewById(R.id.view);
        giftImage = view.findViewById(R.id.iv_gift);
        grabText = view.findViewById(R.id.tv_grab);
        // Without arguments, type stays 1 and trend stays null, so no first request is made.
        if(getArguments() != null) {
            type = getArguments().getInt("key_type");
            position = getArguments().getInt("key_position");
            trend = (TrendsBean) getArguments().getSerializable("key_trend");
        }
        if(presenter != null && trend != null){
            presenter.loadGreatList(256, trend.getId(), type, page, pageSize);
        }
        // The gift image is only shown for the gift list.
        if(type == 1){
            giftImage.setVisibility(View.GONE);
        } else {
            giftImage.setVisibility(View.VISIBLE);
        }
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With page at 1, the first load-more requests page 2, and onResult then appends
                // it instead of replacing.
                page++;
                if(presenter != null){
                    presenter.loadGreatList(256, trend.getId(), type, page, pageSize);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes onResult replace the rows and reset the button label.
                page = 1;
                if(presenter != null){
                    presenter.loadGreatList(256, trend.getId(), type, page, pageSize);
                }
            }
        });
        // The adapter starts empty and gets the list type; rows arrive only through onResult.
        adapter = new GreatAdapter(new ArrayList<>(), type);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // For gifts, tapping sends the first-page gift with code 768. Otherwise it likes the
        // trend, passing the stored position through.
        overlayView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (type == 2) {
                    if (gift != null && !TextUtils.isEmpty(trend.getU_id()) && !TextUtils.isEmpty(trend.getId())) {
                        presenter.sendGift2(768, trend.getU_id(), gift.getId(), trend.getId());
                    }
                } else {
                    if (presenter != null && trend != null && !TextUtils.isEmpty(trend.getU_id()) && !TextUtils.isEmpty(trend.getId())) {
                        presenter.likeTrend(position, trend.getId(), trend.getU_id(), true, trend.getC_type(), trend.getSubject(), trend.getImgs());
                    }
                }
            }
        });
    }

    /**
     * Acts only on the first page, so a failed or empty later page never hides rows already
     * loaded.
     */
    public final void showEmptyState(GreatListBean data){
        if(page != 1){
            return;
        }
        recyclerView.setVisibility(View.GONE);
        emptyGroup.setVisibility(View.VISIBLE);
        // Only the like list rewrites the button label here; the gift list gets its label from the
        // gift below.
        if(type == 1){
            iconView.setImageResource(R.drawable.ic_trend_great);
            tipsText.setText(requireContext().getString(R.string.no_great));
            grabText.setText(requireContext().getString(R.string.grab_first_great));
        } else {
            iconView.setImageResource(R.drawable.ic_trend_gift);
            tipsText.setText(requireContext().getString(R.string.no_gift));
        }
        // Stops load-more, so no page after an empty first page is requested until a refresh.
        refreshLayout.finishLoadMoreWithNoMoreData();
        // When data is null (a result that is not a list), the gift from an earlier first page is
        // kept, so the button can still show its price and send it.
        gift = data != null ? data.getGift() : gift;
        if(type == 2 && gift != null){
            grabText.setText(MessageFormat.format(requireContext().getString(R.string.trend_send_gift), gift.getPrice()));
            GlideUtil.load(giftImage, gift.getImg());
        }
    }

    /**
     * Stores the three keys that onViewCreated reads back; the trend is stored as a Serializable
     * in the Bundle.
     */
    public static GreatListFragment newInstance(int type, int position, TrendsBean trend){
        Bundle args = new Bundle();
        args.putInt("key_type", type);
        args.putInt("key_position", position);
        args.putSerializable("key_trend", trend);
        GreatListFragment fragment = new GreatListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
