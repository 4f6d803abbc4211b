package com.galnero.zerotohero.ui.fragment.wip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.ui.base.BaseFragment;

/**
 * Fragment form of the 'Work in Progress' graphic, shown in place of parts of the app that are
 * not implemented yet.
 */
public class WipFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZTH.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wip, container, false);
    }

    /**
     * The graphic keeps no state, so there is nothing to restore.
     */
    @Override
    public void onRestoreInstanceState(Bundle state) {

    }
}
