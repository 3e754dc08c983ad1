package alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Pays an order with Alipay from its signed order string. Alipay's client library is not part of
 * this build, so startPay reports result status "4000" (payment failed) on the main thread.
 */
public class AliPayClient {

    public static final String STATUS_FAILED = "4000";
    public static final String UNAVAILABLE = "Alipay unavailable in this build";

    /** Alipay's result: resultStatus ("9000" paid, "8000"/"6004" pending, "6001" cancelled, ...). */
    public interface PayResultListener {
        void onResult(String resultStatus, String memo);
    }

    private final Activity activity;
    private String orderInfo;

    public AliPayClient(Activity activity) {
        this.activity = activity;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void startPay(PayResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(STATUS_FAILED, UNAVAILABLE));
    }
}
