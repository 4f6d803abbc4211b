/*
 * Connects MovementEditorController's annotated fields and handlers to views found in the inflated
 * layout. The constructor looks up each required view by id, casts the text and edit fields to
 * their types, and wires both equipment labels so clicks call onTextClicked() and touches call
 * onTextClicked(MotionEvent). unbind reverses this: it nulls the controller's view fields, removes
 * the listeners from the two saved label views and drops the target, so a second call throws.
 */
package com.galnero.zerotohero.features.movement_editor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class MovementEditorController_ViewBinding<T extends MovementEditorController> implements Unbinder {
  protected T target;

  /**
   * The two label views are kept only so unbind can remove their listeners.
   */
  private View view2131296551;

  private View view2131296550;

  @UiThread
  public MovementEditorController_ViewBinding(final T target, View source) {
    this.target = target;

    target.equipmentMenuAnchor = Utils.findRequiredView(source, R.id.movement_editor_equipment_menu_anchor, "field 'equipmentMenuAnchor'");
    View view;
    // One view carries both the equipmentText field and the two handlers, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.movement_editor_equipments, "field 'equipmentText', method 'onTextClicked', and method 'onTextClicked'");
    target.equipmentText = Utils.castView(view, R.id.movement_editor_equipments, "field 'equipmentText'", TextView.class);
    view2131296551 = view;
    // The debouncing listener drops repeat clicks that fire in quick succession before it calls
    // the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTextClicked();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent event) {
        return target.onTextClicked(event);
      }
    });
    target.categoriesMenuAnchor = Utils.findRequiredView(source, R.id.movement_editor_categories_menu_anchor, "field 'categoriesMenuAnchor'");
    target.categoryText = Utils.findRequiredViewAsType(source, R.id.movement_editor_categories, "field 'categoryText'", TextView.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.movement_editor_description_edit, "field 'descriptionEditText'", EditText.class);
    target.titleEditText = Utils.findRequiredViewAsType(source, R.id.movement_editor_title_edit, "field 'titleEditText'", EditText.class);
    // This label has only handlers and no field, so it is not cast.
    view = Utils.findRequiredView(source, R.id.movement_editor_equipment_text, "method 'onTextClicked' and method 'onTextClicked'");
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTextClicked();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent event) {
        return target.onTextClicked(event);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails at once
    // instead of dereferencing nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.equipmentMenuAnchor = null;
    target.equipmentText = null;
    target.categoriesMenuAnchor = null;
    target.categoryText = null;
    target.descriptionEditText = null;
    target.titleEditText = null;

    // Removing the listeners stops these views from keeping references to the controller.
    view2131296551.setOnClickListener(null);
    view2131296551.setOnTouchListener(null);
    view2131296551 = null;
    view2131296550.setOnClickListener(null);
    view2131296550.setOnTouchListener(null);
    view2131296550 = null;

    this.target = null;
  }
}
