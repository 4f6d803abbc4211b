/*
 * Pairs an exercise with two display flags, showIntro and isOpen, which stay false until set.
 * getModelList wraps the exercises in order, one new model each; an empty list gives an empty
 * result, and a null list throws from the for-each loop.
 */
package com.galnero.zerotohero.ui.list.exercise_history;

import com.galnero.zerotohero.data.exercise.Exercise;

import java.util.ArrayList;
import java.util.List;

public class ExerciseSetsListModel {

	Exercise exercise;
	boolean showIntro;
	boolean isOpen;

	public ExerciseSetsListModel(Exercise exercise) {
		this.exercise = exercise;
	}

	public static List<ExerciseSetsListModel> getModelList(List<Exercise> exercises) {
		List<ExerciseSetsListModel> exerciseSetsListModels = new ArrayList<>();
		for (Exercise exercise : exercises) {
			exerciseSetsListModels.add(new ExerciseSetsListModel(exercise));
		}
		return exerciseSetsListModels;
	}

	public Exercise getExercise() {
		return exercise;
	}

	public void setExercise(Exercise exercise) {
		this.exercise = exercise;
	}

	public boolean isShowIntro() {
		return showIntro;
	}

	public void setShowIntro(boolean showIntro) {
		this.showIntro = showIntro;
	}

	public boolean isOpen() {
		return isOpen;
	}

	public void setOpen(boolean open) {
		isOpen = open;
	}
}
