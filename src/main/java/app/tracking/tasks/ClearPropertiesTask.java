package app.tracking.tasks;

import cn.thinkingdata.analytics.cCCccC_2;

import java.util.Iterator;

public final class ClearPropertiesTask implements Runnable {

    public final cCCccC_2 task;

    public ClearPropertiesTask(cCCccC_2 task) {
        this.task = task;
    }


    @Override
    public void run() {
        // Removes each key through the iterator under task.DcCcCd's lock, emptying the same object
        // in place.
        synchronized (task.DcCcCd) {
            Iterator<String> it = task.DcCcCd.keys();
            while (it.hasNext()) {
                it.next();
                it.remove();
            }
        }
    }
}
