/*
 * Collects payment settings into one PayConfig through chained setters, each writing its fields
 * and returning the same builder, then hands that PayConfig to a new RequestBuilder in build().
 * The context and callback are fixed at construction; every other field keeps whatever
 * PayConfig(1) gave it until a setter writes it.
 */
package pay.config;

import android.content.Context;

import androidx.annotation.ColorInt;

import pay.callback.PayCallback;

import pay.model.PayConfig;

import pay.request.RequestBuilder;

public class ConfigBuilder {
    public PayConfig config;

    /**
     * The PayConfig exists from the start, so setters can be called in any order and a repeated
     * call overwrites the earlier value.
     */
    public ConfigBuilder(Context context, PayCallback callback) {
        config = new PayConfig(1);
        config.context = context;
        config.callback = callback;
    }

    public ConfigBuilder flags(int flags) {
        config.flags = flags;
        return this;
    }

    /**
     * All three credential fields are written together, so a null argument clears that field too.
     */
    public ConfigBuilder appCredentials(String appId, String appSk, String signKey) {
        config.appId = appId;
        config.appSk = appSk;
        config.signKey = signKey;
        return this;
    }

    public ConfigBuilder version(int version) {
        config.version = version;
        return this;
    }

    public ConfigBuilder state(int state) {
        config.state = state;
        return this;
    }

    public ConfigBuilder layout(int layout) {
        config.layoutId = layout;
        return this;
    }

    public ConfigBuilder backgroundColor(@ColorInt int backgroundColor) {
        config.backgroundColor = backgroundColor;
        return this;
    }

    public ConfigBuilder orderNo(String orderNo) {
        config.moneyText = orderNo;
        return this;
    }

    public ConfigBuilder retryCount(int retryCount) {
        config.editRequestCode = retryCount;
        return this;
    }

    public ConfigBuilder timeout(int timeout) {
        config.timeoutSeconds = timeout;
        return this;
    }

    public ConfigBuilder returnUrl(String returnUrl) {
        config.returnUrl = returnUrl;
        return this;
    }

    public ConfigBuilder requestCode(int requestCode) {
        config.requestCode = requestCode;
        return this;
    }

    public ConfigBuilder merchantId(String merchantId) {
        config.merchantId = merchantId;
        return this;
    }

    public ConfigBuilder mode(int mode) {
        config.mode = mode;
        return this;
    }

    /**
     * The caller's target type picks T; setters called after build() still write to the same
     * PayConfig passed here.
     */
    public <T> RequestBuilder<T> build() {
        return new RequestBuilder<>(config);
    }
}
