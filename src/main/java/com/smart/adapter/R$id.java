/*
 * View ID constants named fill and stroke, held in a class that cannot be instantiated.
 */
package com.smart.adapter;

public final class R$id {
  public static final int fill = 2131362733;
  
  public static final int stroke = 2131365482;
  
  private R$id() {}
}
