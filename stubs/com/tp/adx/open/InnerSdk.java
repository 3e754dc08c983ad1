// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.open;

public class InnerSdk {
    private static boolean jumpWebViewOutSide;

    /** Whether landing pages open in the system browser rather than the SDK's web view. */
    public static boolean isJumpWebViewOutSide() {
        return jumpWebViewOutSide;
    }

    public static void setJumpWebViewOutSide(boolean outside) {
        jumpWebViewOutSide = outside;
    }
}
