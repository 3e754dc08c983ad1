package app.tracking.tasks;

import cn.thinkingdata.analytics.cCCccC_2;

public final class RemovePropertyTask implements Runnable {
    public final cCCccC_2 task;
    public final String key;

    public RemovePropertyTask(cCCccC_2 task, String key) {
        this.task = task;
        this.key = key;
    }

    @Override
    public void run() {
        try {
            // A null key is ignored. Exceptions from the removal are printed and swallowed rather
            // than propagated.
            if (key != null) {
                synchronized (task.DcCcCd) {
                    task.DcCcCd.remove(key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
