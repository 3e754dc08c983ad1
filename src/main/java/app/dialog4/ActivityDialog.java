/*
 * Base for Activity-bound dialogs: it applies the shared dialog style and, from its constructor,
 * centers the window at a fixed share of the screen width. Subclasses override adjustWindow to
 * size differently, and that override runs inside this constructor.
 */
package app.dialog4;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonres.R;

import app.util2.DensityUtil2;

public abstract class ActivityDialog extends Dialog{

    public Activity activity;

    public ActivityDialog(@NonNull Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
        adjustWindow();
    }

    public void adjustWindow() {
        Window window = getWindow();
        activity.getWindowManager();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 80% of the screen width, truncated to an int; a 1080 px wide screen gives 864 px.
        lp.width = (int) (DensityUtil2.getScreenWidth(BaseApplication.app)* 0.8);
        window.setAttributes(lp);
    }


}
