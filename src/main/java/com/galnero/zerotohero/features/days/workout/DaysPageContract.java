/*
 * Pairs the days page view and presenter types. The view receives a Workout to show and can be
 * asked to share it, while the presenter adds nothing beyond IPresenter bound to this view.
 */
package com.galnero.zerotohero.features.days.workout;

import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;

public class DaysPageContract {

    public interface IDaysPageView extends IView {

        void setWorkout(Workout workout);

        void shareWorkout();
    }

    public interface IDaysPagePresenter extends IPresenter<IDaysPageView> {

        // Empty interface to declare this as a "Presenter"
    }
}
