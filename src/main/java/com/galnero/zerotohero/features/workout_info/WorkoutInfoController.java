/*
 * Shows one workout's name, program name and the program's remark on it, and, when its progression
 * runs in cycles, lets the user pick a new cycle and position and apply them. The constructor
 * injects the managers; setWorkout or state restore must supply the workout before onViewBound,
 * because updateView reads it. updateView fills the labels and number pickers from
 * progressionManager, and the apply handler writes the picker values back, saves the workout and
 * redraws. Stored cycle values are 0-based, while shown values are 1-based.
 */
package com.galnero.zerotohero.features.workout_info;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;

import javax.inject.Inject;

public class WorkoutInfoController extends BaseController {
	/**
	 * Tag on the router transaction, so the router can find this controller by it.
	 */
	public static final String TAG = "WorkoutInfoController";
	@Inject
	WorkoutManager workoutManager;
	@Inject
	ProgressionManager progressionManager;
	
	@BindView(R.id.workout_progression_index_description)
	TextView textProgressionDescription;
	@BindView(R.id.workout_progression_index_picker)
	NumberPicker progressionIndexPicker;
	
	@BindView(R.id.workout_progression_cycle_description)
	TextView textProgressionCycleDescription;
	@BindView(R.id.workout_progression_cycle_picker)
	NumberPicker progressionCyclePicker;
	
	@BindView(R.id.card_comments)
	View cardComments;
	
	@BindView(R.id.card_cycle)
	View cardCycle;
	
	@BindView(R.id.workout_title)
	TextView textWorkoutName;
	@BindView(R.id.workout_comment)
	TextView textWorkoutComments;
	@BindView(R.id.workout_program)
	TextView textWorkoutProgramName;
	@Inject
	ProgramManager programManager;
	
	private Workout workout;
	
	/**
	 * The controller returned here has no workout yet; setWorkout must be called before its view
	 * is bound.
	 */
	public static RouterTransaction getRouterTransaction()
	{
		WorkoutInfoController controller = new WorkoutInfoController();
		return RouterTransaction.with(controller)
			.pushChangeHandler(new FadeChangeHandler(true))
			.popChangeHandler(new FadeChangeHandler(true))
			.tag(TAG);
	}
	
	public WorkoutInfoController() {
		this(null);
	}
	
	public WorkoutInfoController(Bundle args) {
		super(args);
		// Injected in the constructor so workoutManager is ready before setWorkout is called.
		ZTH.getComponent().inject(this);
	}
	
	/**
	 * Sets the workout that this particular controller should get info
	 * on.
	 *
	 * @param mWorkout Workout to view
	 */
	public void setWorkout(Workout mWorkout)
	{
		// Replaces the passed object with the one workoutManager returns for its id.
		workout = workoutManager.getWorkout(mWorkout.getId());
	}
	
	@Override
	protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container)
	{
		return inflater.inflate(R.layout.fragment_workout_info, container, false);
	}
	
	@Override
	protected void onViewBound(@NonNull View view)
	{
		updateView();
	}
	
	private void updateView() {
		// Also get the program
		IProgram program = programManager.getProgram(workout.getProgram());
		
		textWorkoutName.setText(workoutManager.getWorkoutName(workout));
		textWorkoutProgramName.setText(program.getProgramName());
		textWorkoutComments.setText(program.tellMeSomething(workout));
		
		// Workouts without a cycle progression hide the whole cycle card.
		if (progressionManager.doesWorkoutHaveCycleProgression(workout)) {
			cardCycle.setVisibility(View.VISIBLE);
			
			// Then, we can create the Progression separation - the current cycle,
			// and the current index
			int index = progressionManager.getCurrentPositionInCycle(workout);
			int cycle = progressionManager.getCurrentCycle(workout);
			
			// The stored values are 0-based whereas the display is 1-based
			textProgressionDescription.setText(getResources().getString(
				R.string.workout_progression_cycle_index_description,
				index + 1
			));
			// The picker shows the same 1-based value as the label, so applying without changes
			// writes the stored index back unchanged.
			progressionIndexPicker.setValue(index + 1);
			
			textProgressionCycleDescription.setText(getResources().getString(
				R.string.workout_progression_cycle_description,
				cycle + 1
			));
			progressionCyclePicker.setValue(cycle + 1);
		} else {
			cardCycle.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		
		// Only reload the workout if it wasn't set already
		if (workout == null) {
			// Same key that onSaveInstanceState writes; if the key is missing, getLong gives id 0.
			long workoutId = savedInstanceState.getLong("id");
			workout = workoutManager.getWorkout(workoutId);
		}
	}
	
	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState)
	{
		super.onSaveInstanceState(outState);
		
		// Only the id is saved; restore reloads the workout from workoutManager.
		outState.putLong("id", workout.getId());
	}
	
	/**
	 * Both apply buttons run this handler, so either one applies the cycle and the index together.
	 */
	@OnClick({R.id.progression_cycle_apply, R.id.progression_cycle_index_apply})
	public void onProgressionCycleApplyClicked()
	{
		// Pickers are 1-based, stored values are 0-based
		int index = progressionIndexPicker.getCurrentNum() - 1;
		// A picker value of 3 becomes stored value 2; the toast adds 1 back, showing the picker
		// values.
		int cycle = progressionCyclePicker.getCurrentNum() - 1;
		
		progressionManager.progressWorkout(workout, cycle, index);
		// Saved after progressWorkout so the new cycle and index persist, then the view is redrawn
		// from the managers.
		workoutManager.saveWorkout(workout);
		
		updateView();
		
		// The format arguments are the index first, then the cycle.
		Toast.makeText(getActivity(), getString(R.string.workout_progression_index_applied, index + 1, cycle + 1), Toast.LENGTH_SHORT).show();
	}
}
