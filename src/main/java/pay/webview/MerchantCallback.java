package pay.webview;

/** The checkout page's way back to the merchant app, with the value the page passed. */
public interface MerchantCallback {
    void returnToMerchant(String value);
}
