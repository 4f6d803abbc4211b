/*
 * Saves and restores the presenter's customMovementId through an Android Bundle, under a key
 * prefixed with this class's qualified name via the shared helper. Restore returns early on a null
 * bundle; otherwise it assigns the field and then calls the parent injector, while save calls the
 * parent first.
 */
package com.galnero.zerotohero.features.movement_editor;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MovementEditorPresenter$$Icepick<T extends MovementEditorPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.galnero.zerotohero.features.movement_editor.MovementEditorPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.customMovementId = H.getString(state, "customMovementId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "customMovementId", target.customMovementId);
  }
}
