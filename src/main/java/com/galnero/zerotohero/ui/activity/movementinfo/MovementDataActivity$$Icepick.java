/*
 * Saves and restores MovementDataActivity's movementId field in a Bundle through Icepick's helper.
 * Each direction chains to the superclass injector for any inherited state.
 */
package com.galnero.zerotohero.ui.activity.movementinfo;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MovementDataActivity$$Icepick<T extends MovementDataActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.galnero.zerotohero.ui.activity.movementinfo.MovementDataActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves the field and any inherited state untouched.
    if (state == null) {
      return;
    }
    target.movementId = H.getString(state, "movementId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Save writes inherited state first, then this class's field, while restore reads this field
    // before the inherited state.
    super.save(target, state);
    H.putString(state, "movementId", target.movementId);
  }
}
