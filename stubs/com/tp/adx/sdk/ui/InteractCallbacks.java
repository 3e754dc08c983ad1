// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk.ui;

public class InteractCallbacks {
    /**
     * What an ad view reports to its screen. The decompiled views call the same three events by several
     * names; the other names lead to onTouchRecorded, onJump and onClose.
     */
    public interface ActionClickListener extends InnerActivityCallback {
        void onTouchRecorded(int x, int y, int type);

        void onJump(String landPageUrl, int interactType, String pkgName);

        void onClose();

        default void onTouchAction(int x, int y, int type) {
            onTouchRecorded(x, y, type);
        }

        default void onTouchPoint(int x, int y, int type) {
            onTouchRecorded(x, y, type);
        }

        default void onTouchPosition(int x, int y, int type) {
            onTouchRecorded(x, y, type);
        }

        default void onAction(String url, int interactType, String source) {
            onJump(url, interactType, source);
        }

        default void onActionClick(String url, int interactType, String source) {
            onJump(url, interactType, source);
        }

        default void onAdClick(String url, int interactType, String source) {
            onJump(url, interactType, source);
        }

        @Override
        default void a(String url, int interactType, String source) {
            onJump(url, interactType, source);
        }

        default void onAdClose() {
            onClose();
        }
    }
}
