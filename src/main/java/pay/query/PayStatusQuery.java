/*
 * Polls the payment backend for the current order's status, retrying on a dedicated handler
 * thread, while the shared countdown caps the total wait and feeds progress to one listener.
 * startQuery marks a run as started, sends the first query and arms the countdown. Each API reply
 * then either schedules another attempt through message 0 or ends the run with a result. The
 * started and querying flags, guarded by this object's lock, let stale replies, duplicate triggers
 * and the timeout race settle on a single outcome per run, reported through onQueryResult.
 */
package pay.query;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import app.http2.DataCallback;
import app.http2.PayApi;
import openMemberList.ApiResponse;

import com.talvatia.pay.http.model.AllQueryRes;
import com.talvatia.pay.sdk.FUPayManager;
import com.talvatia.pay.sdk.FUPayParamModel;
import com.talvatia.pay.utils.AllPayHelp;
import log.LogUtils;

public class PayStatusQuery {
  public static final String TAG = "DcCcCd";
  public static PayStatusQuery instance;
  /**
   * This value is static, so it applies to every run. With the default of 3, tryQuery's count goes
   * 1, 2, 3, and at most three requests are made per run.
   */
  public static long maxQueryCount = 3L; //最大查询此数
  public Handler handler;
  public PayQueryListener listener;
  public volatile boolean started = false;
  public volatile boolean querying = false;
  public long intervalMs = 200L;
  public int queryCount = 0;

  public PayStatusQuery() {

    // Retries run on this thread's looper, so the delayed message calls tryQuery off the main
    // thread.
    HandlerThread HT = new HandlerThread("payStatus");
    HT.start();
    handler = new Handler(HT.getLooper(), new Handler.Callback() {
      @Override
      public boolean handleMessage(Message message) {
        switch (message.what) {
          case 0:
            tryQuery();
            break;
        }
        return false;
      }
    });
  }

  public static synchronized PayStatusQuery getInstance() {

    if (instance == null) {
      instance = new PayStatusQuery();
    }
    return instance;
  }

  public final synchronized void startQuery() {
    LogUtils.i(TAG + " 开始查询");
    LogUtils.i(TAG + " 最大查询次数：" + maxQueryCount);
    started = true;
    queryCount = 0;
    // The first query is sent at once rather than through the handler.
    tryQuery();
    CountdownTimer.getInstance().start();
    //倒计时事件
    CountdownTimer.getInstance().setListener(new CountdownTimer.CountdownListener() {

      @Override
      public void onTick(int second) {
        if (listener != null) {
          listener.progress(second);
        }

      }

      @Override
      public void onFinish() {
        LogUtils.i(TAG + " 超过最大时间还没有获取到界面，给调用者友好反馈");
        // This is checked under the lock so that a timeout arriving after a query has already
        // reported does nothing.
        synchronized (PayStatusQuery.this) {
          if (!started) {
            return;
          }
          stopQuery();
        }
        if (listener != null) {
          AllQueryRes queryRes = new AllQueryRes();
          queryRes.isNetData = false;
          FUPayParamModel payModel = FUPayManager.getInstance().getPayModel();
          queryRes.order_id = payModel.orderId;
          queryRes.order_amt = payModel.orderAmt + "";
          queryRes.mchnt_cd = payModel.mchntCd;
          // No server data arrived, so the timeout result is built from the local pay model with
          // code 3.
          listener.onQueryResult(false, "3", "请查询支付结果", queryRes);
        }

      }
    });

  }

  public void setMaxQueryCount(long maxQueryCount) {
    PayStatusQuery.maxQueryCount = maxQueryCount;
    startQuery();
  }

  public final void queryOnce() {
    LogUtils.i(TAG + " 当前查询次数：" + queryCount);

    PayApi.getInstance().queryOrder(FUPayManager.getInstance().getPayModel(), new DataCallback<AllQueryRes>() {
      @Override
      public void callBack(ApiResponse<AllQueryRes> response) {
        String msg;
        String code = "1";
        AllQueryRes allQueryRes = null;
        boolean success;
        String order_st;
        //解析查询接口
        if (response.success && response.data != null) {
          try {
            allQueryRes = response.data;
            allQueryRes.isNetData = true;
            order_st = allQueryRes.order_st;
          } catch (Exception e) {
            e.printStackTrace();
            order_st = "";
          }
          // Status "1" means paid and maps to code 8000. Any other status keeps code 1 and takes
          // its message from AllPayHelp.
          if ("1".equals(order_st)) {
            msg = "支付成功";
            code = "8000";
            success = true;
          } else {
            msg = AllPayHelp.getAllQueryOrderStDes(order_st);
            success = false;
          }

        } else {
          msg = "请查询支付结果";
          success = false;
          order_st = "";
          code = "3";
        }

        // Only an unknown result is retried: a failed call, or an empty or "0" status. Retries
        // happen only while the count is below the maximum, and a definite status ends the run at
        // once.
        if (!success && (TextUtils.isEmpty(order_st) || "0".equals(order_st)) &&
            queryCount < maxQueryCount) {//继续查询

          synchronized (PayStatusQuery.this) {
            if (!started) {
              return;
            }
            if (handler != null) {
              handler.sendEmptyMessageDelayed(0, intervalMs);
            }
            // The flag is cleared inside the same lock as the scheduling, so the delayed tryQuery,
            // which needs this lock, finds it cleared.
            querying = false;
          }
          return;

        } else {//达到最大次数，或者支付成功或者支付失败，停止查询，展示明确地支付结果

          LogUtils.i(TAG + " 查询结果-suc：" + success);
          LogUtils.i(TAG + " 查询结果-code：" + code);
          LogUtils.i(TAG + " 查询结果-msg：" + msg);

          synchronized (PayStatusQuery.this) {
            if (!started) {
              return;
            }
            CountdownTimer.getInstance().cancel();
            stopQuery();
          }

          if (listener != null) {
            // When the server returned no data, the listener still gets the order id, amount and
            // merchant code from the local pay model.
            if (allQueryRes == null) {
              allQueryRes = new AllQueryRes();
              allQueryRes.isNetData = false;
              FUPayParamModel payModel = FUPayManager.getInstance().getPayModel();
              allQueryRes.order_id = payModel.orderId;
              allQueryRes.order_amt = payModel.orderAmt + "";
              allQueryRes.mchnt_cd = payModel.mchntCd;
            }
            listener.onQueryResult(success, code, msg, allQueryRes);
          }

        }

      }
    });

  }

  public void resetAndStart() {
    PayStatusQuery.maxQueryCount = 3L;
    startQuery();
  }

  public synchronized void tryQuery() {

    if (!started) {
      LogUtils.i(TAG + " 已经发起查询了，本次操作丢弃");
      return;
    }

    if (querying) {
      LogUtils.i(TAG + " 正在查询中，本次操作丢弃");
      return;
    }

    querying = true;
    cancelPending();
    // The count rises before the request is sent, so the retry check in the reply compares the
    // number of attempts already made.
    queryCount++;
    queryOnce();

  }

  /**
   * Clearing both flags makes any later reply or timeout return without reporting.
   */
  public synchronized void stopQuery() {
    LogUtils.i(TAG + " 停止查询");
    this.started = false;
    this.querying = false;
    cancelPending();
    CountdownTimer.getInstance().cancel();
  }

  public final void cancelPending() {
    try {
      handler.removeMessages(0);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setOnPayQueryListener(PayQueryListener listener) {
    this.listener = listener;
  }

  public interface PayQueryListener {
    void progress(int seconds);

    void onQueryResult(boolean result, String code, String msg, AllQueryRes response);
  }
}
