package app.tracking.tasks;

import cn.thinkingdata.analytics.SuperProperties;

import java.util.Iterator;

public final class ClearPropertiesTask implements Runnable {

    public final SuperProperties task;

    public ClearPropertiesTask(SuperProperties task) {
        this.task = task;
    }


    @Override
    public void run() {
        // Removes each key through the iterator under task.properties's lock, emptying the same object
        // in place.
        synchronized (task.properties) {
            Iterator<String> it = task.properties.keys();
            while (it.hasNext()) {
                it.next();
                it.remove();
            }
        }
    }
}
