/*
 * Backs a cycle progression entirely with a ProgressionConfiguration. The id, name, description
 * and every per-workout, per-set table are read from it on each call, and the two setters write
 * into it. Tables are indexed [workout][set], so an index past the end of a row throws
 * ArrayIndexOutOfBoundsException. Automatic cycling is switched off, and the weight base can come
 * from the exercise's performance instead of the inherited calculation.
 */
package com.galnero.zerotohero.data.progression.common;

import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.progression.PercentageProgressionUtils;
import com.galnero.zerotohero.data.progression.ProgressionConfiguration;

public class CustomCycleProgression extends CycleProgression {

	private ProgressionConfiguration configuration;

	public CustomCycleProgression(ProgressionConfiguration configuration) {
		this.configuration = configuration;
	}

	public ProgressionConfiguration getConfiguration() {
		return configuration;
	}

	@Override
	public int getProgressionId() {
		return (int) configuration.getId();
	}

	@Override
	public String getProgressionName() {
		return configuration.getName();
	}

	@Override
	public String getProgressionDescription() {
		return configuration.getDescription();
	}

	@Override
	public float[][] getIntendedPercentagesList() {
		return configuration.getPercentagesArray();
	}

	@Override
	public Weight getAbsoluteWeight(int workoutNum, int set) {
		return Weight.fromDbValue(configuration.getAbsoluteWeightsArray()[workoutNum][set]);
	}

	@Override
	public int[][] getTagList() {
		return configuration.getTagsArray();
	}

	@Override
	public int[][] getIntendedRepsList() {
		return configuration.getIntendedRepsArray();
	}

	@Override
	public int[][] getMinRepsList() {
		return configuration.getMinRepsArray();
	}

	@Override
	public int[][] getMaxRepsList() {
		return configuration.getMaxRepsArray();
	}

	@Override
	public int getRest(int workout, int set) {
		return configuration.getRestList()[workout][set];
	}

	@Override
	public float getWeightBase(int workoutNum, Exercise exercise, int set) {

		// The checks run in order: a set based on performance uses the performance base, and a set
		// that is itself the performance base gets Weight.UNKNOWN. Only when neither applies does
		// CycleProgression compute the base.
		return PercentageProgressionUtils.isBasedOnPerformance(exercise, set) ?
				PercentageProgressionUtils.getPerformanceBase(exercise, set) :
				PercentageProgressionUtils.isPerformanceBase(exercise, set) ?
						Weight.UNKNOWN :
						super.getWeightBase(workoutNum, exercise, set);

	}

	@Override
	protected void progressCycles(Exercise exercise, int cycles) {
		// Disables the base automatic cycling
	}

	/**
	 * This writes into the configuration object passed to the constructor, so getProgressionName
	 * returns the new name at once.
	 */
	public void setProgressionName(String progressionName) {
		configuration.setName(progressionName);
	}

	public void setProgressionDescription(String description) {
		configuration.setDescription(description);
	}

}
