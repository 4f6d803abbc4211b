/*
 * Saves and restores the movementId field of a MovementInfoPagerController in a Bundle under the
 * key "movementId", and chains to the superclass injector for any inherited state.
 */
package com.galnero.zerotohero.features.movement_info;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MovementInfoPagerController$$Icepick<T extends MovementInfoPagerController> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.galnero.zerotohero.features.movement_info.MovementInfoPagerController$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves movementId and inherited state untouched.
    if (state == null) {
      return;
    }
    target.movementId = H.getString(state, "movementId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "movementId", target.movementId);
  }
}
