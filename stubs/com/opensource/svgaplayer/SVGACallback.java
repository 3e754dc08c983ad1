// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry here serves: only the members this app calls.
package com.opensource.svgaplayer;

/**
 * Playback events of an SVGAImageView. The app's code overrides both the plain names and this
 * build's obfuscated ones (CDDdCcDC = onRepeat, DcCcCd = onStep), so every method has a default.
 */
public interface SVGACallback {
    default void onPause() {
    }

    default void onFinished() {
    }

    default void onRepeat() {
    }

    default void onStep(int frame, double percentage) {
    }

    default void CDDdCcDC() {
    }

    default void DcCcCd(int frame, double percentage) {
    }
}
