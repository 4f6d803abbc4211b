/*
 * Wires the two EditText fields and three click handlers of ProgressionDetailsEditorController to
 * views found by id, and undoes this in unbind. Every lookup is required, so a layout missing any
 * of these ids makes the constructor throw. Each click goes through a DebouncingOnClickListener
 * that forwards to the target's handler method. The clicked views are kept in fields so that
 * unbind can detach their listeners, then null the EditText fields, the view fields and the
 * target.
 */
package com.galnero.zerotohero.features.progression_inspector;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class ProgressionDetailsEditorController_ViewBinding<T extends ProgressionDetailsEditorController> implements Unbinder {
  protected T target;

  /**
   * These fields hold the views that carry click listeners, kept only so unbind can remove them.
   */
  private View view2131296580;

  private View view2131296779;

  private View view2131296777;

  @UiThread
  public ProgressionDetailsEditorController_ViewBinding(final T target, View source) {
    this.target = target;

    // A single local is reused for each click-view lookup before it is stored in its own field.
    View view;
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.progression_details_name_edit, "field 'nameEdit'", EditText.class);
    target.descriptionEdit = Utils.findRequiredViewAsType(source, R.id.progression_details_description_edit, "field 'descriptionEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.overlay_background, "method 'onOverlayBackgroundClicked'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOverlayBackgroundClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_editor_save, "method 'onSaveClicked'");
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_editor_cancel, "method 'onCancelClicked'");
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameEdit = null;
    target.descriptionEdit = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // into the cleared target.
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;

    this.target = null;
  }
}
