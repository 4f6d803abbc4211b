/*
 * Supplies two child-router pages for one movement: position 0 shows the info controller with the
 * movement, and position 1 shows the stats controller with that movement's identifier. The
 * movement and context come in through the constructor, and tab titles are read from string
 * resources by position.
 */
package com.galnero.zerotohero.features.movement_info;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.features.stats.StatsSpecificController;

public class MovementInfoPagerAdapter extends RouterPagerAdapter {

    Movement movement;
    Context context;

    public MovementInfoPagerAdapter(@NonNull Controller host, Context context, Movement movement) {
        super(host);
        this.movement = movement;
        this.context = context;
    }

    /**
     * Configures a router before it's used.
     */
    @Override
    public void configureRouter(@NonNull Router router, int position) {
        // A router that already has a root keeps it, so pages the pager restores are not rebuilt
        // or handed the movement again. Because getCount returns 2, only positions 0 and 1 arrive
        // here.
        if (!router.hasRootController()) {
            Controller page = null;
            switch (position) {
                case 0:
                    page = new MovementInfoController();
                    ((MovementInfoController)page).set(movement);
                    break;
                case 1:
                    page = new StatsSpecificController();
                    ((StatsSpecificController) page).set(movement.getMovementIdentifier());
                    break;
            }
            router.setRoot(RouterTransaction.with(page));
        }
    }

    /**
     * Returns the number of page views that will be displayed.
     */
    @Override
    public int getCount() {
        return 2;
    }

    /**
     * Returns the title of the page
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions other than 0 and 1 give an empty title.
        String title = "";
        switch (position) {
            case 0:
                title = context.getString(R.string.movement_info_tab_info);
                break;
            case 1:
                title = context.getString(R.string.movement_info_tab_stats);
                break;
        }

        return title;
    }

}
