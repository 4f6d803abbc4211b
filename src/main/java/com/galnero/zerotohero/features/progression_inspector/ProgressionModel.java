/*
 * Mutable value for one set in the grid: rep range, intended reps, tag, rest seconds and both
 * kinds of weight. Its public fields are written directly by the editor callbacks and read and
 * written by the presenter.
 */
package com.galnero.zerotohero.features.progression_inspector;

public class ProgressionModel {
	public int minReps;
	public int maxReps;
	public int intededReps;
	public int tags;
	public int rest;
	public float relativeWeight;
	public float absoluteWeight;

	/**
	 * Every value starts at zero; tags and rest keep their default zero because the delegated
	 * constructor does not set them.
	 */
	public ProgressionModel() {
		this(0, 0f, 0f);
	}

	public ProgressionModel(int intededReps, int maxReps, int minReps, float relativeWeight, float absoluteWeight,
													int rest, int tags) {
		this.intededReps = intededReps;
		this.maxReps = maxReps;
		this.minReps = minReps;
		this.relativeWeight = relativeWeight;
		this.absoluteWeight = absoluteWeight;
		this.tags = tags;
		this.rest = rest;
	}

	/**
	 * Field-by-field copy, used to seed a new set from the last one, so later edits to the copy
	 * leave the original unchanged.
	 */
	public ProgressionModel(ProgressionModel model) {
		this.intededReps = model.intededReps;
		this.maxReps = model.maxReps;
		this.minReps = model.minReps;
		this.relativeWeight = model.relativeWeight;
		this.absoluteWeight = model.absoluteWeight;
		this.tags = model.tags;
		this.rest = model.rest;
	}

	/**
	 * Min, max and intended reps all get the same count, while tags and rest stay at zero.
	 */
	public ProgressionModel(int intededReps, float relativeWeight, float absoluteWeight) {
		this.maxReps = this.minReps = this.intededReps = intededReps;
		this.relativeWeight = relativeWeight;
		this.absoluteWeight = absoluteWeight;
	}
}
