/*
 * Connects the program editor controller to four views: its RecyclerView, the title and
 * description EditTexts, and a FrameLayout container. Construction must follow inflation of a
 * layout that holds all four ids. unbind clears each field once, after which the binding is spent.
 */
package com.galnero.zerotohero.features.program_editor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

/**
 * Binds the day list, the title and description fields and the child router's container.
 */
public class ProgramEditorController_ViewBinding<T extends ProgramEditorController> implements Unbinder {
  protected T target;

  @UiThread
  public ProgramEditorController_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.programTitleEdit = Utils.findRequiredViewAsType(source, R.id.program_editor_title_edit, "field 'programTitleEdit'", EditText.class);
    target.programDescriptionEdit = Utils.findRequiredViewAsType(source, R.id.program_editor_description_edit, "field 'programDescriptionEdit'", EditText.class);
    // Typed as FrameLayout, so a layout that uses another container class for subrouter_root fails
    // this cast at bind time.
    target.subrouterRoot = Utils.findRequiredViewAsType(source, R.id.subrouter_root, "field 'subrouterRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.programTitleEdit = null;
    target.programDescriptionEdit = null;
    target.subrouterRoot = null;

    this.target = null;
  }
}
