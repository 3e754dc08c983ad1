/*
 * Vertical counterpart of the cube-style transformer: pages rotate about a horizontal axis through
 * their middle. It uses rotationX and pivotY where the horizontal version uses rotationY and
 * pivotX. The offset-to-angle curve is the same but its sign is flipped. Pages more than one page
 * away are set to 90 degrees.
 */
package com.smart.adapter.transformer;

import android.animation.TimeInterpolator;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class StereoPagerVerticalTransformer implements ViewPager2.PageTransformer {
  // Maps a page offset to a rotation angle in degrees
  public static final TimeInterpolator rotationInterpolator = new TimeInterpolator() {
      @Override
      public float getInterpolation(float input) {
        double value = input;
        float factor;
        if (value < 0.7D) {
          factor = input * (float)Math.pow(0.7D, 3.0D);
        } else {
          factor = (float)Math.pow(value, 4.0D);
        } 
        // Same curve as the horizontal interpolator but negative, so an input of 1.0 maps to -90
        // degrees. Pages with an offset in (0, 1] therefore get a negative rotationX, and pages in
        // (-1, 0] get a positive one.
        return factor * -90.0F;
      }
    };
  
  /**
   * Pivot Y used only for pages with an offset in (-1, 0]; it defaults to the top edge.
   */
  public float pivot = 0.0F;
  
  @Override
  public void transformPage(View view, float position) {
    view.setPivotX((view.getWidth() / 2));
    if (position < -1.0F) {
      view.setPivotY(0.0F);
      // Pages far away on either side get +90, whichever side they are on.
      view.setRotationX(90.0F);
      return;
    } 
    if (position <= 0.0F) {
      view.setPivotY(this.pivot);
      view.setRotationX(-rotationInterpolator.getInterpolation(-position));
      return;
    } 
    if (position <= 1.0F) {
      view.setPivotY(0.0F);
      view.setRotationX(rotationInterpolator.getInterpolation(position));
      return;
    } 
    view.setPivotY(0.0F);
    view.setRotationX(90.0F);
  }
}
