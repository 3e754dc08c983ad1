/*
 * Resource ID constants for the default indicator colors: one selected color and two unselected
 * variants.
 */
package com.smart.adapter;

public final class R$color {
  public static final int default_indicator_selcolor = 2131099830;
  
  public static final int default_indicator_unselcolor = 2131099831;
  
  public static final int default_indicator_unselcolor_line = 2131099832;
  
  private R$color() {}
}
