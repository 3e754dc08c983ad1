// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk.ui;

public class JumpCallbacks {
    /** A click on an ad element: landing url, interact type, where it came from. a is the obfuscated name the app calls. */
    public interface JumpListener {
        void a(String url, int interactType, String source);
    }
}
