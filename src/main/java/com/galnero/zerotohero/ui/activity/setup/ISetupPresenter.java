/*
 * Presenter contract for the setup pager: it listens to page changes, reacts to the navigation and
 * finish buttons, recomputes button states from the current page, and receives each lift's one-rep
 * max and reps.
 */
package com.galnero.zerotohero.ui.activity.setup;

import android.support.v4.view.ViewPager;

import com.galnero.zerotohero.ui.presenter.IPresenter;

/**
 * MVP Presenter Contract
 */

public interface ISetupPresenter extends ViewPager.OnPageChangeListener, IPresenter<ISetupView> {
    void onBackPressed();
    void onPageSelected(int position);
    void onNextButtonClicked();
    void onPreviousButtonClicked();
    void onFinishClicked();
    void processGreenLights();
    void setBodyweight(float bodyweight);
    void setSquat(float orm, int reps);
    void setDeadlift(float orm, int reps);
    void setBenchpress(float orm, int reps);
    void setOverheadpress(float orm, int reps);
    void setBarbellrow(float orm, int reps);
}
