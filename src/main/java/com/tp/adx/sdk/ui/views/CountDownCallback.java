/*
 * Holds the SplashAdController whose countdown state and ad listener a CountDownAnimiView updates.
 */
package com.tp.adx.sdk.ui.views;

public final class CountDownCallback implements CountDownAnimiView.CountDownListener {

    public final SplashAdController controller;

    public CountDownCallback(SplashAdController controller) {
        this.controller = controller;
    }
}
