/*
 * Declares another SplashActivity subclass that inherits all of its behavior unchanged.
 */
package com.priratra.her.mvp.ui.activity;

public class SplashActifvityTwo extends SplashActivity {


}
