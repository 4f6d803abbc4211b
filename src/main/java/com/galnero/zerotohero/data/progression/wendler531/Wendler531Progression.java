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
 * 531 Progression from Wendler.
 */
public class Wendler531Progression extends CycleProgression {
  /**
   * Other 5/3/1 progressions return this id from getTrainingMaxProgressionBaseId. getProgressionId
   * here returns the same value, 1.
   */
  public static final int PROGRESSION_BASE_ID = 1;
  /**
   * Per-cycle training max increase, also used by FSL1, FSL2 and Week7. Changing it changes all
   * four.
   */
  public static final Weight CYCLE_WEIGHT_INCREMENT = Weight.from(2.5f, 5f);
  private static final float TRAINING_MAX_PERC = 0.90f;
  private static final float EXTENSION_INCREMENT = 1.05f;
  private int NUM_WORKOUTS_PER_CYCLE = 4;
  /**
   * Four workouts of three sets. Rows line up with tagList and repList by index, and the row count
   * equals NUM_WORKOUTS_PER_CYCLE.
   */
  private float[][] percentageList =
      new float[][] { { .65f, .75f, .85f }, { .70f, .80f, .90f }, { .75f, .85f, .95f }, { .40f, .50f, .60f } };
  /**
   * The third set of each of the first three workouts is AMRAP; the fourth workout has no AMRAP
   * set.
   */
  private int[][] tagList = TagManager.convertAmrapToTag(
      new boolean[][] { { false, false, true }, { false, false, true }, { false, false, true }, { false, false, false } });
  private int[][] repList = new int[][] { { 5, 5, 5 }, { 3, 3, 3 }, { 5, 3, 1 }, { 5, 5, 5 } };

  /**
   * A unique ID. New const each time
   *
   * @return integer id
   */
  @Override public int getProgressionId() {
    return 1;
  }

  /**
   * A friendly name of the progression
   *
   * @return string representation of the progression
   */
  @Override public String getProgressionName() {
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

  /**
   * The training max scaled by TRAINING_MAX_PERC
   *
   * @return the base weight for a given progression
   */
  @Override public float getWeightBase(int n, Exercise exercise, int i) {
    // For example, a training max of 200 gives a base of 180.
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

  @Override public void progressCycles(Exercise exercise, int cycles) {
    // Scales with cycles, so 2 cycles gives twice the increment.
    Weight increment = CYCLE_WEIGHT_INCREMENT.x(cycles);

    // movements in category 128 get a doubled increment
    if (movementManager.hasCategory(exercise.getMovementIdentifier(), 128)) {
      increment = increment.x(2);
    }

    getTrainingMax(exercise.getMovementIdentifier());

    upTrainingMax(exercise, increment.value());
  }

  @Override public String getExtensionDescription(Exercise ex) {
    return resources.getString(R.string.wendler_531_extension_definition);
  }

  /**
   * Builds one extra set from the last set. Its weight is the larger of the EXTENSION_INCREMENT
   * result and the set weight plus the movement's rounding step. Returns null when the exercise
   * has no sets, so callers must handle null.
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
