/*
 * Process-wide eleven-second countdown on a background Timer that reports each tick and the end to
 * one listener. Calling start again restarts it from full time.
 */
package pay.query;

import log.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownTimer {
  public static final String TAG = "CDDdCcDC";
  public static CountdownTimer instance;
  public static int remainingSeconds = 11; // 剩余时间(单位为秒)
  public Timer timer;
  public CountdownListener listener;//时间监听

  public static synchronized CountdownTimer getInstance() {

    if (instance == null) {
      instance = new CountdownTimer();
    }
    return instance;
  }

  /**
   * 取消定时器任务
   */
  public void cancel() {
    LogUtils.e(TAG + " 取消定时器");
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  /**
   * 开始定时器
   */
  public void start() {
    LogUtils.e(TAG + " 开启定时器");
    if (timer != null) {
      timer.cancel();
      timer = null;

    }
    remainingSeconds = 11;
    //延迟100毫秒，开始定时
    timer = new Timer();
    timer.schedule(new TimerTask() {

      @Override
      public void run() {
        // The first run comes 100 ms after start, then one each second. The listener sees 10 down
        // to 0, and the run after reaching 0, about 11.1 s in, stops the timer and reports finish.
        if (remainingSeconds != 0) {
          remainingSeconds--;
          if (listener != null) {
            listener.onTick(remainingSeconds);
          }
        } else {
          // Cancelling first stops any later run from firing onFinish again.
          CountdownTimer.this.cancel();
          LogUtils.e(TAG + " 定时器计时结束,通知查询界面展示结果");

          if (listener != null) {
            listener.onFinish();
          }
        }

      }
    }, 100, 1000);

  }

  public void setListener(CountdownListener listener) {
    this.listener = listener;
  }

  /**
   * 倒计时监听
   */
  public interface CountdownListener {
    //倒计时Tick
    public void onTick(int second);

    //倒计时结束
    public void onFinish();
  }

}
