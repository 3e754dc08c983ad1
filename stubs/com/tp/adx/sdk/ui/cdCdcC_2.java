// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk.ui;

public class cdCdcC_2 {
    /** A click on an ad element: landing url, interact type, where it came from. Obfuscated names as the app calls them. */
    public interface DcCcCd_2 {
        void a(String url, int interactType, String source);
    }
}
