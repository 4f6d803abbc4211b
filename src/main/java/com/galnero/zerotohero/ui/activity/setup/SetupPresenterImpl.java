/*
 * Drives the setup wizard: it turns pager scroll events into a background color blend between two
 * neighboring pages' colors, sets which nav buttons show on each page, and enables them according
 * to the current page's readiness. Lift weights and reps typed on the last page go straight to the
 * training-max provider, and finishing clears the first-run flag after starting the main screen.
 * Its dependencies are filled by init through the app component, so init must run before any lift
 * setter or finish.
 */
package com.galnero.zerotohero.ui.activity.setup;

import android.content.res.Resources;
import android.os.Bundle;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import javax.inject.Inject;

import static android.support.v4.view.ViewPager.SCROLL_STATE_IDLE;
import static android.support.v4.view.ViewPager.SCROLL_STATE_SETTLING;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

/**
 * MVP Presenter Implementation
 */

public class SetupPresenterImpl implements ISetupPresenter {

    @Inject ZTHSettings zthSettings;
    @Inject WorkoutManager workoutManager;
    @Inject Resources resources;
    @Inject ITrainingMaxProvider trainingMaxProvider;

    /**
     * Swapped by the activity on resume and pause; null while paused.
     */
    ISetupView mView;

    /**
     * Page index whose colors are cached in firstColor and secondColor; -1 forces a reload on the
     * next scroll event.
     */
    private int firstPos = -1;
    private int secondPos = -1;
    private int currentPos = -1;
    private int firstColor;
    private int secondColor;
    /**
     * Must equal the activity's page count.
     */
    private final int NUM_ITEMS = 3;

    public SetupPresenterImpl(ISetupView mView) {
        this.mView = mView;
    }

    @Override
    public void init() {
        // Fills the @Inject fields; until this runs they are null.
        ZTH.getComponent().inject(this);
    }

    @Override
    public void resume() {
        // Each resume restarts the wizard at the first page.
        mView.scrollToPage(0);
        // Called directly so that buttons and green lights are set without relying on the pager to
        // fire a selection event.
        onPageSelected(0);
        // Position 0 with zero offset loads the first page's colors and paints the background
        // solidly in page 0's color.
        onPageScrolled(0, 0, 0);
    }

    @Override
    public void pause() {
    }

    @Override
    public void setView(ISetupView view) {
        mView = view;
    }

    @Override
    public void saveInstance(Bundle outBundle) {

    }

    @Override
    public void restoreInstance(Bundle inBundle) {

    }

    @Override
    public void onBackPressed() {
        mView.scrollToPrevious();
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {
        if(mView != null) {
            // Colors are read only when the left-hand page changes; for example, dragging from
            // page 0 to 1 reads the colors of 0 and 1 once, and each later event only blends with
            // offset v.
            if (position != firstPos) {
                firstPos = position;
                secondPos = firstPos+1;
                firstColor = mView.getPageColor(firstPos);
                secondColor = mView.getPageColor(secondPos);
            }
            // On the last page, position 2, at zero pixel offset, the next page's color is 0 and
            // nothing is blended, so the background is left as it is.
            if(position+1 == NUM_ITEMS && i1 == 0 ) {
                return;
            }
            // v runs from 0 to 1 across a drag; at v = 0.25 the background sits a quarter of the
            // way from the left page's color to the right page's color.
            mView.setBackgroundColor(v, firstColor, secondColor);
        }
    }

    @Override
    public void onPageSelected(int i) {
        currentPos = i;
        // Page 0 shows only next, page 2 shows left and finish, and page 1 shows left and right.
        switch(i) {
            case 0:
                mView.setButtonVisibility(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                break;
            case 2:
                mView.setButtonVisibility(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
                break;
            default:
                mView.setButtonVisibility(VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                break;
        }
        // Readiness is re-evaluated after every selection.
        processGreenLights();
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // Idle or settling ends a drag, so the cached pair is cleared and the next scroll reloads
        // colors even if the position number is unchanged.
        if(i == SCROLL_STATE_IDLE || i == SCROLL_STATE_SETTLING) {
            firstPos = -1;
            secondPos = -1;
        }
    }

    @Override
    public void onNextButtonClicked() {
        mView.scrollToNext();
    }

    @Override
    public void onPreviousButtonClicked() {
        mView.scrollToPrevious();
    }

    @Override
    public void onFinishClicked() {
        // Launch main!
        mView.launchMain();

        // No longer first run
        zthSettings.putBoolean("FIRST_RUN", false);
    }

    @Override
    public void processGreenLights() {
        boolean bool = mView.checkFragmentGreenLight();
        mView.setPagingEnabled(bool);
        // Left is always enabled; right, next and finish all follow the current page's answer, so
        // an incomplete weights page, for example, greys out finish.
        mView.setButtonEnabled(true, bool, bool, bool);
    }

    @Override
    public void setBodyweight(float oneRepMax) {
    }

    @Override
    public void setSquat(float oneRepMax, int reps) {
        // Each lift setter forwards under its own exercise key, and the same key is written again
        // on every weight or reps change.
        trainingMaxProvider.setTrainingMaxOrCreate(0, "SQUAT", oneRepMax, reps);
    }

    @Override
    public void setDeadlift(float oneRepMax, int reps) {
        trainingMaxProvider.setTrainingMaxOrCreate(0, "DEADLIFT", oneRepMax, reps);
    }

    @Override
    public void setOverheadpress(float oneRepMax, int reps) {
        trainingMaxProvider.setTrainingMaxOrCreate(0, "OVERHEADPRESS", oneRepMax, reps);
    }

    @Override
    public void setBenchpress(float oneRepMax, int reps) {
        trainingMaxProvider.setTrainingMaxOrCreate(0, "BENCHPRESS", oneRepMax, reps);
    }

    @Override
    public void setBarbellrow(float oneRepMax, int reps) {
        trainingMaxProvider.setTrainingMaxOrCreate(0, "BARBELLROW", oneRepMax, reps);
    }
}
