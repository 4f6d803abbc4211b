/*
 * Binds a ProView's widget fields and click handlers to views found in a source hierarchy, and
 * later undoes that binding. The constructor looks up each required view by resource id and casts
 * it into the target's field. Clickable views also get a debouncing listener that forwards to a
 * method on the target, and they are kept in this object's own fields so unbind can detach those
 * listeners. unbind clears the target's fields, removes the listeners and drops target, so calling
 * it a second time throws IllegalStateException.
 */
package com.galnero.zerotohero.ui.view.pro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class ProView_ViewBinding<T extends ProView> implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener; the target's own field is cleared
   * separately.
   */
  private View buyProDonationView;

  private View buyProNormalView;

  private View buyProCodeView;

  private View proDonateButtonView;

  @UiThread
  public ProView_ViewBinding(final T target, View source) {
    this.target = target;

    target.proTextActivated = Utils.findRequiredViewAsType(source, R.id.pro_text_activated, "field 'proTextActivated'", TextView.class);
    target.proTextUnactivated = Utils.findRequiredViewAsType(source, R.id.pro_text_unactivated, "field 'proTextUnactivated'", TextView.class);
    // One view serves as both a field and a click source, so it is fetched once and then cast; the
    // description string names both uses for the error raised when the id is missing from the
    // layout.
    View view = Utils.findRequiredView(source, R.id.buy_pro_donation, "field 'proButtonDonation' and method 'onProDonateClicked'");
    target.proButtonDonation = Utils.castView(view, R.id.buy_pro_donation, "field 'proButtonDonation'", Button.class);
    buyProDonationView = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so a quick double tap calls
    // onProDonateClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProDonateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_pro_normal, "field 'proButtonNormal' and method 'onProNormalClicked'");
    target.proButtonNormal = Utils.castView(view, R.id.buy_pro_normal, "field 'proButtonNormal'", Button.class);
    buyProNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProNormalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_pro_code, "field 'proButtonWithCode' and method 'onRedeemCodeClicked'");
    // This view is cast to TextView, not Button, so the layout may use any TextView subclass for
    // it.
    target.proButtonWithCode = Utils.castView(view, R.id.buy_pro_code, "field 'proButtonWithCode'", TextView.class);
    buyProCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRedeemCodeClicked();
      }
    });
    target.donateText = Utils.findRequiredViewAsType(source, R.id.pro_donate_text, "field 'donateText'", TextView.class);
    // Only the click is bound here; no target field receives this view, so proDonateButtonView is
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.pro_donate_button, "method 'onDonateCodeClicked'");
    proDonateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDonateCodeClicked();
      }
    });
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    target.thanksText = Utils.findRequiredView(source, R.id.pro_thanks, "field 'thanksText'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.proTextActivated = null;
    target.proTextUnactivated = null;
    target.proButtonDonation = null;
    target.proButtonNormal = null;
    target.proButtonWithCode = null;
    target.donateText = null;
    target.thanksText = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the unbound target.
    buyProDonationView.setOnClickListener(null);
    buyProDonationView = null;
    buyProNormalView.setOnClickListener(null);
    buyProNormalView = null;
    buyProCodeView.setOnClickListener(null);
    buyProCodeView = null;
    proDonateButtonView.setOnClickListener(null);
    proDonateButtonView = null;

    this.target = null;
  }
}
