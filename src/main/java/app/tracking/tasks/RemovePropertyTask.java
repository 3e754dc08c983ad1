/*
 * Removes one key from a super-properties object's map under that map's lock. A null key does
 * nothing.
 */
package app.tracking.tasks;

import cn.thinkingdata.analytics.SuperProperties;

public final class RemovePropertyTask implements Runnable {
    public final SuperProperties task;
    public final String key;

    public RemovePropertyTask(SuperProperties task, String key) {
        this.task = task;
        this.key = key;
    }

    @Override
    public void run() {
        try {
            if (key != null) {
                // Locking the same object that other property tasks lock keeps this removal from
                // interleaving with them.
                synchronized (task.properties) {
                    task.properties.remove(key);
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the task never throws to its executor.
            e.printStackTrace();
        }
    }
}
