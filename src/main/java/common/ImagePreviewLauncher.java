package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for a permission the media picker needs (photos, camera) from the screen the context
 * belongs to. With explain set, a short note says why first. Nothing happens when it is already
 * granted or the context has no activity.
 */
public final class ImagePreviewLauncher {

    public static final int REQUEST_CODE = 0x5150;

    private ImagePreviewLauncher() {
    }

    public static void launch(Context context, String permission, boolean explain) {
        if (context == null || permission == null
                || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity)) {
            return;
        }
        if (explain) {
            Toast.makeText(c, "需要该权限才能选择图片或拍照", Toast.LENGTH_SHORT).show();
        }
        ActivityCompat.requestPermissions((Activity) c, new String[]{permission}, REQUEST_CODE);
    }
}
