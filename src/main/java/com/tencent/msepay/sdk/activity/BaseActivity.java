/*
 * Base activity that writes a verbose log entry naming the concrete subclass, then hands the
 * callback to the platform Activity, for create, start, resume, pause, stop, destroy, finish and
 * new intent. Subclasses that override these callbacks keep the logging only if they call super.
 */
package com.tencent.msepay.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.payment.support.SdkLogger;

public abstract class BaseActivity extends Activity {
    /**
     * Shared log tag, so entries from these callbacks land under the same tag whatever the
     * subclass.
     */
    public static final String TAG = "a";

    @Override
    public void finish() {
        SdkLogger.logVerbose(TAG, this.getClass().getSimpleName() + " finish");
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SdkLogger.logVerbose(TAG, this.getClass().getSimpleName() + " onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        SdkLogger.logVerbose(TAG, this.getClass().getSimpleName() + " onDestroy");
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        SdkLogger.logVerbose(TAG, this.getClass().getSimpleName() + " onNewIntent");
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls see the newest extras instead
        // of those of the launching intent.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        SdkLogger.logVerbose(TAG, this.getClass().getSimpleName() + " onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        SdkLogger.logVerbose(TAG, this.getClass().getSimpleName() + " onResume");
        super.onResume();
    }

    @Override
    public void onStart() {
        SdkLogger.logVerbose(TAG, this.getClass().getSimpleName() + " onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        SdkLogger.logVerbose(TAG, this.getClass().getSimpleName() + " onStop");
        super.onStop();
    }


}
