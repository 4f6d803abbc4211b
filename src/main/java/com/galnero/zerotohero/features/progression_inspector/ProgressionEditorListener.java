/*
 * Callback reporting that editing a progression finished, with its id.
 */
package com.galnero.zerotohero.features.progression_inspector;

public interface ProgressionEditorListener {
    void onProgressionEditCompleted(int id);
}
