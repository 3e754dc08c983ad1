/*
 * Fades and shrinks ViewPager2 pages as they move away from the center. The current page is shown
 * at full size and full opacity, and pages more than one page away sit at minAlpha and minScale.
 */
package com.smart.adapter.transformer;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class TransAlphScaleFormer implements ViewPager2.PageTransformer {
  /**
   * Static, so changing it changes every instance of this transformer.
   */
  public static float minAlpha = 0.5F;
  
  public static float minScale = 0.8F;
  
  @Override
  public void transformPage(View view, float position) {
    if (position < -1.0F || position > 1.0F) {
      view.setAlpha(minAlpha);
      view.setScaleX(minScale);
      view.setScaleY(minScale);
      return;
    } 
    if (position <= 1.0F) {
      // Alpha is based on f, which is clamped at minScale, so with the default values alpha
      // bottoms out once |position| reaches 0.2.
      float f = Math.max(minScale, 1.0F - Math.abs(position));
      if (position < 0.0F) {
        // Scale is 1 - 0.2 * |position| on both sides; for example, a position of -0.5 gives 0.9.
        position = position * 0.2F + 1.0F;
        view.setScaleX(position);
        view.setScaleY(position);
      } else {
        position = 1.0F - position * 0.2F;
        view.setScaleX(position);
        view.setScaleY(position);
      } 
      // With the default values, a position of 0.1 gives f = 0.9 and alpha = 0.5 + 0.5 * 0.5 =
      // 0.75.
      view.setAlpha(minAlpha + (f - minScale) / (1.0F - minScale) * (1.0F - minAlpha));
    } 
  }
}
