// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk.ui;

public interface InnerActivity$CDDdCcDC extends JumpCallbacks.JumpListener {
    // InnerActivity's click callback as the decompiled listeners name it; InteractCallbacks.ActionClickListener is one.
}
