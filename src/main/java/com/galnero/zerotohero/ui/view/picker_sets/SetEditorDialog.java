/*
 * Builds cancelable alert dialogs around an inflated set editor, one for plain sets and one for
 * progression sets with relative and absolute weight. Each fills the editor from the given values
 * and then attaches the listener, which receives edits as they happen; OK only closes the dialog,
 * while the delete button reports onRemoved before closing.
 */
package com.galnero.zerotohero.ui.view.picker_sets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import com.galnero.zerotohero.R;

public class SetEditorDialog {

    public static Dialog getSetEditorDialog(Context context, int minReps, int maxReps, int restDuration, int tags, float weight,
                                            SetEditorView.OnSetChangedListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        SetEditorView view = (SetEditorView) inflater.inflate(R.layout.layout_set_editor, null);
        view.setMaxreps(maxReps);
        view.setMinreps(minReps);
        view.setRest(restDuration);
        view.setTags(tags);
        view.setWeight(weight);
        view.setListener(listener);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true)
                .setPositiveButton(R.string.dialogs_ok, (dialog, which) -> dialog.dismiss())
                .setNegativeButton(R.string.set_editor_delete_set, (dialog, which) -> {
                    if (listener != null) {
                        listener.onRemoved();
                    }
                    dialog.dismiss();
                }).setView(view);
        return builder.create();
    }

    public static Dialog getProgressionSetEditorDialog(Context context, int minReps, int maxReps, int restDuration, int tags,
                                                       float absoluteWeight, float relativeWeight,
                                                       ProgressionSetEditorView.OnSetChangedListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ProgressionSetEditorView view = (ProgressionSetEditorView) inflater.inflate(R.layout.layout_set_editor_relative, null);
        // Max is set before min, and through the picker wiring each call also updates the other
        // picker's limit. The listener is attached last, so these starting values are not reported
        // back to it as edits.
        view.setMaxreps(maxReps);
        view.setMinreps(minReps);
        view.setRest(restDuration);
        view.setTags(tags);
        // relativeWeight is a fraction; the editor shows it as a percentage.
        view.setRelativeWeight(relativeWeight);
        view.setAbsoluteWeight(absoluteWeight);
        view.setListener(listener);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true)
                .setPositiveButton(R.string.dialogs_ok, (dialog, which) -> dialog.dismiss())
                .setNegativeButton(R.string.set_editor_delete_set, (dialog, which) -> {
                    // The listener may be null; the dialog still closes.
                    if (listener != null) {
                        listener.onRemoved();
                    }
                    dialog.dismiss();
                }).setView(view);
        return builder.create();
    }

}
