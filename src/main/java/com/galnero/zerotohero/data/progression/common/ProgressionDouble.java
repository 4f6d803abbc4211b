/*
 * Applies double progression on top of BaseLinearProgression: the weight rises only once every set
 * reaches its max reps, and otherwise it stays put. The first workout, marked by a position in
 * cycle below 1, gets extra rep-range instructions and unknown weights. progressExercise sets the
 * position to 1 before the base progression runs, so the closing prepareExercise call takes the
 * ordinary path. The increment comes from the round manager for the movement, and getExercise
 * builds a fresh initial exercise.
 */
package com.galnero.zerotohero.data.progression.common;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.progression.MRSProgressionUtils;
import com.galnero.zerotohero.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ProgressionDouble extends BaseLinearProgression {

	public static final int PROGRESSION_ID = 3;

	@Override
	public int getProgressionId() {
		return PROGRESSION_ID;
	}

	@Override
	public String getProgressionName() {
		return resources.getString(R.string.progression_double);
	}

	@Override
	public String getProgressionDescription() {
		return resources.getString(R.string.progression_double_description);
	}

	/********** Initial Exercise *********/

	/*
		For double progressions, the first exercise requires reps but not weight.
	 */
	@Override
	public void prepareExercise(Exercise exercise) {

		super.prepareExercise(exercise);

		exercise.setComments(resources.getString(R.string.progression_double_comments));

		List<MovementSet> movementSetList = exercise.getMovementSetList();

		if (this.isFirstTime(exercise)) {

			if (movementSetList.size() == 0) {
				return;
			}

			// Only the first set's range drives the text. For example, min 8 and max 12 select the
			// range message formatted with 8 and 12, while 10 and 10 select the norange one.
			final int minReps = movementSetList.get(0).getMinReps();
			final int maxReps = movementSetList.get(0).getMaxReps();

			int firstCommentId = (minReps == maxReps) ?
					R.string.progression_double_comments_first_norange :
					R.string.progression_double_comments_first;

			// The first-time text is placed before the regular double progression comments and
			// replaces the text set just above.
			exercise.setComments(
					StringUtil.join("",
							resources.getString(firstCommentId, minReps, maxReps),
							resources.getString(R.string.progression_double_comments)
					)
			);

			for (MovementSet set : exercise.getMovementSetList()) {
				set.setIntendedWeight(Weight.UNKNOWN);
			}

		}
		else {
			exercise.setComments(resources.getString(R.string.progression_double_comments));
		}

	}

	@Override
	public void interEvaluateExercise(Exercise exercise) {

		super.interEvaluateExercise(exercise);

		exercise.setComments(resources.getString(R.string.progression_double_comments));

		if (this.isFirstTime(exercise)) {
			MRSProgressionUtils.interEvaluateExercise(exercise);
		}

	}

	private boolean isFirstTime(Exercise exercise) {
		// Both conditions are needed, so an exercise with no sets never counts as a first time.
		return (exercise.getMovementSetList().size() > 0) && exercise.getPositionInCycle() < 1;
	}

	private void setFirstTime(Exercise exercise, boolean isFirstTime) {
		if (isFirstTime) {
			exercise.setPositionInCycle(0);
		}
		else {
			exercise.setPositionInCycle(1);
		}
	}

	@Override
	public void progressExercise(Exercise exercise) {

		// This must come before super.progressExercise, because its final prepareExercise call
		// would otherwise rebuild the first-time comments and reset the new weights to unknown.
		this.setFirstTime(exercise, false);

		super.progressExercise(exercise);

	}

	@Override
	protected boolean meetsProgressionRequirements(Exercise exercise) {

		boolean allOnMax = true;

		for (MovementSet set : exercise.getMovementSetList()) {
			if (set.getPerformedReps() < set.getMaxReps()) {
				allOnMax = false;
			}
		}

		return allOnMax;

	}

	@Override
	protected void performProgression(Exercise exercise) {

		float progressionWeight = this.getIncrementWeight(exercise).value();
		for (MovementSet set : exercise.getMovementSetList()) {
			// For example, a performed weight of 40 with an increment value of 2.5 gives an
			// intended weight of 42.5.
			set.setIntendedWeight(set.getPerformedWeight() + progressionWeight);
		}

	}

	@Override
	protected Weight getIncrementWeight(Exercise exercise) {
		// The increment is the value getRoundOfMovement returns for this movement, read through
		// Weight.fromDbValue.
		return Weight.fromDbValue(getRoundManager().getRoundOfMovement(exercise.getMovementIdentifier()));
	}


	/********** Exercise Preparation **********/

	private Exercise prepareExercise(String movementId, int sets, int minReps, int maxReps) {

		Exercise exercise = new Exercise();
		exercise.setDate(System.currentTimeMillis());
		exercise.setMovement(movementId);

		List<MovementSet> movementSets = new ArrayList<>();
		for (int i = 0 ; i < sets ; i++) {

			movementSets.add(new MovementSet(
					movementId, maxReps, 0, minReps, maxReps, MovementSetManager.REST_DEFAULT,
					false, 0, Weight.UNKNOWN, 0.0f
			));

		}

		exercise.setMovementSetList(movementSets);

		exercise.setProgressionId(getProgressionId());
		// initialPrepareExercise in BaseLinearProgression sets every weight to Weight.UNKNOWN and
		// sets the linear instructions.
		initialPrepareExercise(exercise);

		return exercise;

	}

	public static Exercise getExercise(String movementId, int sets, int minReps, int maxReps) {

		ProgressionDouble progressionDouble = new ProgressionDouble();

		return progressionDouble.prepareExercise(movementId, sets, minReps, maxReps);

	}

}
