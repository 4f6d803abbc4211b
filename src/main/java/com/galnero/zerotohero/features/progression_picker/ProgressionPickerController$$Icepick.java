/*
 * Saves the controller's activeProgressionId into an Android Bundle and restores it from one, so
 * the chosen id survives state loss. save writes the id after the superclass has stored its own
 * state. restore does nothing when no bundle is given, leaving the field as it was. H is built
 * with this class's name as key prefix.
 */
package com.galnero.zerotohero.features.progression_picker;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProgressionPickerController$$Icepick<T extends ProgressionPickerController> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.galnero.zerotohero.features.progression_picker.ProgressionPickerController$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.activeProgressionId = H.getInt(state, "activeProgressionId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "activeProgressionId", target.activeProgressionId);
  }
}
