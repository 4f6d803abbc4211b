/*
 * Defines the two halves of the movement editor. The presenter receives user events from the
 * screen (menu opens, item checks, text edits, save). The view exposes setters and menu displays
 * that the presenter uses to push state back.
 */
package com.galnero.zerotohero.features.movement_editor;

import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.CustomMovement;
import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;

public class MovementEditorContract {

	interface Presenter extends IPresenter<View> {

		void onSaveClicked();

		void onEquipmentItemClicked(int id);

		void set(CustomMovement movement);

		void onEquipmentMenuClicked();

		/**
		 * addNotRemove is true when the category is being checked and false when it is being
		 * unchecked.
		 */
		void onCategoryItemChecked(int id, boolean addNotRemove);

		void onCategoriesChanged();

		void onCategoryMenuClicked();

		void onTitleChanged(String title);

		void onDescriptionChanged(String description);
	}

	interface View extends IView {

		int[] getSelectedEquipmentIds();

		String getMovementTitle();

		String getMovementDescription();

		void exit();

		void setEquipmentText(String string);

		void showEquipmentMenu(Equipment equipment);

		void setTitle(String title);

		void setDescription(String description);

		void showCategoryMenu(int categoryInt);

		void setCategoryText(String s);

		void showTitleLengthError();
	}
}
