package pay.request;

import pay.model.PayConfig;

/**
 * The step after pay.config.ConfigBuilder: it holds the finished PayConfig for the request of
 * result type T.
 */
public class RequestBuilder<T> {
    private final PayConfig config;

    public RequestBuilder(PayConfig config) {
        this.config = config;
    }

    public PayConfig getConfig() {
        return config;
    }
}
