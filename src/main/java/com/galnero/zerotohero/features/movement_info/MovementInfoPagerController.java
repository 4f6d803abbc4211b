/*
 * Hosts a tabbed pager for one movement, with info and stats pages from MovementInfoPagerAdapter
 * and tabs bound to the pager. The movement arrives through set, which also records its identifier
 * in the icepick-saved movementId. When instance state is restored, onRestoreInstanceState looks
 * the movement up again by that id through the injected MovementManager. set or a restore must
 * happen before the view is bound, because the adapter is built with whatever movement is held at
 * that moment.
 */
package com.galnero.zerotohero.features.movement_info;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.ui.controllers.base.BaseController;

import icepick.State;

import javax.inject.Inject;

public class MovementInfoPagerController extends BaseController {

    Movement movement;

    @BindView(R.id.pager)
    ViewPager viewPager;

    @BindView(R.id.toolbar_tabs)
    TabLayout tabLayout;

    @Inject
    MovementManager movementManager;

    @State
    String movementId;

    public MovementInfoPagerController() {
        // Injecting in the constructor makes movementManager available before any state restore
        // reads it.
        ZTH.getComponent().inject(this);
    }


    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_movement_info_pager, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        MovementInfoPagerAdapter movementInfoPagerAdapter = new MovementInfoPagerAdapter(this, view.getContext(), movement);
        viewPager.setAdapter(movementInfoPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        movement = movementManager.getMovement(movementId);

    }

    public void set(Movement movement) {
        this.movementId = movement.getMovementIdentifier();
        this.movement = movement;
    }

}
