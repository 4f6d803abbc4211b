/*
 * Contract between the timeline screen and its presenter. The View side shows workouts as a list
 * or a calendar, opens a workout and shows popup menus anchored to a given view. The Presenter
 * side reloads data, handles item delete, date selection and calendar toggling, and reports
 * whether the calendar should be shown.
 */
package com.galnero.zerotohero.features.timeline;

import android.support.v7.widget.PopupMenu;

import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;
import com.galnero.zerotohero.ui.list.timeline.TimeLineAdapter;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.List;

public class TimelineContract {
    public interface View extends IView {
        void onWorkoutLongClicked(android.view.View anchor);
        /**
         * TimelinePresenter.loadNextWorkout calls this with position -1 and a null workout.
         */
        void openWorkout(int position, Workout item);
        void displayData(List<Workout> workoutList);
        void setAdapter(TimeLineAdapter adapter);
        void updateItems();

        void setProgramEditMenu(int menuId, PopupMenu.OnMenuItemClickListener listener);
        void onMoreClicked(android.view.View anchor);
        void pickProgram();
    }

    public interface Presenter extends IPresenter<View> {
        void loadNewItems();

        void updateProgramViews();

        void loadNextWorkout();

        void onItemDeleteClicked();

        void onDateSelected(CalendarDay widget);

        void onCalendarChecked(boolean checked);

        boolean shouldShowCalendar();
    }
}
