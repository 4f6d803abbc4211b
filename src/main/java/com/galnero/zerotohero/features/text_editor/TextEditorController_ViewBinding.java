/*
 * Connects the text editor controller's EditText and sends three taps to it: the board background
 * to onOverlayBackgroundClicked, save to onSaveClicked and cancel to onCancelClicked. The three
 * clickable views are kept only so unbind can detach their listeners before it clears the field
 * and target.
 */
package com.galnero.zerotohero.features.text_editor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

/**
 * Binds the edit field and wires the background, save and cancel clicks.
 */
public class TextEditorController_ViewBinding<T extends TextEditorController> implements Unbinder {
  protected T target;

  private View viewBoard;

  private View viewTextEditorSave;

  private View viewTextEditorCancel;

  @UiThread
  public TextEditorController_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.text_editor_edittext, "field 'editText'", EditText.class);
    // Plain lookup with no cast, since only the click matters; it throws if board is missing.
    view = Utils.findRequiredView(source, R.id.board, "method 'onOverlayBackgroundClicked'");
    viewBoard = view;
    // The debouncing listener ignores a second tap until the main thread re-enables clicks, so a
    // quick double tap on save runs onSaveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOverlayBackgroundClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_editor_save, "method 'onSaveClicked'");
    viewTextEditorSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_editor_cancel, "method 'onCancelClicked'");
    viewTextEditorCancel = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editText = null;

    // Each listener is removed while its view reference still exists; nulling the reference first
    // would leave the listener attached.
    viewBoard.setOnClickListener(null);
    viewBoard = null;
    viewTextEditorSave.setOnClickListener(null);
    viewTextEditorSave = null;
    viewTextEditorCancel.setOnClickListener(null);
    viewTextEditorCancel = null;

    this.target = null;
  }
}
