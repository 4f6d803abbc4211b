/*
 * Runs exercises that have no planned sets. Preparing or progressing an exercise empties its set
 * list, and the user grows it one set at a time through getExtensionSet. Each new set copies the
 * reps and weight of the last completed set, and no set is offered while the last set is
 * unfinished. Set edits are reported as not allowed.
 */
package com.galnero.zerotohero.data.progression.common;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.progression.IProgression;

import java.util.List;

public class FreestyleProgression extends IProgression {

	public static final int PROGRESSION_ID = 74;

	@Override
	public int getProgressionId() {
		return PROGRESSION_ID;
	}

	@Override
	public boolean allowsSetEdits() {
		return false;
	}

	@Override
	public String getProgressionName() {
		return resources.getString(R.string.progression_freestyle);
	}

	@Override
	public String getProgressionDescription() {
		return resources.getString(R.string.progression_freestyle_description);
	}

	@Override
	public void prepareExercise(Exercise exercise) {

		super.prepareExercise(exercise);

		exercise.getMovementSetList().clear();

	}

	@Override
	public void progressExercise(Exercise previous) {

		super.progressExercise(previous);

		// Progressing only clears the sets, so the next workout starts empty whatever was
		// performed.
		this.prepareExercise(previous);

	}

	@Override
	public MovementSet getExtensionSet(Exercise exercise) {

		List<MovementSet> movementSets = exercise.getMovementSetList();
		MovementSet set;

		if (movementSets.size() == 0) {
			// The first set of an empty exercise gets zero reps, the default rest and an unknown
			// weight.
			set = new MovementSet(exercise.getMovementIdentifier(), 0, 0, 0, 0, MovementSetManager.REST_DEFAULT, false, 0, Weight.UNKNOWN, 0.0f);
		}
		else {
			MovementSet last = movementSets.get(movementSets.size() - 1);
			if (!last.isCompleted()) {
				// Returning null offers no extension until the last set is completed.
				set = null;
			}
			else {
				set = prepareExtensionSet(new MovementSet(
								last.getMovement(),
								last.getPerformedReps(),
								0,
								last.getPerformedReps(),
								last.getPerformedReps(),
								MovementSetManager.REST_DEFAULT,
								false,
								0,
								last.getPerformedWeight(),
								0.0f
							));
			}
		}

		return set;

	}
	
	@Override
	public String getExtensionDescription(Exercise exercise) {

		return resources.getString(R.string.progression_freestyle_extenstion_description);
	}

}
