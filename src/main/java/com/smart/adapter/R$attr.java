/*
 * Integer constants identifying custom view attributes for two indicator styles, one set prefixed
 * lh_indicator and one line_indicator. The same values appear, in this order, in the
 * CircleIndicator and LineIndicator arrays of R$styleable.
 */
package com.smart.adapter;

public final class R$attr {
  public static final int lh_indicator_mode = 2130969558;
  
  public static final int lh_indicator_radius = 2130969559;
  
  public static final int lh_indicator_scrollWithViewPager2 = 2130969560;
  
  public static final int lh_indicator_selectColor = 2130969561;
  
  public static final int lh_indicator_space = 2130969562;
  
  public static final int lh_indicator_strokeWidth = 2130969563;
  
  public static final int lh_indicator_unselectColor = 2130969564;
  
  public static final int line_indicator_scrollWithViewPager2 = 2130969571;
  
  public static final int line_indicator_selectColor = 2130969572;
  
  public static final int line_indicator_space = 2130969573;
  
  public static final int line_indicator_unselectColor = 2130969574;
  
  /**
   * The private constructor keeps this constant holder from being instantiated.
   */
  private R$attr() {}
}
