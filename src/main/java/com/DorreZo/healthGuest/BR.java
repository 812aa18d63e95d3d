/*
 * Data-binding id table; it defines only the _all id, with value 0.
 */
package com.DorreZo.healthGuest;

public class BR {
  public static final int _all = 0;
}
