// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk.ui;

public interface InnerActivityCallback extends JumpCallbacks.JumpListener {
    // InnerActivity's click callback; InteractCallbacks.ActionClickListener is one.
}
