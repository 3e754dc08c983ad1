/*
 * Shows a list of placeholder video-show items that the user can reorder by dragging. A drag moves
 * the entry inside the adapter's data list and tells the RecyclerView about the move. Tapping a
 * row opens the detail screen, and the back and more buttons close the page or show a help dialog.
 * The toolbar is resized to sit under the status bar, and the dialog is dismissed when the
 * activity is destroyed.
 */
package com.priratra.module_video_show.mvp.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.component.AppComponent
import app.dialog5.VideoShowHelpDialog
import router.ActivityNavigator
import app.video.model.VideoShowItem
import app.videoshow.di.VideoShowComponentImpl
import callstate.CallStateManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper
import com.priratra.module_video_show.R
import com.priratra.module_video_show.databinding.ActivityManagerVideoShowListLayoutBinding
import com.priratra.module_video_show.mvp.presenter.VideoShowPresenter
import com.priratra.module_video_show.mvp.ui.adapter.ManagerVideoShowListAdapter

@Route(path = "/video_show/video_manager_video_show_list")
class ManagerVideoShowListActivity : YiQiBaseActivity<VideoShowPresenter>(), CallStateManager {

    lateinit var mBinding: ActivityManagerVideoShowListLayoutBinding

    private var adapter: ManagerVideoShowListAdapter? = null

    /**
     * Drag is allowed in all four directions. The swipe flags are 0, so onSwiped is never
     * triggered and is left empty.
     */
    private val touchCallback = object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                            or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0)
        }

        // Moves the dragged item in the backing list so the list matches what is on screen. For
        // example, moving from 1 to 3 removes item 1, which shifts the later items up, and then
        // inserts it at index 3, which is the same result notifyItemMoved(1, 3) describes. The
        // adapter is assigned in initData before the helper is attached, so it is set before any
        // drag can happen.
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            //得到当拖拽的viewHolder的Position
            val fromPosition = viewHolder.adapterPosition
            //拿到当前拖拽到的item的viewHolder
            val toPosition = target.adapterPosition

            val data = adapter!!.data[fromPosition]
            adapter!!.data.removeAt(fromPosition)
            adapter!!.data.add(toPosition, data)

            recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition) // 通知要刷新的item
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }

    /**
     * Created on the first tap of the more button and reused after that, so only one instance
     * exists at a time.
     */
    var dialog: VideoShowHelpDialog? = null

    /**
     * mBinding is assigned here and initData reads it, so this must run before initData.
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        mBinding = ActivityManagerVideoShowListLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        return 0
    }


    /**
     * Builds the video-show component from the app component and this activity, then injects this
     * screen's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        VideoShowComponentImpl
            .newBuilder()
            .appModule(appComponent)
            .imageLoaderModule(this@ManagerVideoShowListActivity)
            .build()
            .injectManagerVideoShowList(this@ManagerVideoShowListActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.recycler
            .layoutManager = LinearLayoutManager(this@ManagerVideoShowListActivity)
        // Seven items, each built with an empty string, fill the list.
        val data = arrayListOf<VideoShowItem>()
        VideoShowItem("").let { data.add(it) }
        VideoShowItem("").let { data.add(it) }
        VideoShowItem("").let { data.add(it) }
        VideoShowItem("").let { data.add(it) }
        VideoShowItem("").let { data.add(it) }
        VideoShowItem("").let { data.add(it) }
        VideoShowItem("").let { data.add(it) }
        adapter = ManagerVideoShowListAdapter(data)
        val itemTouchHelper  = ItemTouchHelper(touchCallback)
        itemTouchHelper.attachToRecyclerView(mBinding.recycler)
        mBinding.recycler.adapter = adapter

        // Every row opens the same detail screen. The clicked position and item are not passed on.
        adapter?.setOnItemClickListener { adapter, view, position ->
            ActivityNavigator.openVideoShowDetail(this@ManagerVideoShowListActivity)
        }
        // The toolbar height is the status bar height plus 40 dp, and its top padding is the
        // status bar height minus 8 dp. For example, with a 72 px status bar at density 3, the
        // height is 72 + 120 = 192 px and the top padding is 72 − 24 = 48 px.
        val statusbarHeight =
                QMUIStatusBarHelper.getStatusbarHeight(this@ManagerVideoShowListActivity)
        val layoutParams = mBinding.toolbar.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height =
                statusbarHeight + QMUIDisplayHelper
                    .dp2px(this@ManagerVideoShowListActivity, 40)
        mBinding.toolbar.layoutParams = layoutParams
        mBinding.toolbar.apply {
            setPadding(
                paddingLeft,
                statusbarHeight - QMUIDisplayHelper.dp2px(this@ManagerVideoShowListActivity, 8),
                paddingRight, paddingBottom
            )
            setBackgroundColor(
                    resources.getColor(R.color.color_FFFFFF))
        }
        mBinding.ivBack.setOnClickListener {
            exitPage()
        }
        mBinding.ivMore.setOnClickListener {
            if (dialog == null) {
                dialog = VideoShowHelpDialog(this@ManagerVideoShowListActivity)
            }
            // This check stops a second show() call while the dialog is already visible.
            if (dialog?.isShowing != true) {
                dialog?.show()
            }
        }
    }

    fun exitPage() {
        finish()
    }

    override fun showDialog() {
        super.showDialog()
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }


    /**
     * The dialog is dismissed and its reference cleared before the activity is torn down, so
     * nothing keeps showing or holding this activity.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }
}
