/*
 * Logs every fragment lifecycle callback it receives from the FragmentManager it is registered
 * with, one debug line per event, using the fragment's toString. Apart from logging, it acts only
 * on creation, where it marks each created fragment as retained across activity recreation.
 */
package com.priratra.her.commonsdk.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import log.Logger;

/**
 * Fragment 生命周期回调，打印各生命周期日志
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

  @Override
  //配置Fragment在重建后可以被重用，即重建后仍保持最后的状态
  public void onFragmentCreated(FragmentManager fm, Fragment f,
      Bundle savedInstanceState) {
    Logger.debug(f.toString() + " - onFragmentCreated");
    // Runs for every fragment created under the registered manager, after the log line. A retained
    // fragment instance is kept through configuration changes instead of being rebuilt.
    f.setRetainInstance(true);
  }

  @Override
  public void onFragmentStarted(FragmentManager fm, Fragment f) {
    // This and the remaining callbacks only log; the manager calls them in lifecycle order.
    Logger.debug(f.toString() + " - onFragmentStarted");
  }

  @Override
  public void onFragmentResumed(FragmentManager fm, Fragment f) {
    Logger.debug(f.toString() + " - onFragmentResumed");
  }

  @Override
  public void onFragmentPaused(FragmentManager fm, Fragment f) {
    Logger.debug(f.toString() + " - onFragmentPaused");
  }

  @Override
  public void onFragmentStopped(FragmentManager fm, Fragment f) {
    Logger.debug(f.toString() + " - onFragmentStopped");
  }

  @Override
  public void onFragmentSaveInstanceState(FragmentManager fm,
      Fragment f, Bundle outState) {
    Logger.debug(f.toString() + " - onFragmentSaveInstanceState");
  }

  @Override
  public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
    Logger.debug(f.toString() + " - onFragmentViewDestroyed");
  }

  @Override
  public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
    Logger.debug(f.toString() + " - onFragmentDestroyed");
  }

  @Override
  public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
    Logger.debug(f.toString() + " - onFragmentAttached");
  }

  @Override
  public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
    Logger.debug(f.toString() + " - onFragmentViewCreated");
  }

  @Override
  public void onFragmentDetached(FragmentManager fm, Fragment f) {
    Logger.debug(f.toString() + " - onFragmentDetached");
  }

  @Override
  public void onFragmentActivityCreated(FragmentManager fm, Fragment f,
      Bundle savedInstanceState) {
    Logger.debug(f.toString() + " - onFragmentActivityCreated");
  }
}
