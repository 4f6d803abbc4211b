/*
 * Gates a feature behind the pro purchase. run asks ProManager for the purchase state; when
 * purchased, it calls the feature listener directly, and otherwise it shows a yes/no dialog.
 * Pressing yes forwards to the upgrade listener and dismisses; pressing no cancels. Both listeners
 * are read only when a callback fires, so they can be set after construction, either together
 * through bind or separately.
 */
package com.galnero.zerotohero.ui.view.pro;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.pro.ProManager;

import javax.inject.Inject;

/**
 * Upgrade dialog with 'yes' and 'no' buttons.
 *
 * If accepted, notifies the upgrade listener.
 */
public class ProFeatureDialogBuilder extends AlertDialog.Builder {

    @Inject ProManager proManager;
    private Resources resources;
    /**
     * Called by the yes button. When it is null, yes only dismisses the dialog.
     */
    private ProCoverView.UpgradeClickListener listener;
    /**
     * Called by run when pro is purchased. When it is null, access is granted silently with no
     * action.
     */
    private ProFeatureFunction listener2;

    public ProFeatureDialogBuilder(@NonNull Context context) {
        super(context);
        init();
    }

    public ProFeatureDialogBuilder(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    /**
     * Shared by both constructors. Injection must happen here because run uses proManager.
     */
    private void init() {
        // Resources for string lookup
        resources = getContext().getResources();

        // Inject proManager to check purchase state
        ZTH.getComponent().inject(this);

        // Set message and item texts
        setMessage(resources.getString(R.string.pro_feature_dialog_message));
        // The listener is looked up at click time, not when the button is set, so a bind after
        // init still takes effect.
        setPositiveButton(R.string.dialogs_yes, (DialogInterface dialog, int which) -> {
            if (listener != null ) {
                listener.onUpgradeClicked();
            }
            dialog.dismiss();
        });
        setNegativeButton(R.string.dialogs_no, (DialogInterface dialog, int which) -> {
            dialog.cancel();
        });
    }


    /**
     * Shows dialog if pro is not yet purchased.
     * If purchased, just runs listener without dialog.
     */
    public void run() {
        proManager.isProPurchased((productId, purchased) -> {
            run(purchased);
        });
    }

    private void run(boolean purchased) {
        if (purchased) {
            // pro purchased
            // directly give access
            if (listener2 != null) {
                listener2.onAccesGranted();
            }
        } else {
            // pro not purchased, show dialog
            super.show();
        }
    }

    public void bind(@NonNull ProFeatureFunction listener2, @NonNull ProCoverView.UpgradeClickListener listener) {
        this.listener = listener;
        this.listener2 = listener2;
    }

    /**
     * Clears the upgrade listener first, so a null or non-matching argument removes any listener
     * bound earlier. ProCoverView.bindMaybeBaby instead keeps its earlier listener in that case.
     */
    public void bindProListener(@Nullable Object listener) {
        this.listener = null;
        if (listener != null && listener instanceof ProCoverView.UpgradeClickListener) {
            this.listener = (ProCoverView.UpgradeClickListener) listener;
        }
    }

    public void bindFeatureListener(ProFeatureFunction functionListener) {
        listener2 = functionListener;
    }

    public interface ProFeatureFunction {
        void onAccesGranted();
    }
}
