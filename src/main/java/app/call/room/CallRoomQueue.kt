/*
 * Holds incoming call rooms in a first-in, first-out waiting list and opens the head room in a
 * call screen once the UI is free. addRoom queues a room unless its caller's userId matches an
 * entry in otherRooms. refreshDispatch schedules dispatchNextRoom on the UI thread after 1000 ms
 * and cancels any pending run first, so rapid refreshes collapse into one attempt. A room that
 * cannot be opened yet stays queued until the next refreshDispatch.
 */
package app.call.room

import android.text.TextUtils
import app.live.room.RoomManager
import router.ActivityNavigator
import com.jess.arms.base.BaseApplication
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo
import com.priratra.her.commonsdk.utils.ThreadUtils
import app.manager.AppManager

/**
 * 用于管理存在的Room
 */
object CallRoomQueue{
    val waitingRooms = mutableListOf<CallRoomInfo>()

    val otherRooms = mutableListOf<CallRoomInfo>()

    private fun dispatchNextRoom() {
        // Opens a room only when the room activity is not on top, no floating window shows and the
        // line is not busy; otherwise nothing is removed.
        if (!AppManager.getActivityManager().isTopActivity(ActivityNavigator.getUiProvider().getRoomActivityClass().name)
                && !RoomManager.getInstance().isFloatShowing && !RoomManager.getInstance().isBusyLine) {
            val first = peekWaitingRoom()
            // The head is removed before the screen opens, so a later dispatch moves on to the
            // next room.
            first?.let { removeRoom(it) }//取出房间，并从队列中删除
            first ?: return
            //打开界面
            ActivityNavigator.openC2cCallRoomSimple(
                    BaseApplication.appContext,
                    "waiting",
                    "other",
                    first
            )
        }
    }

    /**
     * 请求调度新到来的room
     */
    fun addRoom(callRoomInfo: CallRoomInfo){
        // Only otherRooms is searched, so the same caller can appear in waitingRooms more than
        // once.
        for(i in 0 until otherRooms.size){
            if(TextUtils.equals(otherRooms[i].callUser.userId,callRoomInfo.callUser.userId)){
                return
            }
        }
        waitingRooms.add(callRoomInfo)
    }

    fun peekWaitingRoom(): CallRoomInfo? {
        return if (waitingRooms.size > 0) waitingRooms[0] else null
    }

    /**
     * Matches by roomId, removes the first match and returns its former index, or -1 when none
     * matches.
     */
    fun removeRoom(callRoomInfo: CallRoomInfo):Int{
        for(i in 0 until waitingRooms.size){
            if(TextUtils.equals(waitingRooms[i].roomId,callRoomInfo.roomId)){
                waitingRooms.removeAt(i)
                return i
            }
        }
        return -1
    }

    fun refreshDispatch(){
        if (peekWaitingRoom() != null) {
            // Needs the same Runnable instance that was posted, which dispatchTask being a single
            // field provides.
            ThreadUtils.removeCallbacks(dispatchTask)
            ThreadUtils.runOnUiThread(dispatchTask, 1000)
        }

    }

    private val dispatchTask = Runnable { dispatchNextRoom() }

}
