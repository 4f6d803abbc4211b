/*
 * Holds the movement being edited and working copies of its title, description, equipment and
 * category int, and drives the editor view through the contract. set copies these values from a
 * CustomMovement, user events then update them one at a time, and reload pushes them all to the
 * view on resume. Only customMovementId is kept in saved state; restore fetches the movement from
 * MovementManager by that id and calls set again, which replaces the working copies. Save writes
 * the current values back through MovementManager and closes the view.
 */
package com.galnero.zerotohero.features.movement_editor;

import android.content.res.Resources;
import android.os.Bundle;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.CustomMovement;
import com.galnero.zerotohero.data.movements.MovementCategory;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.util.StringUtil;

import icepick.Icepick;
import icepick.State;

import javax.inject.Inject;

public class MovementEditorPresenter implements MovementEditorContract.Presenter {

	public static final String TAG = "MovementPickerPresenter";

	@Inject
	Resources resources;
	@Inject
	MovementManager movementManager;
	@Inject
	WorkoutManager workoutManager;
	@State
	String customMovementId;
	private String title;
	private String description;
	private Equipment equipment;
	private CustomMovement movement;
	private int categories;

	private MovementEditorContract.View view;

	public MovementEditorPresenter(MovementEditorContract.View view) {
		this.view = view;
	}

	@Override
	public void init() {
		// Injection fills resources and the managers; it must run before reload or restore uses
		// them.
		ZTH.getComponent().inject(this);
	}

	@Override
	public void resume() {
		reload();
	}

	@Override
	public void pause() {

	}

	@Override
	public void setView(MovementEditorContract.View view) {
		this.view = view;
	}

	@Override
	public void saveInstance(Bundle bundle) {
		if (null != bundle) {
			Icepick.saveInstanceState(this, bundle);
		}
	}

	@Override
	public void restoreInstance(Bundle bundle) {
		if (null != bundle) {
			Icepick.restoreInstanceState(this, bundle);
			set(movementManager.getCustomMovement(customMovementId));
		}
	}

	@Override
	public void onSaveClicked() {
		// When StringUtil reports the title empty, nothing is saved and the view shows the length
		// error instead.
		if (!StringUtil.isEmpty(title)) {
			// Save using categories
			movementManager.saveCustomMovement(movement,
					categories,
					CustomMovement.equipmentToInt(equipment),
					description,
					title,
					true);
			view.exit();
		} else {
			view.showTitleLengthError();
		}
	}

	@Override
	public void onEquipmentItemClicked(int id) {
		// id is the menu item id, which the controller sets to the position in Equipment.values(),
		// so it indexes values() directly.
		equipment = Equipment.values()[id];
		view.setEquipmentText(resources.getString(equipment.getTitleResource()));
	}

	@Override
	public void set(CustomMovement movement) {
		customMovementId = movement.getMovementId();
		this.movement = movement;
		equipment = movement.getEquipment();
		title = movement.getTitle();
		description = movement.getDescription();
		categories = movement.getCategories();
	}

	private void reload() {
		// Skipped while no view is attached; the values are pushed on the next resume.
		if (null != view) {
			view.setEquipmentText(resources.getString(equipment.getTitleResource()));
			view.setTitle(title);
			view.setDescription(description);
			onCategoriesChanged();
		}
	}

	@Override
	public void onEquipmentMenuClicked() {
		view.showEquipmentMenu(equipment);
	}

	@Override
	public void onCategoryItemChecked(int id, boolean addNotRemove) {
		if (addNotRemove) {
			// categories holds several categories in one int; withCategory and withoutCategory
			// return the updated int, and the label is refreshed after either one.
			categories = MovementCategory.withCategory(categories, id);
		} else {
			categories = MovementCategory.withoutCategory(categories, id);
		}

		onCategoriesChanged();
	}

	@Override
	public void onCategoriesChanged() {
		view.setCategoryText(movementManager.categoryString(MovementCategory.getCategories(categories)));
	}

	@Override
	public void onCategoryMenuClicked() {
		view.showCategoryMenu(categories);
	}

	@Override
	public void onTitleChanged(String title) {
		this.title = title;
	}

	@Override
	public void onDescriptionChanged(String description) {
		this.description = description;
	}
}
