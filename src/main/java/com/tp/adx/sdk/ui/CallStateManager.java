package com.tp.adx.sdk.ui;

/** The download dialog's links and close button: a link opens its page, close dismisses the dialog. */
public class CallStateManager implements InteractCallbacks.ActionClickListener {
    private final InnerActivity activity;

    public CallStateManager(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchRecorded(int x, int y, int type) {
    }

    @Override
    public void onJump(String url, int interactType, String source) {
        activity.openUrl(activity, url);
    }

    @Override
    public void onClose() {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
    }
}
