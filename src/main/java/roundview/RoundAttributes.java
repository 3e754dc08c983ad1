package roundview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

/**
 * What a rounded background looks like: fill and border colours, border width and corner radius
 * in px. Read from the view's XML attributes qmui_backgroundColor, qmui_borderColor,
 * qmui_borderWidth, qmui_radius and qmui_isRadiusAdjustBounds (app namespace); with
 * radiusAdjustBounds (the default) the radius is half the view's height.
 */
public final class RoundAttributes {

    private static final String NS = "http://schemas.android.com/apk/res-auto";

    public int backgroundColor = Color.TRANSPARENT;
    public int borderColor = Color.TRANSPARENT;
    public int borderWidth;
    public float radius;
    public boolean radiusAdjustBounds = true;

    public static RoundAttributes fromAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        RoundAttributes result = new RoundAttributes();
        if (attrs == null) {
            return result;
        }
        result.backgroundColor = color(context, attrs, "qmui_backgroundColor", result.backgroundColor);
        result.borderColor = color(context, attrs, "qmui_borderColor", result.borderColor);
        result.borderWidth = (int) dimension(context, attrs, "qmui_borderWidth");
        result.radius = dimension(context, attrs, "qmui_radius");
        result.radiusAdjustBounds = attrs.getAttributeBooleanValue(NS, "qmui_isRadiusAdjustBounds", result.radius == 0);
        return result;
    }

    private static int color(Context context, AttributeSet attrs, String name, int def) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        return res != 0 ? ContextCompat.getColor(context, res) : attrs.getAttributeIntValue(NS, name, def);
    }

    private static float dimension(Context context, AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            return context.getResources().getDimension(res);
        }
        String value = attrs.getAttributeValue(NS, name);
        if (value == null) {
            return 0;
        }
        float density = context.getResources().getDisplayMetrics().density;
        String number = value.replaceAll("[a-z]+$", "");
        try {
            float parsed = Float.parseFloat(number);
            return value.endsWith("px") ? parsed : parsed * density;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
