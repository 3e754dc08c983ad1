package pay.model;

import android.content.Context;

import pay.callback.PayCallback;

/**
 * Settings of one payment, filled by pay.config.ConfigBuilder: who to report to, the merchant
 * credentials, the order and how the pay page looks and retries.
 */
public class PayConfig {
    /** The kind of payment this config is for, fixed at construction. */
    public final int type;
    public Context context;
    public PayCallback callback;
    public int flags;
    public String appId;
    public String appSk;
    public String signKey;
    public int version;
    public int state;
    public int layoutId;
    public int backgroundColor;
    /** The order number (ConfigBuilder.orderNo). */
    public String moneyText;
    /** How often a failed request is retried (ConfigBuilder.retryCount). */
    public int editRequestCode;
    public int timeoutSeconds;
    public String returnUrl;
    public int requestCode;
    public String merchantId;
    public int mode;

    public PayConfig(int type) {
        this.type = type;
    }
}
