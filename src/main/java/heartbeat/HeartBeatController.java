/*
 * Limits heartbeats to one per tag per 24 hours by storing the last send time for each tag in the
 * FirebaseAppHeartBeat preferences file; a process-wide singleton is created lazily.
 */
package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

public class HeartBeatController {
  public final SharedPreferences prefs;
  public static HeartBeatController instance;

  public HeartBeatController(Context context) {
    this.prefs = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
  }

  public static synchronized HeartBeatController getInstance(Context context) {
    if (instance == null) {
      // Only the first Context is used; later calls ignore their argument and return the existing
      // instance.
      instance = new HeartBeatController(context);
    }
    return instance;
  }

  public synchronized boolean shouldSendGlobalHeartbeat(long millis) {
    return this.shouldSendHeartbeat("fire-global", millis);
  }

  /**
   * The first call for a tag returns true and records millis. After that, with a last time of 1000
   * and a current time of 86401000, the gap is exactly 86400000, so the call returns true and
   * stores the new time.
   */
  public synchronized boolean shouldSendHeartbeat(String heartBeatTag, long millis) {
    if (this.prefs.contains(heartBeatTag)) {
      long lastMillis = this.prefs.getLong(heartBeatTag, -1L);
      // 24 小时
      if (millis - lastMillis >= 86400000L) {
        this.prefs.edit().putLong(heartBeatTag, millis).apply();
        return true;
      }
      return false;
    } else {
      this.prefs.edit().putLong(heartBeatTag, millis).apply();
      return true;
    }
  }
}
