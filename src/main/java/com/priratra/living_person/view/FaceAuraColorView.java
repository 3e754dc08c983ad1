package com.priratra.living_person.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The coloured area behind the camera preview of the liveness check screen (activity_detection); the binding only
 * looks it up, so it is a plain view that shows its background.
 */
public class FaceAuraColorView extends View {

    public FaceAuraColorView(Context context) {
        super(context);
    }

    public FaceAuraColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
