/*
 * Supplies Conductor controllers and tab titles to the movement ViewPager. Page 0 is a
 * MusclesPageController that gets the whole group list, and each later page is a
 * MovementViewerListController for one group. setData, setContext and the click listener must all
 * be set before the pager asks for pages or titles, because getCount reads data and getPageTitle
 * reads context.
 */
package com.galnero.zerotohero.features.movement_pager;

import android.content.Context;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.support.ControllerPagerAdapter;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.controllers.base.BaseController;

import java.util.List;

public class MovementPagerAdapter extends ControllerPagerAdapter {

    Context context;
    /**
     * One entry per group page; the page count is this list's size plus the muscles page.
     */
    List<MovementGroupData> data;
    /**
     * Given to every page controller, so muscle and movement clicks from any page reach the same
     * receiver.
     */
    OnItemClickedListener listener;

    public MovementPagerAdapter(Controller host, boolean saveControllerState) {
        super(host, saveControllerState);
    }

    public void setData(List<MovementGroupData> data) {
        this.data = data;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setOnMuscleClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public Controller getItem(int position) {
        BaseController ret = null;
        if(position == 0) {
            MusclesPageController vc = new MusclesPageController();
            ret = vc;

            vc.setMovementGroupData(data);
            vc.setOnMuscleClickedListener(listener);
        } else {
            MovementViewerListController vc = new MovementViewerListController();
            vc.setListener(listener);
            // Page 0 is the muscles page, so group pages are shifted by one.
            vc.setMovementGroupData(data.get(position - 1));

            ret = vc;
        }

        return ret;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Controller view = (Controller) super.instantiateItem(container, position);
        BaseController ret = null;
        if(position == 0) {
            MusclesPageController vc = (MusclesPageController)view;
            ret = vc;

            vc.setMovementGroupData(data);
            vc.setOnMuscleClickedListener(listener);
        } else {
            MovementViewerListController vc = (MovementViewerListController) view;
            vc.setListener(listener);
            // Example: with 3 groups, position 3 shows data.get(2).
            vc.setMovementGroupData(data.get(position - 1));

            ret = vc;
        }

        return ret;
    }

    @Override
    public int getCount() {
        // Example: 3 groups give 4 pages, positions 0 to 3.
        return data.size() + 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String ret;

        if(position == 0) {
            ret = context.getString(R.string.movement_categories);
        } else {
            int titleId = data.get(position - 1).titleId;

            // A titleId of 0 names no string resource, so an empty title is used instead of a
            // lookup.
            if(titleId == 0) {
                ret = "";
            } else {
                ret = context.getString(data.get(position - 1).titleId);
            }
        }

        return ret;
    }

    public interface OnItemClickedListener extends MusclesPageController.OnMuscleClickedListener {
        void onMovementClicked(String movementId);
    }
}
