package codec;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** URL component encoding (UTF-8). */
public final class UrlCodec {

    private UrlCodec() {
    }

    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
