// Stand-in for the msepay SDK's support code (Tencent's web checkout SDK, com.tencent.msepay), which no registry here serves: only the members its activities in the tree call.
package app.payment.support;

import android.webkit.WebChromeClient;

/** The checkout pages' chrome client; the activities override what they use. */
public class PayWebChromeClient extends WebChromeClient {
}
