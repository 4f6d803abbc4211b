/*
 * Extends the compat text view so that a string resource can be chosen once and later filled with
 * format arguments. When inflated from XML, init reads the first attribute of the FormatTextView
 * styleable as the resource, falling back to app_name, and shows that string unformatted.
 * setFormat replaces the stored id, and format builds the text from it.
 */
package com.galnero.zerotohero.ui.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.galnero.zerotohero.R;

/** The same as TextView but with the possibility to define a resource string and apply format arguments on it. */
public class FormatTextView extends AppCompatTextView {

    /**
     * Resource id used by format; for a view built in code it stays 0 until setFormat is called.
     */
    int resourceId;

    public FormatTextView(Context context) {
        super(context);
        init(context, null);
    }

    public FormatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray attribs = getContext().obtainStyledAttributes(attributeSet, R.styleable.FormatTextView, 0, 0);
            // Index 0 is the first attribute declared in the FormatTextView styleable; when that
            // attribute is absent, the app name is shown.
            resourceId = attribs.getResourceId(0, R.string.app_name);
            setText(resourceId);
            attribs.recycle();
        }
    }

    /**
     * Only stores the id; the visible text does not change until format is called.
     */
    public void setFormat(@StringRes int resourceId) {
        this.resourceId = resourceId;
    }

    public void format(Object... args) {
        // The args fill the placeholders of the stored string in order, e.g. a "%1$d sets" string
        // with 3 gives "3 sets".
        setText(getContext().getString(resourceId, args));
    }
}
