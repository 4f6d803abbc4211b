/*
 * Binds the feedback controller's three text fields and its send button to views in the layout,
 * and undoes that binding. Clicks on the send button go through a debouncing listener to
 * onSendMessageClicked; unbind nulls the fields, removes the listener and clears the target.
 */
package com.galnero.zerotohero.features.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class FeedbackController_ViewBinding<T extends FeedbackController> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the send button's click listener.
   */
  private View view2131296536;

  @UiThread
  public FeedbackController_ViewBinding(final T target, View source) {
    this.target = target;

    target.editText1 = Utils.findRequiredViewAsType(source, R.id.edittext_1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.edittext_2, "field 'editText2'", EditText.class);
    target.editText3 = Utils.findRequiredViewAsType(source, R.id.edittext_3, "field 'editText3'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.message_send, "method 'onSendMessageClicked'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMessageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editText1 = null;
    target.editText2 = null;
    target.editText3 = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;

    this.target = null;
  }
}
