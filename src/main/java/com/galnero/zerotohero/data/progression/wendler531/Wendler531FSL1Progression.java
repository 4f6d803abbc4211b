package com.galnero.zerotohero.data.progression.wendler531;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.tags.TagManager;

/**
 * 531 Progression
 */
public class Wendler531FSL1Progression extends CycleProgression {
  public static final int PROGRESSION_ID = 88;
  private static final float TRAINING_MAX_PERC = 0.90f;
  private static final float EXTENSION_INCREMENT = 1.05f;
  private int NUM_WORKOUTS_PER_CYCLE = 4;
  /**
   * Four workouts of six sets: three main sets, then three more at the first set's percentage (.65
   * in the first row). Each row here must line up by index with tagList, repList and minRepList.
   */
  private float[][] percentageList =
      new float[][] { { .65f, .75f, .85f, .65f, .65f, .65f }, { .70f, .80f, .90f, .70f, .70f, .70f },
          { .75f, .85f, .95f, .75f, .75f, .75f }, { .40f, .50f, .60f, .40f, .40f, .40f } };
  /**
   * Only the third set of the first three workouts is tagged AMRAP; the last workout has no AMRAP
   * set.
   */
  private int[][] tagList = TagManager.convertAmrapToTag(
      new boolean[][] { { false, false, true, false, false, false },
          { false, false, true, false, false, false }, { false, false, true, false, false, false },
          { false, false, false, false, false, false } });
  /**
   * Extra sets run from 5 reps (minRepList) to 8 (this list). For the main sets the minimum and
   * maximum are equal.
   */
  private int[][] repList =
      new int[][] { { 5, 5, 5, 8, 8, 8 }, { 3, 3, 3, 8, 8, 8 }, { 5, 3, 1, 8, 8, 8 }, { 5, 5, 5, 8, 8, 8 } };
  private int[][] minRepList =
      new int[][] { { 5, 5, 5, 5, 5, 5 }, { 3, 3, 3, 5, 5, 5 }, { 5, 3, 1, 5, 5, 5 }, { 5, 5, 5, 5, 5, 5 } };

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
    return resources.getString(R.string.progression_531_fsl1);
  }

  /**
   * A brief description of the Progression
   *
   * @return string description of the progression
   */
  @Override public String getProgressionDescription() {
    return resources.getString(R.string.progression_531_fsl1_description);
  }

  @Override public String getTrainingMaxDefinition() {
    return getResources().getString(R.string.progression_531_trainingmax_definition);
  }

  @Override public int[][] getIntendedRepsList() {
    // Intended reps follow the upper bound.
    return getMaxRepsList();
  }

  @Override public int[][] getMaxRepsList() {
    return repList;
  }

  @Override public int[][] getMinRepsList() {
    return minRepList;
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

  @Override public void progressCycles(Exercise exercise, int cycles) {
    // The increment scales with cycles. For example, 2 cycles gives twice CYCLE_WEIGHT_INCREMENT,
    // or four times for category 128.
    Weight increment = Wendler531Progression.CYCLE_WEIGHT_INCREMENT.x(cycles);

    // movements in category 128 get a doubled increment
    if (movementManager.hasCategory(exercise.getMovementIdentifier(), 128)) {
      increment = increment.x(2);
    }

    upTrainingMax(exercise, increment.value());
  }

}
