/*
 * Singleton lifecycle observer that keeps one receiver registered on the application context for
 * clock ticks, time zone changes and time changes. A counter tracks how many observed owners are
 * alive, and the receiver is unregistered only when the last one is destroyed. Listeners in the
 * shared list are called with update() each time notifyListeners runs.
 */
package com.priratra.her.commonres.util

import listener.TimeListener
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jess.arms.base.BaseApplication
import com.priratra.her.commonres.receiver.TimeChangeReceiver

object TimeChangeMonitor : LifecycleObserver {

    val listeners = ArrayList<TimeListener>()
    var receiver: TimeChangeReceiver? = null
    private var observerCount = 0

    fun notifyListeners(){
        listeners.forEach {
            it.update()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun register() {
        observerCount++
        if(receiver != null){
           BaseApplication.app.unregisterReceiver(receiver)
           receiver = null
        }

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        if(receiver == null){
            receiver = TimeChangeReceiver()
        }

        BaseApplication.app.registerReceiver(receiver, filter)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun unRegister() {
        // The counter never drops below zero. For example, two creates give 2; the first destroy
        // gives 1 and the receiver stays; the second gives 0 and the receiver is removed.
        if(observerCount > 0) observerCount--
        if(receiver != null && observerCount == 0) {
            BaseApplication.app.unregisterReceiver(receiver)
            receiver = null
        }
    }

}
