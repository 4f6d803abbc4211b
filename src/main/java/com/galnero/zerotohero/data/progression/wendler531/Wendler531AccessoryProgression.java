package com.galnero.zerotohero.data.progression.wendler531;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.progression.CycleProgression;

/**
 * Accessory work at fixed percentages with 10 reps per set. The training max never rises through
 * this class because progressCycles does nothing.
 */
public class Wendler531AccessoryProgression extends CycleProgression {
  public static final int PROGRESSION_ID = 2;
  public static final int PROGRESSION_ID_BASE = 1;
  private static final float TRAINING_MAX_PERC = 0.90f;
  private int NUM_CYCLES = 3;
  /**
   * Twelve rows of five sets: four workouts each at 50%, 60% and 70%. The row count must match
   * getCycleLength and the rows of repList and tagList.
   */
  private float[][] percentageList =
      new float[][] { { .50f, .50f, .50f, .50f, .50f }, { .50f, .50f, .50f, .50f, .50f },
          { .50f, .50f, .50f, .50f, .50f }, { .50f, .50f, .50f, .50f, .50f },
          { .60f, .60f, .60f, .60f, .60f }, { .60f, .60f, .60f, .60f, .60f },
          { .60f, .60f, .60f, .60f, .60f }, { .60f, .60f, .60f, .60f, .60f },
          { .70f, .70f, .70f, .70f, .70f }, { .70f, .70f, .70f, .70f, .70f },
          { .70f, .70f, .70f, .70f, .70f }, { .70f, .70f, .70f, .70f, .70f } };

  private int[][] repList =
      new int[][] { { 10, 10, 10, 10, 10 }, { 10, 10, 10, 10, 10 }, { 10, 10, 10, 10, 10 },
          { 10, 10, 10, 10, 10 }, { 10, 10, 10, 10, 10 }, { 10, 10, 10, 10, 10 },
          { 10, 10, 10, 10, 10 }, { 10, 10, 10, 10, 10 }, { 10, 10, 10, 10, 10 },
          { 10, 10, 10, 10, 10 }, { 10, 10, 10, 10, 10 }, { 10, 10, 10, 10, 10 } };

  private int[][] tagList;

  public Wendler531AccessoryProgression() {
    // Same 12 by 5 shape as the percentage table; every entry stays 0 because nothing here writes
    // to it.
    tagList = new int[12][5];
  };

  /**
   * A unique ID. New const each time
   *
   * @return integer id
   */
  @Override public int getProgressionId() {
    return PROGRESSION_ID;
  }

  /**
   * A friendly name of the progression
   *
   * @return string representation of the progression
   */
  @Override public String getProgressionName() {
    return resources.getString(R.string.progression_531_accessory);
  }

  /**
   * A brief description of the Progression
   *
   * @return string description of the progression
   */
  @Override public String getProgressionDescription() {
    return resources.getString(R.string.progression_531_accessory_description);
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

  /**
   * An multi-dimensional list related to percentages.
   *
   * @return Multi-dimensional array of reps
   */
  @Override public int[][] getIntendedRepsList() {
    return repList;
  }

  /**
   * Left empty, so completed cycles leave the training max unchanged.
   */
  @Override protected void progressCycles(Exercise exercise, int cycles) {

  }

  /**
   * The base of all percentages: the training max scaled by TRAINING_MAX_PERC.
   *
   * @return the base weight for a given progression
   */
  @Override public float getWeightBase(int workoutNum, Exercise exercise, int set) {
    // For example, a training max of 100 gives a base of 90, so a 50% row works from 45.
    return TRAINING_MAX_PERC * (getTrainingMax(exercise.getMovementIdentifier()).getWeight());
  }

  @Override public int getTrainingMaxProgressionBaseId() {
    // Same value as PROGRESSION_ID_BASE and Wendler531Progression.PROGRESSION_BASE_ID.
    return 1;
  }

  @Override public String getTrainingMaxDefinition() {
    return resources.getString(R.string.progression_531_trainingmax_definition);
  }

  @Override public int getCycleLength() {
    return 12;
  }

  @Override public int getRest(int workoutNum, int set) {
    // Same value as Wendler531Utils.T2_REST.
    return 180;
  }
}
