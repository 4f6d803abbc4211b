/*
 * Assigns PrViewHolder's two view fields by looking up their ids in the row view, and sets them
 * back to null on unbind. The constructor must run first, and unbind can succeed only once per
 * binding.
 */
package com.galnero.zerotohero.ui.list.pr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.weight.WeightUnitTextView;

public class PrViewHolder_ViewBinding<T extends PrViewHolder> implements Unbinder
{
    protected T target;

    @UiThread
    public PrViewHolder_ViewBinding(T target, View source)
    {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.repsText = Utils.findRequiredViewAsType(source, R.id.pr_reps, "field 'repsText'", TextView.class);
        target.weightText = Utils.findRequiredViewAsType(source, R.id.pr_weight, "field 'weightText'", WeightUnitTextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.repsText = null;
        target.weightText = null;

        this.target = null;
    }
}
