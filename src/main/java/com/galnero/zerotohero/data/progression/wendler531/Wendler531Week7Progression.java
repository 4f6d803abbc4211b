package com.galnero.zerotohero.data.progression.wendler531;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.data.weight.WeightCalculator;

import java.util.List;

/**
 * 531 Progression
 */
public class Wendler531Week7Progression extends CycleProgression {
  public static final int PROGRESSION_ID = 90;
  private static final float TRAINING_MAX_PERC = 0.90f;
  private static final float EXTENSION_INCREMENT = 1.05f;
  private int NUM_WORKOUTS_PER_CYCLE = 7;
  /**
   * Seven rows of three sets: the three working weeks twice, then a lighter row at 40 to 60%. Rows
   * line up with tagList and repList by index.
   */
  private float[][] percentageList =
      new float[][] { { .65f, .75f, .85f }, { .70f, .80f, .90f }, { .75f, .85f, .95f }, { .65f, .75f, .85f },
          { .70f, .80f, .90f }, { .75f, .85f, .95f }, { .40f, .50f, .60f } };
  /**
   * Every row except the last tags its third set AMRAP.
   */
  private int[][] tagList = TagManager.convertAmrapToTag(
      new boolean[][] { { false, false, true }, { false, false, true }, { false, false, true }, { false, false, true },
          { false, false, true }, { false, false, true }, { false, false, false } });
  private int[][] repList = new int[][] { { 5, 5, 5 }, { 3, 3, 3 }, { 5, 3, 1 }, { 5, 5, 5 }, { 3, 3, 3 }, { 5, 3, 1 }, { 5, 5, 5 } };

  /**
   * A unique ID. New const each time
   *
   * @return integer id
   */
  @Override public int getProgressionId() {
    return PROGRESSION_ID;
  }

  @Override public int getTrainingMaxProgressionBaseId() {
    // Uses the training max of Wendler531Progression instead of keeping its own.
    return Wendler531Progression.PROGRESSION_BASE_ID;
  }

  /**
   * A friendly name of the progression
   *
   * @return string representation of the progression
   */
  @Override public String getProgressionName() {
    // Shares its name and description strings with Wendler531Progression.
    return resources.getString(R.string.progression_531);
  }

  /**
   * A brief description of the Progression
   *
   * @return string description of the progression
   */
  @Override public String getProgressionDescription() {
    return resources.getString(R.string.progression_531_description);
  }

  @Override public String getTrainingMaxDefinition() {
    return getResources().getString(R.string.progression_531_trainingmax_definition);
  }

  @Override public int[][] getIntendedRepsList() {
    return repList;
  }

  @Override public float getWeightBase(int n, Exercise exercise, int i) {
    // For example, a training max of 100 gives a base of 90.
    return TRAINING_MAX_PERC * (getTrainingMax(exercise.getMovementIdentifier()).getWeight());
  }

  /**
   * The intended percentage based off previous values
   *
   * @return a multi-dimensional array representing the percentages for the progression (where every
   * element is an set ordered set in place According to the index represented
   */
  @Override public float[][] getIntendedPercentagesList() {
    return percentageList;
  }

  /**
   * An multi-dimensional list of tags. i.e. Warmup or Super Set. This is based off the index order
   * of percentages. i.e.  0,0 and percentages[0][0] are all related to the same set
   *
   * @return Multi-dimensional array of sets
   */
  @Override public int[][] getTagList() {
    return tagList;
  }

  @Override public int getCycleLength() {
    return NUM_WORKOUTS_PER_CYCLE;
  }

  @Override public int getRest(int n, int i) {
    return Wendler531Utils.T1_REST;
  }

  /**
   * Raises the training max when the exercise is at position 2 or 6 of the cycle
   */
  @Override public void postEvaluateExercise(Exercise exercise) {
    int positionInCycle = exercise.getPositionInCycle();
    // Unlike the sibling classes, each raise is a single CYCLE_WEIGHT_INCREMENT with no cycle
    // multiplier. It is applied every time the exercise is evaluated at either position.
    if (positionInCycle == 2 || positionInCycle == 6) {

      Weight increment = Wendler531Progression.CYCLE_WEIGHT_INCREMENT;

      // movements in category 128 get a doubled increment
      if (movementManager.hasCategory(exercise.getMovementIdentifier(), 128)) {
        increment = increment.x(2);
      }

      upTrainingMax(exercise, increment.value());
    }
  }

  @Override public String getExtensionDescription(Exercise ex) {
    return resources.getString(R.string.wendler_531_extension_definition);
  }

  /**
   * Same rule as Wendler531Progression: returns null for an empty set list. Otherwise the extra
   * set takes the larger of the EXTENSION_INCREMENT result and the set weight plus the rounding
   * step.
   */
  @Override public MovementSet getExtensionSet(Exercise exercise) {
    MovementSet extensionSet = null;
    List<MovementSet> sets = exercise.getMovementSetList();

    if (sets.size() < 1) {
      return null;
    }

    // The weight change goes to this new object, not to the element stored in the list.
    MovementSet lastSet = new MovementSet(sets.get(sets.size() - 1));

    float setWeight = lastSet.getIntendedWeight();
    float increasedWeightByPercent = WeightCalculator.of(setWeight, EXTENSION_INCREMENT);
    float increasedWeightByRound = WeightCalculator.plus(setWeight, roundManager.getRoundOfMovement(lastSet.getMovement()));
    lastSet.setIntendedWeight(Math.max(increasedWeightByPercent, increasedWeightByRound));
    extensionSet = prepareExtensionSet(lastSet);

    return extensionSet;
  }
}
