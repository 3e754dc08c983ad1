/*
 * Converts failures into two error forms. One is a JSON string with retCode -1 and the given
 * retMsg. The other is a negative integer code chosen from the exception type for common network
 * and TLS failures.
 */
package sud.model;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.json.JSONObject;

public abstract class SudErrorHelper {

    /**
     * If building the JSON throws, the exception's own text is returned instead, so the result is
     * not always JSON.
     */
    public static String buildErrorJson(String errMsg) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("retCode", -1);
            jsonObject.put("retMsg", errMsg);
            return jsonObject.toString();
        } catch (Exception e) {
            return e.toString();
        }
    }

    /**
     * Subtypes are tested first: SocketTimeoutException is an InterruptedIOException, ConnectException
     * a SocketException, and SSLHandshakeException an SSLException. Anything unmatched, including
     * null, gives -1.
     */
    public static int toErrorCode(Throwable throwable) {
        if (throwable instanceof SocketTimeoutException) {
            return -10402;
        } else if (throwable instanceof ConnectException) {
            return -10406;
        } else if (throwable instanceof InterruptedIOException || throwable instanceof SocketException) {
            return -10403;
        } else if (throwable instanceof SSLHandshakeException) {
            return -10404;
        } else if (throwable instanceof UnknownHostException) {
            // UnknownHostException is neither a socket nor an interrupted-IO exception, so it
            // reaches this branch and maps to -10405.
            return -10405;
        } else if (throwable instanceof SSLException) {
            // Reached only by SSL failures other than handshake ones; these share -10406 with
            // ConnectException, so the code alone cannot tell the two apart.
            return -10406;
        }
        return -1;
    }
}
