/*
 * Holds the progression under edit and a mutable grid of ProgressionModel objects, one list per
 * workout with one model per set, and drives the view. When it resumes it either asks the view to
 * pick a progression or builds the grid from the progression's configuration and displays it. Set
 * edits change the models in place, add and remove change the lists, and save copies every model
 * back into parallel 2D arrays on a configuration before storing it through the injected
 * ProgressionManager. init must run before any call that uses the manager, because the manager
 * field is only filled there.
 */
package com.galnero.zerotohero.features.progression_inspector;

import android.os.Bundle;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.ProgressionConfiguration;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.progression.common.CustomCycleProgression;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProgressionInspectorPresenter implements ProgressionInspectorContract.Presenter {

	/**
	 * Filled by init through the application component; null until then.
	 */
	@Inject
	ProgressionManager progressionManager;

	private ProgressionInspectorContract.View view;
	private CustomCycleProgression editingProgression;
	/**
	 * Null until loadItems runs; save does nothing while it is null, and the click handlers index
	 * into it without a check.
	 */
	private List<List<ProgressionModel>> modelList;

	@Override
	public void init() {
		ZTH.getComponent().inject(this);
	}

	/**
	 * Each resume with a progression rebuilds modelList from the manager, replacing the previous
	 * list object.
	 */
	@Override
	public void resume() {
		if (editingProgression == null) {
			view.pickProgression();
		} else {
			loadItems();
		}
	}

	@Override
	public void pause() {

	}

	@Override
	public void setProgression(int progressionId) {
		IProgression progression = progressionManager.getProgression(progressionId);
		setProgression(progression);
	}

	@Override
	public void setEditingProgression(CustomCycleProgression progression) {
		this.editingProgression = progression;
	}

	/**
	 * The new configuration is saved at once, so editing starts on a stored custom progression.
	 */
	@Override
	public void editNewProgression() {
		ProgressionConfiguration configuration = progressionManager.newProgression();
		CustomCycleProgression customCycleProgression = progressionManager.saveCustomProgressionConfiguration
			(configuration);
		setEditingProgression(customCycleProgression);
	}

	@Override
	public void editExistingProgression(int progressionId) {
		IProgression progression = progressionManager.getProgression(progressionId);
		setProgression(progression);
	}

	@Override
	public void onRemoveSetClicked(int workout, int set) {
		modelList.get(workout).remove(set);
	}

	/**
	 * A custom progression is swapped for the manager's editable instance, and a plain cycle
	 * progression is converted and saved as a new custom one. A progression of any other kind
	 * leaves editingProgression unchanged.
	 */
	@Override
	public void setProgression(IProgression progression) {
		if (progressionManager.isCustomProgression(progression)) {
			editingProgression = progressionManager.getEditableProgression((CustomCycleProgression) progression);
		} else if (progressionManager.isCycleProgression(progression)) {
			startEditingProgression((CycleProgression) progression);
		}
	}

	public void startEditingProgression(CycleProgression progression) {
		ProgressionConfiguration progressionConfiguration = progressionManager.editCycleProgression(progression);
		editingProgression = progressionManager.saveCustomProgressionConfiguration(progressionConfiguration);
	}

	private void loadItems() {
		modelList = getModelList(editingProgression);
		view.displayItems(modelList);
	}

	/**
	 * The grid's shape comes from the progression's intended-percentages list: its length is the
	 * number of workouts and each row's length is the number of sets in that workout. The values
	 * come from the configuration arrays at the same indices. For example, rows of length 3 and 4
	 * give two workouts with 3 and 4 models. Each configuration array must be at least that large
	 * in every row.
	 */
	private List<List<ProgressionModel>> getModelList(CycleProgression cycleProgression) {
		List<List<ProgressionModel>> modelList = new ArrayList<>();

		ProgressionConfiguration progressionConfiguration = progressionManager.editCycleProgression
			(cycleProgression);
		int[][] intendedReps = progressionConfiguration.getIntendedRepsArray();
		int[][] maxReps = progressionConfiguration.getMaxRepsArray();
		int[][] minReps = progressionConfiguration.getMinRepsArray();
		float[][] percentages = progressionConfiguration.getPercentagesArray();
		float[][] weights = progressionConfiguration.getAbsoluteWeightsArray();
		int[][] rest = progressionConfiguration.getRestList();
		int[][] tags = progressionConfiguration.getTagsArray();

		for (int week = 0, numberOfWeeks = cycleProgression.getIntendedPercentagesList().length; week <
			numberOfWeeks;
			 week++) {
			List<ProgressionModel> thisWeek = new ArrayList<>();
			for (int set = 0; set < cycleProgression.getIntendedPercentagesList()[week].length; set++) {
				thisWeek.add(new ProgressionModel(intendedReps[week][set], maxReps[week][set], minReps[week][set],
					percentages[week][set], weights[week][set], rest[week][set], tags[week][set]));
			}
			modelList.add(thisWeek);
		}

		return modelList;
	}

	/**
	 * Reverses getModelList: each workout becomes one row in each of seven parallel arrays, and
	 * rows may differ in length. relativeWeight is written to percentages and absoluteWeight to
	 * weights. The same configuration object is filled and returned.
	 */
	private ProgressionConfiguration convertItems(ProgressionConfiguration configuration, List<List<ProgressionModel>>
		modelList) {

		float[][] percentages = new float[modelList.size()][];
		float[][] weights = new float[modelList.size()][];
		int[][] intendedReps = new int[modelList.size()][];
		int[][] minReps = new int[modelList.size()][];
		int[][] maxReps = new int[modelList.size()][];
		int[][] rest = new int[modelList.size()][];
		int[][] tags = new int[modelList.size()][];

		for (int workout = 0; workout < modelList.size(); workout++) {
			List<ProgressionModel> workoutList = modelList.get(workout);
			float[] p = new float[workoutList.size()];
			float[] w = new float[workoutList.size()];
			int[] ir = new int[workoutList.size()];
			int[] minr = new int[workoutList.size()];
			int[] maxr = new int[workoutList.size()];
			int[] restSeconds = new int[workoutList.size()];
			int[] t = new int[workoutList.size()];

			for (int set = 0; set < workoutList.size(); set++) {
				ProgressionModel setModel = workoutList.get(set);
				w[set] = setModel.absoluteWeight;
				p[set] = setModel.relativeWeight;
				ir[set] = setModel.intededReps;
				maxr[set] = setModel.maxReps;
				minr[set] = setModel.minReps;
				restSeconds[set] = setModel.rest;
				t[set] = setModel.tags;
			}

			percentages[workout] = p;
			weights[workout] = w;
			intendedReps[workout] = ir;
			minReps[workout] = minr;
			maxReps[workout] = maxr;
			rest[workout] = restSeconds;
			tags[workout] = t;
		}

		configuration.setIntendedRepsList(intendedReps);
		configuration.setAbsoluteWeights(weights);
		configuration.setMinRepsList(minReps);
		configuration.setMaxRepsList(maxReps);
		configuration.setRestList(rest);
		configuration.setPercentagesList(percentages);
		configuration.setTagsList(tags);

		return configuration;
	}

	@Override
	public void setView(ProgressionInspectorContract.View view) {
		this.view = view;
	}

	@Override
	public void saveInstance(Bundle bundle) {

	}

	@Override
	public void restoreInstance(Bundle bundle) {

	}

	/**
	 * An index past the end adds exactly one workout and moves the index to it; for example,
	 * workout 5 with 3 workouts adds one at index 3. The new set copies the workout's last set, or
	 * starts at all zeros when the workout is empty. The whole grid is then shown again.
	 */
	@Override
	public void onAddSetClicked(int workout) {
		if (workout >= modelList.size()) {
			workout = modelList.size();
			List<ProgressionModel> list = new ArrayList<>();
			modelList.add(list);
		}

		List<ProgressionModel> thisWorkout = modelList.get(workout);
		ProgressionModel model;

		if (thisWorkout.size() > 0) {
			model = new ProgressionModel(thisWorkout.get(thisWorkout.size() - 1));
		} else {
			model = new ProgressionModel();
		}

		modelList.get(workout).add(model);
		view.displayItems(modelList);
	}

	@Override
	public void onSetClicked(int workout, int set) {
		view.editProgressionSet(modelList.get(workout).get(set), workout, set);
	}

	@Override
	public void onEditProgressionDetailsClicked() {
		view.editDetails(editingProgression.getProgressionName(), editingProgression.getProgressionDescription());
	}

	/**
	 * The details are written onto the progression and then the whole grid is saved along with
	 * them.
	 */
	@Override
	public void onDetailsSaved(String name, String description) {
		editingProgression.setProgressionName(name);
		editingProgression.setProgressionDescription(description);
		save();
	}

	/**
	 * exit runs before the broadcast, so the target controller is notified after this controller
	 * is popped.
	 */
	@Override
	public void onSaveClicked() {
		save();
		view.exit();
		if (editingProgression != null) {
			view.broadcastProgressionSaved(editingProgression.getProgressionId());
		}
	}

	/**
	 * Nothing is saved when no grid has been loaded. Otherwise the grid overwrites the arrays of
	 * the edited progression's own configuration, or of a new one when nothing is being edited,
	 * and the result goes to saveCustomProgressionConfiguration.
	 */
	private void save() {
		ProgressionConfiguration configuration;

		if (modelList == null) {
			return;
		}

		if (editingProgression != null) {
			configuration = editingProgression.getConfiguration();
		} else {
			configuration = new ProgressionConfiguration();
		}

		configuration = convertItems(configuration, modelList);
		progressionManager.saveCustomProgressionConfiguration(configuration);
	}
}
