/*
 * Declares a listener that takes float orientation updates and answers a boolean on-screen query.
 */
package com.ww.baselibrary.utils;

public interface MySensor$OnOrientationListener {
  void onOrientationChanged(float orientation);

  boolean isPointOnScreen();
}
