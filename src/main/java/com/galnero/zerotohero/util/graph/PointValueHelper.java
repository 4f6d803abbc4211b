/*
 * Declares an empty helper class with only a no-argument constructor.
 */
package com.galnero.zerotohero.util.graph;

public class PointValueHelper
{

  public PointValueHelper()
  {

  }
}
