/*
 * Replaces an exercise's sets with a fixed accessory template of three identical sets, each built
 * from the same constant arguments with an unknown weight, then sets the accessory comments text
 * and marks the exercise not completed. progressExercise runs the base step first and then
 * rebuilds this template, so the sets never change load from one workout to the next.
 */
package com.galnero.zerotohero.data.progression.wendler531;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.progression.IProgression;

import java.util.List;

public class Wendler531Accessory2Progression extends IProgression {
  public static final int PROGRESSION_ID = 26;

  @Override public void prepareExercise(Exercise exercise) {
    super.prepareExercise(exercise);
    List<MovementSet> movementSetList = exercise.getMovementSetList();
    // Clearing first replaces the earlier sets, with any logged results, instead of appending
    // three more.
    movementSetList.clear();
    for(int i = 0; i<3; i++){
      MovementSet movementSet = new MovementSet(exercise.getMovementIdentifier(), 10, 0, 10, 10, 60, false, 0,
          Weight.UNKNOWN,
          0.0F);
      movementSetList.add(movementSet);
    }
    exercise.setComments(resources.getString(R.string.progression_531_accessory2_comments));
    exercise.setTotalCompleted(false);
  }

  @Override public void progressExercise(Exercise previous) {
    super.progressExercise(previous);
    // Rebuilding after the base step means each progression ends with the same three sets.
    prepareExercise(previous);
  }

  @Override public int getProgressionId() {
    return PROGRESSION_ID;
  }

  @Override public String getProgressionName() {
    return resources.getString(R.string.progression_531_accessory2);
  }

  @Override public String getProgressionDescription() {
    return resources.getString(R.string.progression_531_accessory2_description);
  }
}
