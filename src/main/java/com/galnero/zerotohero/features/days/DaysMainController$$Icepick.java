/*
 * Saves and restores the two picking flags of a DaysMainController through a Bundle, with keys
 * prefixed by this class's name through the shared helper. Restore returns early on a null bundle
 * and sets the flags before the superclass restore, while save calls the superclass first and then
 * writes the flags.
 */
package com.galnero.zerotohero.features.days;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DaysMainController$$Icepick<T extends DaysMainController> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.galnero.zerotohero.features.days.DaysMainController$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.isPickingProgram = H.getBoolean(state, "isPickingProgram");
    target.isPickingWorkout = H.getBoolean(state, "isPickingWorkout");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isPickingProgram", target.isPickingProgram);
    H.putBoolean(state, "isPickingWorkout", target.isPickingWorkout);
  }
}
