/*
 * Extends the picker's view binding with the setup page's goal text. The parent binds its views
 * first, then programGoalText is looked up by id, and unbind clears it after the parent's unbind.
 */
package com.galnero.zerotohero.features.setup;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.features.program_picker.ProgramPickerController_ViewBinding;

public class SetupProgramPickerController_ViewBinding<T extends SetupProgramPickerController> extends ProgramPickerController_ViewBinding<T> {
  @UiThread
  public SetupProgramPickerController_ViewBinding(T target, View source) {
    super(target, source);
    target.programGoalText = Utils.findRequiredViewAsType(source, R.id.program_goal_text, "field 'programGoalText'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read before super.unbind nulls this.target, so the field can still be cleared
    // afterward.
    T target = this.target;
    super.unbind();

    target.programGoalText = null;
  }
}
