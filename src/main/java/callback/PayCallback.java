package callback;

import java.util.Map;

/** Outcome of a payment: success with the order or trade number, failure, or cancellation. */
public interface PayCallback {

    void paySuccess(String orderId);

    void payFail(String message, String code);

    void payCancel();

    /**
     * Result posted by a web checkout as {order_no, pay_status}: "success" and "cancel" map to
     * paySuccess and payCancel, any other status to payFail.
     */
    default void onReceiveResult(int resultCode, Map<String, Object> result) {
        Object orderNo = result != null ? result.get("order_no") : null;
        Object status = result != null ? result.get("pay_status") : null;
        String order = orderNo != null ? orderNo.toString() : "";
        if ("success".equalsIgnoreCase(String.valueOf(status))) {
            paySuccess(order);
        } else if ("cancel".equalsIgnoreCase(String.valueOf(status))) {
            payCancel();
        } else {
            payFail(String.valueOf(status), order);
        }
    }
}
