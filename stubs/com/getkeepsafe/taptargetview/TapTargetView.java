/*
 * Stand-in for TapTargetView (com.getkeepsafe.taptargetview.TapTargetView), an onboarding tip
 * library this build does not have in a form that takes the support-library Toolbar. Instead of
 * an overlay circling the target, the tip's text is shown as a Toast.
 */
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import android.widget.Toast;

public class TapTargetView {

    private TapTargetView() {
    }

    public static void showFor(Activity activity, TapTarget target) {
        Toast.makeText(activity, target.title, Toast.LENGTH_LONG).show();
    }
}
