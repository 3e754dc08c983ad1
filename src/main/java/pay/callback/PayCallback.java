/*
 * Takes a payment result through one success method and one error method.
 */
package pay.callback;

import com.icbc.nucc.paysdk.model.PayResp;
import com.icbc.nucc.paysdk.model.ReqErr;

public interface PayCallback {
    void onPaySuccess(PayResp payResult);
    void onPayError(ReqErr payResult);
}
