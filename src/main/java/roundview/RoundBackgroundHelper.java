package roundview;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Puts a rounded background built from RoundAttributes on a view, keeping the view's padding.
 */
public final class RoundBackgroundHelper {

    private RoundBackgroundHelper() {
    }

    public static void applyBackground(View view, RoundAttributes attributes) {
        GradientDrawable background = new GradientDrawable() {
            @Override
            protected void onBoundsChange(Rect bounds) {
                super.onBoundsChange(bounds);
                if (attributes.radiusAdjustBounds) {
                    setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2f);
                }
            }
        };
        background.setColor(attributes.backgroundColor);
        background.setCornerRadius(attributes.radius);
        if (attributes.borderWidth > 0) {
            background.setStroke(attributes.borderWidth, attributes.borderColor);
        }
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setBackground(background);
        view.setPadding(left, top, right, bottom);
    }
}
