/*
 * Binds the setup fragment's weight-entry and rep-count widgets from the inflated layout into the
 * fragment's fields, then clears them again on unbind. The constructor resolves each view by its
 * resource id and assigns it to the matching field. unbind() drops every reference and the stored
 * target, so it may run only once per binding.
 */
package com.galnero.zerotohero.ui.activity.setup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;

public class SetupWeightsFragment_ViewBinding<T extends SetupWeightsFragment> implements Unbinder {
    /**
     * Holds the fragment whose fields were filled; null once unbind() has run, which is how a
     * second unbind is detected.
     */
    protected T target;

    @UiThread
    public SetupWeightsFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing or the view has another
        // type; the quoted field name labels that error.
        target.bodyweightEdit = Utils.findRequiredViewAsType(source, R.id.setup_bw_edit, "field 'bodyweightEdit'", WeightUnitEditText.class);
        target.benchpressEdit = Utils.findRequiredViewAsType(source, R.id.setup_bp_edit, "field 'benchpressEdit'", WeightUnitEditText.class);
        target.benchpressReps = Utils.findRequiredViewAsType(source, R.id.setup_bp_reps, "field 'benchpressReps'", NumberPicker.class);
        target.squatEdit = Utils.findRequiredViewAsType(source, R.id.setup_sq_edit, "field 'squatEdit'", WeightUnitEditText.class);
        target.squatReps = Utils.findRequiredViewAsType(source, R.id.setup_sq_reps, "field 'squatReps'", NumberPicker.class);
        target.deadliftEdit = Utils.findRequiredViewAsType(source, R.id.setup_dl_edit, "field 'deadliftEdit'", WeightUnitEditText.class);
        target.deadliftReps = Utils.findRequiredViewAsType(source, R.id.setup_dl_reps, "field 'deadliftReps'", NumberPicker.class);
        target.overheadpressEdit = Utils.findRequiredViewAsType(source, R.id.setup_ohp_edit, "field 'overheadpressEdit'", WeightUnitEditText.class);
        target.ohpReps = Utils.findRequiredViewAsType(source, R.id.setup_ohp_reps, "field 'ohpReps'", NumberPicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bodyweightEdit = null;
        target.benchpressEdit = null;
        target.benchpressReps = null;
        target.squatEdit = null;
        target.squatReps = null;
        target.deadliftEdit = null;
        target.deadliftReps = null;
        target.overheadpressEdit = null;
        target.ohpReps = null;

        // Cleared last, after the fields are nulled, so the binding no longer pins the fragment.
        this.target = null;
    }
}
