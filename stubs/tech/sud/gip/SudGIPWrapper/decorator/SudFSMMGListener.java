// Stand-in for SUD game SDK (tech.sud.gip, SudGIP, and its SudGIPWrapper), which no registry here serves: only the members this app calls.
package tech.sud.gip.SudGIPWrapper.decorator;

import tech.sud.gip.core.ISudFSMStateHandle;

/** The game's callbacks as the app receives them through SudFSMMGDecorator. */
public interface SudFSMMGListener {
    default void onGameLog(String dataJson) {
    }

    default void onGameStarted() {
    }

    default void onGameDestroyed() {
    }

    default void onExpireCode(ISudFSMStateHandle handle, String dataJson) {
    }

    default void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson) {
    }

    default void onGetGameCfg(ISudFSMStateHandle handle, String dataJson) {
    }
}
