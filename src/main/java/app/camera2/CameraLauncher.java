/*
 * Starts IDCameraActivity for a result, passing capture type and size as Intent extras, and reads
 * the image path back from the returned Intent.
 */
package app.camera2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.wildma.idcardcamera.camera.IDCameraActivity;

import java.lang.ref.WeakReference;

/**
 * 拍照启动帮助类
 */
public class CameraLauncher {
    /**
     * Weak references keep the launcher from holding the screen alive; get() can return null once
     * the referent is collected.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public CameraLauncher(Activity activity) {
        this(activity, null);
    }

    public static CameraLauncher create(Activity activity) {
        return new CameraLauncher(activity);
    }

    public CameraLauncher(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }


    /**
     * takeType doubles as the request code, so the result handler receives it back and can tell
     * which capture finished.
     */
    public void startCamera(int takeType, int takeSize) {
        Activity activity = this.activityRef.get();
        Fragment fragment = this.fragmentRef.get();

        Intent intent = new Intent(activity, IDCameraActivity.class);
        intent.putExtra("take_type", takeType);
        intent.putExtra("take_size", takeSize);
        // When a fragment was given and is still referenced, it receives the result instead of the
        // activity.
        if (fragment != null) {
            fragment.startActivityForResult(intent, takeType);
        } else
            activity.startActivityForResult(intent, takeType);
    }

    /**
     * 从返回的 Intent 中取出图片路径
     */
    public static String getImagePath(Intent data) {
        // A null Intent yields an empty string; an Intent lacking the extra yields null from
        // getStringExtra.
        if (data != null) {
            return data.getStringExtra("image_path");
        } else
            return "";
    }
}
