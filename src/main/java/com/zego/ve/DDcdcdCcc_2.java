/*
 * Declares an empty final class with no fields or methods.
 */
package com.zego.ve;

public final class DDcdcdCcc_2 {}
