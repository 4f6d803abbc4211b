/*
 * Connects an ExerciseEditView to its child views by id and wires their listeners. The constructor
 * looks up each view, failing if an id is missing, stores it in the target's fields, and installs
 * listeners that call the matching handler. It keeps its own references to the listened views so
 * that unbind can detach them. unbind clears the target's fields and every listener, and it can
 * run only once.
 */
package com.galnero.zerotohero.ui.view.exercise_edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class ExerciseEditView_ViewBinding<T extends ExerciseEditView> implements Unbinder {
  protected T target;

  private View removeButtonView;

  private View addSetButtonView;

  private View movementTextView;

  private View progressionTextView;

  private View dragHandleView;

  @UiThread
  public ExerciseEditView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and
    // handlers for that error message.
    view = Utils.findRequiredView(source, R.id.display_exercise_edit, "field 'cardView'");
    target.cardView = view;
    view = Utils.findRequiredView(source, R.id.remove_button, "field 'removeButton' and method 'onRemoveButtonClicked'");
    target.removeButton = view;
    removeButtonView = view;
    // Clicks pass through DebouncingOnClickListener, which lets ButterKnife ignore rapid repeat
    // clicks before the handler is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.exercise_edit_add_set, "method 'onAddSetButtonClicked'");
    target.addSetButton = view;
    addSetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddSetButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.display_movement, "field 'movementText' and method 'onMovementClicked'");
    // castView checks that the found view is a TextView and reports a descriptive error otherwise.
    target.movementText = Utils.castView(view, R.id.display_movement, "field 'movementText'", TextView.class);
    movementTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMovementClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.display_progression, "field 'progressionText' and method 'onProgressionClicked'");
    target.progressionText = Utils.castView(view, R.id.display_progression, "field 'progressionText'", TextView.class);
    progressionTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProgressionClicked();
      }
    });
    // These two fields have no handlers, so no reference to them is kept for unbind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.display_sets, "field 'recyclerView'", RecyclerView.class);
    target.fixedProgressionText = Utils.findRequiredViewAsType(source, R.id.exercise_edit_fixed, "field 'fixedProgressionText'", TextView.class);
    // The drag handle gets both a long-click and a touch listener, and each one returns the
    // handler's boolean.
    view = Utils.findRequiredView(source, R.id.drag_handle, "method 'onDragHandleLongPressed' and method 'onDragHandlePressed'");
    dragHandleView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onDragHandleLongPressed();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onDragHandlePressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardView = null;
    target.removeButton = null;
    target.addSetButton = null;
    target.movementText = null;
    target.progressionText = null;
    target.recyclerView = null;
    target.fixedProgressionText = null;

    // Listeners are removed through the stored references so the child views no longer call into
    // the target.
    removeButtonView.setOnClickListener(null);
    removeButtonView = null;
    addSetButtonView.setOnClickListener(null);
    addSetButtonView = null;
    movementTextView.setOnClickListener(null);
    movementTextView = null;
    progressionTextView.setOnClickListener(null);
    progressionTextView = null;
    dragHandleView.setOnLongClickListener(null);
    dragHandleView.setOnTouchListener(null);
    dragHandleView = null;

    this.target = null;
  }
}
