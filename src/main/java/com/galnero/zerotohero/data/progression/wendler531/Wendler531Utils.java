/*
 * Rest-time constants; the 531 progressions' getRest methods return T1_REST.
 */
package com.galnero.zerotohero.data.progression.wendler531;

public class Wendler531Utils {
  public static final int T1_REST = 300;
  public static final int T2_REST = 180;
  public static final int T3_REST = 60;
}
