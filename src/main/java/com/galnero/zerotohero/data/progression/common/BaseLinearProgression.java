/*
 * Implements linear progression. After a workout, each set's intended weight becomes its performed
 * weight plus an increment when every set reached its max reps and the subclass requirement also
 * passes; otherwise it stays at the performed weight. Each preparation step resets the comments to
 * the linear instructions. progressExercise ends by calling prepareExercise, so overriding
 * subclasses rerun their own setup. Subclasses adjust behaviour through the increment, the extra
 * requirement hook and the two weight-setting steps.
 */
package com.galnero.zerotohero.data.progression.common;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.MRSProgressionUtils;
import com.galnero.zerotohero.data.progression.RepProgressionUtils;
import com.galnero.zerotohero.data.weight.WeightCalculator;

import timber.log.Timber;

public abstract class BaseLinearProgression extends IProgression {

	@Override
	public void prepareExercise(Exercise exercise) {

		super.prepareExercise(exercise);

		exercise.setComments(resources.getString(R.string.progression_linear_instructions));

	}

	@Override
	public void interEvaluateExercise(Exercise exercise) {

		super.interEvaluateExercise(exercise);

		exercise.setComments(resources.getString(R.string.progression_linear_instructions));
		MRSProgressionUtils.interEvaluateExercise(exercise);

	}

	@Override
	public void progressExercise(Exercise exercise) {

		super.progressExercise(exercise);

		// For example, with max reps 5 and performed reps 5, 5, 4, the loop stops at the third set
		// and the exercise deloads; with no sets at all the flag stays true.
		boolean shouldProgress = true;
		for (MovementSet set : exercise.getMovementSetList()) {
			if (set.getPerformedReps() < set.getMaxReps()) {
				shouldProgress = false;
				break;
			}
		}

		if (!meetsProgressionRequirements(exercise))
			shouldProgress = false;

		if (shouldProgress) {
			Timber.d("Progressing movement %1$s", exercise.getMovementIdentifier());
			performProgression(exercise);
		}
		else {
			Timber.d("Deloading movement %1$s", exercise.getMovementIdentifier());
			performDeload(exercise);
		}

		// This runs last so that a subclass's prepareExercise sees the new intended weights.
		prepareExercise(exercise);

	}

	protected void performProgression(Exercise exercise) {

		for (MovementSet set : exercise.getMovementSetList()) {
			// Each set is raised from its own performed weight, so sets done at different weights
			// keep their spacing.
			set.setIntendedWeight(WeightCalculator.plus(set.getPerformedWeight(), this.getIncrementWeight(exercise).value()));
		}

	}

	protected void performDeload(Exercise exercise) {

		for (MovementSet set : exercise.getMovementSetList()) {
			set.setIntendedWeight(set.getPerformedWeight());
		}

	}

	protected Weight getIncrementWeight(Exercise exercise) {
		return Weight.from(2.5f, 5.0f);
	}

	protected boolean meetsProgressionRequirements(Exercise exercise) {
		return true;
	};

	@Override
	public boolean needsRebaseFromTemplate(Exercise previous, Exercise template) {

		if (super.needsRebaseFromTemplate(previous, template))
			return true;

		return RepProgressionUtils.needsRebaseFromTemplate(previous, template);

	}

	/********** Initial Exercise *********/

	/*
		The initial exercise requires reps but not weight.
	 */
	@Override
	public void initialPrepareExercise(Exercise exercise) {

		super.initialPrepareExercise(exercise);

		for (MovementSet set : exercise.getMovementSetList()) {
			set.setIntendedWeight(Weight.UNKNOWN);
		}

		exercise.setComments(resources.getString(R.string.progression_linear_instructions));

	}

}
