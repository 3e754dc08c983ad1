/*
 * Keeps one process-wide list of call records, a pending counter and a last-time value. Callers
 * reach the shared object through getInstance, and each addRecord stores a record and lowers
 * pendingCount by one.
 */
package app.account;

import android.text.TextUtils;

import com.priratra.her.message.mvp.model.entity.CallRecord;

import java.util.ArrayList;
import java.util.List;

public class CallRecordStore {
    public static volatile CallRecordStore instance;
    public long lastTime;
    public int pendingCount = 0;
    public List<CallRecord> records = new ArrayList<>();

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * object, and the second check inside the lock stops two threads from each creating one.
     */
    public static CallRecordStore getInstance() {
        if (instance == null) {
            synchronized (CallRecordStore.class) {
                if (instance == null) {
                    instance = new CallRecordStore();
                }
            }
        }
        return instance;
    }

    public long getLastTime() {
        return lastTime;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    /**
     * Linear scan over the list; TextUtils.equals treats two nulls as equal, so a null userId
     * matches a record whose userId is null.
     */
    public boolean hasRecord(String userId, long time) {
        if (records.size() > 0) {
            for (CallRecord record : records) {
                if (TextUtils.equals(userId, record.getUserId()) && record.getTime() == time) {
                    return true;
                }
            }
        }
        return false;
    }

    public void addRecord(CallRecord cr) {
        this.records.add(cr);
        this.pendingCount--;
    }

    public void setPendingCount(int n) {
        this.pendingCount = n;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
