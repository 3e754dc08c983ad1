// Stand-in for the msepay SDK's support code (Tencent's web checkout SDK, com.tencent.msepay), which no registry here serves: only the members its activities in the tree call.
package callback;

/** The SDK's pay callbacks by checkout id: no checkout is started through it here, so none is held. */
public final class LogUtil {
    private LogUtil() {
    }

    public static PayCallback getCallback(String callbackId) {
        return null;
    }
}
