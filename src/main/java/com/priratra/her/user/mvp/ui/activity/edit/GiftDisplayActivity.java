/*
 * Lets the user choose up to eight gifts from a paged list of received gifts, put them in order by
 * dragging, and save that order. Two ColumnAdapters on four-column grids hold the chosen gifts,
 * seeded from the "gift_info" extra, and the source gifts, filled page by page as the presenter
 * reports back through onResult. Tapping a gift moves it between the adapters through
 * moveToSelected and moveBackToSource. The edit toggle turns on edit mode and dragging for the
 * chosen grid. Saving sends the chosen ids in display order, and a success result closes the
 * screen with RESULT_OK.
 */
package com.priratra.her.user.mvp.ui.activity.edit;

import app.api.TaskListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.GiftNewBean;
import com.priratra.her.user.mvp.adapter.ColumnAdapter;
import com.priratra.her.user.mvp.adapter.TouchMoveCallback;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util2.Preconditions;
import com.hjq.toast.Toaster;

import app.di.DaggerUserComponent;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/edit_gift_info")
public class GiftDisplayActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {
    /**
     * Next page to request, starting at 1. Only a type 37 result advances it, so a request that
     * never brings one back leaves it unchanged and the next pull-up asks for the same page again.
     */
    public int pageIndex = 1;
    public final int pageSize = 50;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView editToggleView;
    public ColumnAdapter selectedAdapter, sourceAdapter;
    public RecyclerView sourceRecyclerView;
    public TouchMoveCallback touchMoveCallback;
    /**
     * Set true on each move between the grids and on each drag state change; nothing here resets
     * it.
     */
    public boolean modified;
    @Autowired(name = "sort_id")
    public int sortId;
    /**
     * Shown as the toolbar title by initData.
     */
    @Autowired(name = "title")
    public String title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, supplying the
        // presenter that later calls test for null.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGiftDisplay(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_gift_info;
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showLoading(boolean loading) {
        super.showLoading(loading);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, title);
        ServiceLocator.getInstance().inject(this);
        // Order matters: initView finds the views that initListener and setupRecyclerViews use,
        // and both adapters must exist before the first page arrives in onResult.
        initView();
        initListener();
        setupRecyclerViews();
        if (presenter != null) {
            presenter.loadReceivedGifts(pageIndex, pageSize);
        }
    }

    public final void setupRecyclerViews() {
        // The already chosen gifts come from the caller as a serializable extra; the cast assumes
        // the caller stored an ArrayList.
        ArrayList<GiftNewBean> gifts = (ArrayList<GiftNewBean>) getIntent().getSerializableExtra("gift_info");
        // The grid's own vertical scrolling is turned off; the source grid below gets the same
        // layout manager.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        selectedAdapter = new ColumnAdapter(this, this::moveBackToSource);
        recyclerView.setAdapter(selectedAdapter);
        selectedAdapter.setData(gifts);

        sourceRecyclerView.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Not attached to its grid here; onResult sets it on the source grid once a page has
        // arrived.
        sourceAdapter = new ColumnAdapter(this, this::moveToSelected);

        // The drag callback wraps only the chosen adapter, so only the chosen grid can be
        // reordered once dragging is enabled.
        touchMoveCallback = new TouchMoveCallback(selectedAdapter);
        touchMoveCallback.setDragListener(new TouchMoveCallback.DragStateListener() {
            @Override
            public void clearView() {
            }

            @Override
            public void onDragStateChanged(boolean drag) {
                // Any change of drag state marks the order as changed, even if the item ends where
                // it started.
                modified = true;
            }
        });
        new ItemTouchHelper(touchMoveCallback).attachToRecyclerView(recyclerView);
    }


    @Override
    public void onResult(int msgType, Object data) {
        // 37: a page of gifts was loaded, 39: the new order was saved
        switch (msgType) {
            case 37: {
                // Incremented before the check below. The first load asks for page 1, pageIndex
                // becomes 2 and setData replaces the list. The next pull-up asks for page 2,
                // pageIndex becomes 3 and addGifts appends.
                pageIndex++;
                ArrayList<GiftNewBean> gifts = (ArrayList<GiftNewBean>) data;
                // An empty page tells the refresh layout there is no more data, so it stops
                // offering further load-more pulls.
                if (gifts.isEmpty()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // The first page fills the source list; later pages are added after it.
                if (pageIndex == 2) {
                    sourceAdapter.setData(gifts);
                } else {
                    sourceAdapter.addGifts(gifts);
                }
                sourceRecyclerView.setAdapter(sourceAdapter);
            }
            break;
            case 39: {
                // Save confirmed: a toast, RESULT_OK for the caller, then the screen closes.
                showToast(getStringById(R.string.success_save));
                setResult(Activity.RESULT_OK);
                finish();
            }
            break;
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showToast(@NonNull String message) {
        // Rejects a null message before it reaches the toast library, despite the NonNull
        // annotation.
        Preconditions.checkNotNull(message);
        Toaster.show(message);
    }

    // Only while editing (toggle not selected) can a gift be moved back
    private void moveBackToSource(GiftNewBean pixPic, int position) {
        if (!editToggleView.isSelected()) {
            modified = true;
            sourceAdapter.addGift(pixPic);
            selectedAdapter.removeGift(position);
        }
    }

    private void moveToSelected(GiftNewBean pixPic, int position) {
        // With eight gifts already chosen, tapping a ninth only shows a toast and both lists stay
        // as they are. Otherwise the gift is added to the chosen list first, then removed from the
        // source by its tapped position.
        if (selectedAdapter.getItemCount() >= 8) {
            showToast(getStringById(R.string.most_add_eight));
        } else {
            modified = true;
            selectedAdapter.addGift(pixPic);
            sourceAdapter.removeGift(position);
        }
    }

    public final void initListener() {
        // Selected means view mode. The screen starts there, with dragging and edit mode off.
        editToggleView.setSelected(true);
        editToggleView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Leaving view mode unselects the toggle, relabels it, and turns on edit mode and
                // dragging. The else branch undoes all four.
                if (editToggleView.isSelected()) {
                    editToggleView.setSelected(false);
                    editToggleView.setText(getStringById(R.string.picture_send));
                    selectedAdapter.setEditMode(true);
                    touchMoveCallback.setDragEnabled(true);
                } else {
                    editToggleView.setSelected(true);
                    editToggleView.setText(getStringById(R.string.edit));
                    selectedAdapter.setEditMode(false);
                    touchMoveCallback.setDragEnabled(false);
                }
            }
        });
        // Pull-up loading uses the same pageIndex that onResult advances.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> requestPage(refreshLayout));
    }

    public final void initView() {
        recyclerView = findView(R.id.recyclerView);
        sourceRecyclerView = findView(R.id.recyclerView2);
        editToggleView = findView(R.id.check_gift_edit);
        refreshLayout = findView(R.id.refreshLayout);
        // Only pull-up load-more is on. Pull-down refresh is off, and nothing resets pageIndex.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Generic wrapper, so each assignment in initView infers its view type without a cast.
     */
    public final <T extends View> T findView(int id) {
        return findViewById(id);
    }

    private void requestPage(RefreshLayout refreshLayout) {
        if (presenter != null) {
            presenter.loadReceivedGifts(pageIndex, pageSize);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        // Reuses the shared "more" menu item as the save button.
        menu.findItem(R.id.menu_more).setTitle(R.string.btn_save);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The inner if belongs to this one; super is still called for every item. Without a
        // presenter nothing is sent.
        if (item.getItemId() == R.id.menu_more)
            if (presenter != null) {
                List<GiftNewBean> gifts = selectedAdapter.getGifts();
                ArrayList<String> sortIds = new ArrayList<>();
                // Ids are read in the chosen adapter's current order, after drags and moves.
                // Chosen ids 12, 7 and 30 are sent as "12", "7", "30".
                for (int i = 0; i < gifts.size(); i++) {
                    sortIds.add("" + gifts.get(i).getId());
                }
                presenter.sortGifts(sortIds);
            }
        return super.onOptionsItemSelected(item);
    }
}
