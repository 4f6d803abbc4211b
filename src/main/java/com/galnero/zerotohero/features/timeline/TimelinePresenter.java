/*
 * Presenter for the timeline. It queries completed workouts from Realm, hands the live result to
 * the view both as calendar data and as a TimeLineAdapter, and reloads everything when Realm
 * reports a change while a view is set. Input comes from three sources: adapter clicks (open, long
 * click, program options), popup menu clicks (program switch) and Realm change events; resume
 * starts loading and pause stops listening. The position of the last long click is remembered so
 * that a later delete request targets that workout. The calendar toggle is saved in ZTHSettings
 * under one boolean key.
 */
package com.galnero.zerotohero.features.timeline;

import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.ui.list.timeline.TimeLineAdapter;
import com.galnero.zerotohero.util.DateHelper;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

public class TimelinePresenter implements PopupMenu.OnMenuItemClickListener, TimelineContract.Presenter, TimeLineAdapter.TimeLineListener, RealmChangeListener {
    private TimelineContract.View view;

    @Inject WorkoutManager workoutManager;
    @Inject ProgramManager programManager;
    @Inject ZTHSettings zthSettings;

    private RealmResults<Workout> workoutList;
    private int longClickPosition;

    public TimelinePresenter(TimelineContract.View view) {
        this.view = view;
        // Injection runs in the constructor, so the managers and settings are set before any
        // lifecycle method is called.
        ZTH.getComponent().inject(this);
    }

    @Override
    public void init() {
    }

    @Override
    public void resume() {
        loadNewItems();
    }

    @Override
    public void pause() {
        if (workoutList != null && workoutList.isValid()) {
            workoutList.removeChangeListener(this);
        }
    }

    @Override
    public void setView(TimelineContract.View view) {
        this.view = view;
    }

    @Override
    public void saveInstance(Bundle outState) {
    }

    @Override
    public void restoreInstance(Bundle savedInstanceState) {
    }

    @Override
    public void loadNewItems() {
        // The listener is dropped from the previous query before the query is replaced, so
        // repeated reloads leave a single listener attached to the current result.
        if (workoutList != null && workoutList.isValid()) {
            workoutList.removeChangeListener(this);
        }

        // The query window runs from time 0 to the current time, and the result is a live
        // RealmResults watched by this presenter.
        workoutList = workoutManager.getCompletedWorkoutsRealm(0, System.currentTimeMillis());
        workoutList.addChangeListener(this);

        // The same live list feeds both the calendar decorator and the adapter.
        view.displayData(workoutList);

        TimeLineAdapter adapter = new TimeLineAdapter(workoutList, this);
        adapter.setShowFinalItem(true);
        view.setAdapter(adapter);

        updateProgramViews();
    }

    @Override
    public void updateProgramViews() {
        // Reuses menu_timeline as the more popup, with this presenter handling its clicks in
        // onMenuItemClick.
        view.setProgramEditMenu(R.menu.menu_timeline, this);
    }

    @Override
    public void loadNextWorkout() {
        view.openWorkout(-1, null);
    }

    @Override
    public void onItemClick(int position) {
        switch(position) {
            // Position -1 requests the next workout; any other position indexes into workoutList.
            case -1: {
                loadNextWorkout();
            } break;
            default: {
                Workout workout = workoutList.get(position);
                if (workout.isCompleted())  {
                    view.openWorkout(position, workout);
                } else {
                    view.openWorkout(position, workout);
                }
            }
        }
    }

    @Override
    public void onItemLongClicked(int position, View anchor) {
        // Stored for onItemDeleteClicked, which runs later once the popup's delete item is chosen.
        longClickPosition = position;
        view.onWorkoutLongClicked(anchor);
    }

    @Override
    public void onProgrammOptionsClicked(View menuAnchor) {
        view.onMoreClicked(menuAnchor);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean handled = false;

        switch (item.getItemId()) {
            case R.id.menu_programm_switch: {
                view.pickProgram();
                handled = true;
            } break;
        }

        return handled;
    }

    @Override
    public void onItemDeleteClicked() {
        // The stored position is looked up in the current workoutList, so it points at the
        // long-clicked workout only if the list has not changed since then.
        workoutManager.deleteWorkout(workoutList.get(longClickPosition).getId());
    }

    @Override
    public void onDateSelected(CalendarDay date) {
        // Bounds of the selected day; if that day has workouts, only the first one returned is
        // opened, with position 0. For example, with two workouts on one day, only the first is
        // shown.
        long start = DateHelper.getStartOfDay(date);
        long end = DateHelper.getEndOfDay(date);
        List<Workout> workouts = workoutManager.getCompletedWorkouts(start, end);
        if (workouts.size() > 0) {
            view.openWorkout(0, workouts.get(0));
        }
    }

    @Override
    public void onCalendarChecked(boolean show) {
        // Stored under the same key that shouldShowCalendar reads back when the options menu is
        // built.
        zthSettings.putBoolean("TIMELINE_CALENDAR", show);
    }

    @Override
    public boolean shouldShowCalendar() {
        return zthSettings.getBoolean("TIMELINE_CALENDAR");
    }

    @Override
    public void onChange(Object element) {
        // A change that arrives after setView(null) is ignored, since loadNewItems would call
        // methods on the missing view.
        if (view != null) {
            loadNewItems();
        }
    }
}
