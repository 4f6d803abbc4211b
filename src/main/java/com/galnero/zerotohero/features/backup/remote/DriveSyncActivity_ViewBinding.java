/*
 * Connects DriveSyncActivity's annotated fields and click methods to views found in a given source
 * view, and undoes this on unbind. The constructor looks up each required view by id and casts it
 * where the field has a narrower type. For each of the four clickable ids it sets a debouncing
 * listener that calls the matching activity method, and keeps that view in a field so unbind can
 * later remove the listener. unbind clears every bound field on the target, removes the four
 * listeners and then drops the target.
 */
package com.galnero.zerotohero.features.backup.remote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.text.FormatTextView;

public class DriveSyncActivity_ViewBinding<T extends DriveSyncActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared as the last step of unbind; a null value means the bindings
   * are already released.
   */
  protected T target;

  /**
   * Each of these four fields holds one clickable view, so unbind can detach its listener without
   * looking the view up again.
   */
  private View view2131296763;

  private View view2131296765;

  private View view2131296762;

  private View view2131296764;

  @UiThread
  public DriveSyncActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing, so a layout that
    // lacks any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.sync_login, "field 'loginButton' and method 'onLoginClicked'");
    target.loginButton = Utils.castView(view, R.id.sync_login, "field 'loginButton'", Button.class);
    view2131296763 = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap does not reach
    // onLoginClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    target.connectedGroup = Utils.findRequiredViewAsType(source, R.id.connected_group, "field 'connectedGroup'", Group.class);
    target.disconnectedGroup = Utils.findRequiredViewAsType(source, R.id.disconnected_group, "field 'disconnectedGroup'", Group.class);
    target.connectingGroup = Utils.findRequiredViewAsType(source, R.id.connecting_group, "field 'connectingGroup'", Group.class);
    target.transitionRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'transitionRoot'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.sync_view_backupfolder, "field 'backupFolderButton' and method 'onViewFolderClicked'");
    target.backupFolderButton = view;
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewFolderClicked();
      }
    });
    target.backupRestoreDescription = Utils.findRequiredViewAsType(source, R.id.remote_backup_restore_description, "field 'backupRestoreDescription'", FormatTextView.class);
    // sync_backup and sync_restore get only a click binding and no field, so their views are kept
    // only in the listener-holding fields.
    view = Utils.findRequiredView(source, R.id.sync_backup, "method 'onBackupClicked'");
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackupClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sync_restore, "method 'onRestoreClicked'");
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestoreClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here instead of dereferencing views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginButton = null;
    target.connectedGroup = null;
    target.disconnectedGroup = null;
    target.connectingGroup = null;
    target.transitionRoot = null;
    target.backupFolderButton = null;
    target.backupRestoreDescription = null;

    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;

    this.target = null;
  }
}
