/*
 * Defines the two-way contract for the program editor. The view renders workout summary rows, the
 * name and description fields, the delete prompt and the duplicate picker, and it navigates to a
 * workout editor or out of the screen. The presenter receives each user action (clicks, text
 * changes, list moves and removals, workout picks) and answers by calling back into the view.
 */
package com.galnero.zerotohero.features.program_editor;

import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;
import com.galnero.zerotohero.ui.list.workout_summary.WorkoutSummaryModel;

import java.util.List;

public class ProgramEditorContract {
    public interface View extends IView {
        void setItems(List<WorkoutSummaryModel> workouts);

        void editWorkout(Workout workout);

        void setActionbarTitle();

        void editProgramName(String name);

        void editProgramDescription(String description);

        void askUserDeleteProgram();

        void exit();

        void pickWorkoutDuplicate();
    }

    public interface Presenter extends IPresenter<View> {
        void onWorkoutClicked(int index);

        void onAddWorkoutClicked();

        void onDuplicateWorkoutClicked();

        void onWorkoutForDuplicationPicked(IProgram program, Workout demoWorkout);

        void onEditProgramNameClicked();

        void onEditProgramDescriptionClicked();

        void onDeleteProgramClicked();

        void confirmProgramDelete();

        void onProgramNameChanged(String s);

        void onProgramDescriptionChanged(String s);

        String getTitle();

        /**
         * Positions are indices into the summary rows last passed to setItems.
         */
        void onWorkoutsMoved(int fromPosition, int toPosition);

        void onItemRemoved(int position);
    }
}
