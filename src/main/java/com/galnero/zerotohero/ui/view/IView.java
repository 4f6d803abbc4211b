/*
 * Minimal view contract: a view saves its state into a Bundle and restores it from one.
 */
package com.galnero.zerotohero.ui.view;

import android.os.Bundle;

public interface IView {

    void onSaveInstanceState(Bundle state);
    void onRestoreInstanceState(Bundle state);

}
