/*
 * Pairs each attribute ID array with index constants. CircleIndicator lists the seven lh_indicator
 * attribute IDs from R$attr and LineIndicator lists the four line_indicator ones, and each index
 * constant gives its attribute's position in its array.
 */
package com.smart.adapter;

public final class R$styleable {
  public static final int CircleIndicator_lh_indicator_mode = 0;
  
  public static final int CircleIndicator_lh_indicator_radius = 1;
  
  public static final int CircleIndicator_lh_indicator_scrollWithViewPager2 = 2;
  
  public static final int CircleIndicator_lh_indicator_selectColor = 3;
  
  public static final int CircleIndicator_lh_indicator_space = 4;
  
  public static final int CircleIndicator_lh_indicator_strokeWidth = 5;
  
  public static final int CircleIndicator_lh_indicator_unselectColor = 6;
  
  /**
   * Filled by the static block, and its order must match the CircleIndicator_ indices; for
   * example, index 3 holds the selectColor ID 2130969561.
   */
  public static final int[] CircleIndicator;
  
  public static final int LineIndicator_line_indicator_scrollWithViewPager2 = 0;
  
  public static final int LineIndicator_line_indicator_selectColor = 1;
  
  public static final int LineIndicator_line_indicator_space = 2;
  
  public static final int LineIndicator_line_indicator_unselectColor = 3;
  
  /**
   * Its order must match the LineIndicator_ indices; for example, index 0 holds the
   * scrollWithViewPager2 ID 2130969571.
   */
  public static final int[] LineIndicator;
  
  static {
    CircleIndicator = new int[] { 
        2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564
      };
    LineIndicator = new int[] { 2130969571, 2130969572, 2130969573, 2130969574 };
  }
  
  private R$styleable() {}
}
