/*
 * Defines how the days screen's view and presenter talk to each other. The presenter takes user
 * actions such as do-now, edit, share, help, switching program, previewing pages and answering a
 * workout conflict. It drives the view through title, page, list, navigation and dialog calls.
 */
package com.galnero.zerotohero.features.days;

import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;
import com.galnero.zerotohero.ui.list.help.HelpModel;

import java.util.List;

public class DaysMainContract {

    public interface View extends IView {

        void setTitle(String title);

        void pickProgram();

        void editProgram(IProgram program);

        void editWorkout(Workout workout);

        void openWorkout(int dayId);

        void setDoNowMode(DaysMainController.DoNowMode doNowMode);

        void shareWorkout();

        void openUncompletedWorkout();

        /**
         * The flag chooses whether the view also moves to the current day; the one-argument
         * overload leaves that choice to the implementation.
         */
        void displayItems(List<Workout> workoutList, boolean moveToCurrentDay);

        boolean isPickingWorkout();

        void displayItems(List<Workout> workoutList);

        void submitWorkout(IProgram iProgram, Workout workout);

        void showHelp(HelpModel... helpModels);

        /**
         * Lets the presenter read and set the view's current page index.
         */
        int getCurrentPage();

        void setCurrentPage(int item);

        void showPickProgramScreen();

        boolean isPickingProgram();

        void askUserWorkoutConflict();

        void showEmptyProgramScreen();

        void showNoEdit();
    }

    public interface Presenter extends IPresenter<View> {

        void onDoNowClicked();

        void onWorkoutEditClicked();

        void onProgramEditClicked();

        void onShareWorkoutClicked();

        void onHelpClicked();

        void onSwitchProgramClicked();

        void onFreestylePagePreviewed();

        void onWorkoutPreviewed(int day);

        void onFreestyleWorkoutClicked();

        void responseConflictRemove();

        void responseConflictResume();
    }
}
