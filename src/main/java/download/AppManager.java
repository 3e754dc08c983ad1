package download;

import android.view.View;

/** Makes SlideView clickable; the slide itself is handled by its gesture detector. */
public final class AppManager implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
