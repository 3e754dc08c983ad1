/*
 * Click handler for a confirm dialog's save-photo action. Each click asks PermissionHelper for
 * permission, using RxPermissions and an RxErrorHandler built on the web view's activity. It
 * passes a PhotoSavePermissionCallback that reads this listener's web view and bitmap. The dialog
 * is then dismissed at once, without waiting for the permission result.
 */
package com.priratra.her.expose.wdget;

import dialog.ConfirmDialog;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.core.ErrorHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.util2.PermissionHelper;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class PhotoSaveClickListener extends SingleClickListener {
    public final BaseWebView webView;
    public final Bitmap bitmap;
    public final ConfirmDialog messagePopup;

    public PhotoSaveClickListener(final BaseWebView webView, final Bitmap bitmap, final ConfirmDialog messagePopup) {
        this.webView = webView;
        this.bitmap = bitmap;
        this.messagePopup = messagePopup;
    }

    @Override
    public void onSingleClick() {
        PermissionHelper.requestPermission(
            new PhotoSavePermissionCallback(this),
                new RxPermissions((FragmentActivity) this.webView.activityRef.get()),
                RxErrorHandler.builder().with((Context) this.webView.activityRef.get())
                .responseErrorListener(new ErrorHandler()).build());
        this.messagePopup.dismiss();
    }
}
