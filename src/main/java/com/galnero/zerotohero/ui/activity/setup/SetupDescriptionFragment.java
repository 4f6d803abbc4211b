/*
 * First setup page: inflates a static description layout, always lets the user move on and
 * supplies its background color resource.
 */
package com.galnero.zerotohero.ui.activity.setup;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;

public class SetupDescriptionFragment extends Fragment implements ISetupFragmentView, ISetupViewPage {

    /**
     * The fragment framework recreates fragments through this no-argument constructor, which is
     * why the presenter arrives through setPresenter instead.
     */
    public SetupDescriptionFragment() {
        // Required empty public constructor
    }

    ISetupPresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the pager
        // container itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_setup_description, container, false);
        return rootView;
    }

    @Override
    public void setPresenter(ISetupPresenter presenter) {
            mPresenter = presenter;
    }

    @Override
    public boolean greenLight() {
        // Always true, so on this page the presenter keeps right, next and finish enabled.
        return true;
    }

    @Override
    public int getBackgroundColorId() {
        return R.color.material_indigo_600;
    }
}
