/*
 * Hosts the screen for creating or editing a custom movement: a title, a description, one
 * equipment choice from a popup menu and any number of categories from a second popup menu. The
 * constructor creates the presenter, and the static factories pass it the movement to edit before
 * the transaction is pushed; for adding, this is a new empty CustomMovement. User input flows from
 * widgets and menu listeners into the presenter, which keeps the edited values and calls back
 * through the contract's View methods to update text and show menus. Instance and view state are
 * both saved and restored by handing the bundles to the presenter.
 */
package com.galnero.zerotohero.features.movement_editor;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.CustomMovement;
import com.galnero.zerotohero.data.movements.MovementCategory;
import com.galnero.zerotohero.ui.changehandler.VerticalChangeOverHandler;
import com.galnero.zerotohero.ui.controllers.base.BaseController;

public class MovementEditorController extends BaseController implements MovementEditorContract.View {

	/**
	 * Callback type that the factories require the target controller to implement alongside
	 * Controller.
	 */
	public interface MovementEditorListener {

		void movementSaved(final String title, final String description, final int[] selectedEquipment);
	}

	public static final String TAG = "MovementEditorController";

	/**
	 * Adding mode: the presenter starts from a fresh CustomMovement. Both factories set the same
	 * target, listener, animations and TAG and differ only in the movement passed to set.
	 */
	public static <T extends Controller & MovementEditorListener> RouterTransaction getRouterTransaction(T targetController) {

		MovementEditorController controller = new MovementEditorController();
		controller.setTargetController(targetController);
		controller.setListener(targetController);
		controller.set(new CustomMovement()); // empty for adding
		return RouterTransaction.with(controller)
		                        .pushChangeHandler(new VerticalChangeOverHandler(true))
		                        .popChangeHandler(new VerticalChangeOverHandler(true))
		                        .tag(MovementEditorController.TAG);
	}

	/**
	 * Editing mode: the given movement's fields become the presenter's starting values.
	 */
	public static <T extends Controller & MovementEditorListener> RouterTransaction getRouterTransaction(T targetController, CustomMovement movement) {
		MovementEditorController controller = new MovementEditorController();
		controller.setTargetController(targetController);
		controller.setListener(targetController);
		controller.set(movement);
		return RouterTransaction.with(controller)
		                        .pushChangeHandler(new VerticalChangeOverHandler(true))
		                        .popChangeHandler(new VerticalChangeOverHandler(true))
		                        .tag(MovementEditorController.TAG);
	}

	@BindView(R.id.movement_editor_equipments)
	TextView equipmentText;

	@BindView(R.id.movement_editor_equipment_menu_anchor)
	View equipmentMenuAnchor;

	@BindView(R.id.movement_editor_categories)
	TextView categoryText;

	@BindView(R.id.movement_editor_categories_menu_anchor)
	View categoriesMenuAnchor;

	@BindView(R.id.movement_editor_description_edit)
	EditText descriptionEditText;

	@BindView(R.id.movement_editor_title_edit)
	EditText titleEditText;

	/**
	 * Both popup menus are rebuilt each time the view is bound, because they are tied to that
	 * view's context and anchors.
	 */
	private PopupMenu equipmentMenu;

	private PopupMenu categoryMenu;


	private MovementEditorContract.Presenter presenter;
	private MovementEditorListener listener;

	/**
	 * Do not instantiate this directly - use the static method
	 */
	public MovementEditorController() {
		// The options menu must be enabled for onCreateOptionsMenu to add the save action. The
		// presenter is created and injected here, before the factories call set on it.
		setHasOptionsMenu(true);
		this.presenter = new MovementEditorPresenter(this);
		this.presenter.init();
	}

	public void set(CustomMovement movement) {
		presenter.set(movement);
	}

	public void setListener(MovementEditorListener listener) {
		this.listener = listener;
	}

	@Override
	protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
		View view = inflater.inflate(R.layout.fragment_movement_editor, container, false);
		return view;
	}

	@Override
	protected void onViewBound(@NonNull View view) {

		equipmentMenu = new PopupMenu(view.getContext(), equipmentMenuAnchor);
		equipmentMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// The item is checked before the presenter is notified so the menu shows the
				// chosen equipment; because the group is exclusive, this unchecks the previous
				// choice.
				item.setChecked(true);
				presenter.onEquipmentItemClicked(item.getItemId());
				return true;
			}
		});

		equipmentMenu.getMenu().clear();
		// Item ids are positions in Equipment.values(), e.g. the third value gets id 2, and
		// onEquipmentItemClicked uses that id as an index back into values().
		for (int i = 0; i < Equipment.values().length; i++) {
			Equipment equipment = Equipment.values()[i];

			equipmentMenu.getMenu().add(Menu.NONE, i, Menu.NONE, equipment.getTitleResource()).setCheckable(true);
		}

		// Group 0 with exclusive set to true makes the equipment items behave as radio buttons.
		equipmentMenu.getMenu().setGroupCheckable(0, true, true);

		equipmentMenuAnchor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				presenter.onEquipmentMenuClicked();
			}
		});


		categoryMenu = new PopupMenu(view.getContext(), categoriesMenuAnchor);
		categoryMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// The check is flipped by hand because the category group is not exclusive; the
				// new state tells the presenter whether to add or remove the category.
				boolean currentCheckedState = item.isChecked();
				item.setChecked(!currentCheckedState);
				presenter.onCategoryItemChecked(item.getItemId(), !currentCheckedState);
				// trick to prevent the closing of the category menu
				item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
				item.setActionView(new View(equipmentMenuAnchor.getContext()));
				return false;
			}
		});


		categoryMenu.getMenu().clear();
		for (int i = 0; i < MovementCategory.categoryList.size(); i++) {
			int category = MovementCategory.categoryList.get(i);

			// Here item ids are the category values themselves, not positions, so showCategoryMenu
			// can test each id against the presenter's combined category int.
			categoryMenu.getMenu().add(Menu.NONE, category, Menu.NONE, MovementCategory.getStringId(category)).setCheckable(true);
		}

		// Setting exclusive to false lets several categories be checked at once.
		categoryMenu.getMenu().setGroupCheckable(0, true, false);

		categoriesMenuAnchor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				presenter.onCategoryMenuClicked();
			}
		});

		titleEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Every edit is pushed to the presenter, so its title and description are current
				// when save is pressed; setText calls from reload also pass through here.
				presenter.onTitleChanged(s.toString());
			}
		});

		descriptionEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				presenter.onDescriptionChanged(s.toString());
			}
		});


	}

	@NonNull
	@Override
	protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
		// The presenter's view is reattached before the view is created, matching its release in
		// onDestroyView.
		presenter.setView(this);
		return super.onCreateView(inflater, container);
	}

	@Override
	public void onAttach(@NonNull View view) {
		super.onAttach(view);
		if (null != getDrawerController()) {
			getDrawerController().setSelectedMenuItem(R.menu.menu_movement_editor);
		}
		// resume makes the presenter reload its values into the freshly bound widgets on each
		// attach.
		presenter.resume();
	}


	@Override
	public void onSaveInstanceState(@NonNull Bundle bundle) {
		// Both state paths go to the presenter, which saves only the movement id and, on restore,
		// reloads the movement by that id.
		presenter.saveInstance(bundle);
	}

	@Override
	public void onRestoreInstanceState(@NonNull Bundle outState) {
		presenter.restoreInstance(outState);
	}

	@Override
	protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
		super.onRestoreViewState(view, savedViewState);
		presenter.restoreInstance(savedViewState);
	}

	@Override
	protected void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {
		super.onSaveViewState(view, outState);
		presenter.saveInstance(outState);
	}

	@Override
	public void onDetach(@NonNull View view) {
		super.onDetach(view);
		presenter.pause();
	}

	@Override
	public void onDestroyView(View view) {
		super.onDestroyView(view);
		presenter.setView(null); // release strong reference
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret;
		switch (item.getItemId()) {
			case R.id.menu_movement_editor_save: {
				presenter.onSaveClicked();
				ret = true;
				break;
			}
			default: {
				ret = super.onOptionsItemSelected(item);
				break;
			}
		}
		return ret;
	}

	@OnTouch({R.id.movement_editor_equipment_text, R.id.movement_editor_equipments})
	boolean onTextClicked(MotionEvent motionEvent) {
		// Forwarding touches to the anchor lets the equipment labels act as part of the anchor's
		// touch area; the return value reports whether the anchor consumed the event.
		return equipmentMenuAnchor.onTouchEvent(motionEvent);
	}

	@OnClick({R.id.movement_editor_equipment_text, R.id.movement_editor_equipments})
	void onTextClicked() {
		// Clicking either label is routed through the anchor's click listener, and from there to
		// the presenter.
		equipmentMenuAnchor.performClick();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_movement_editor, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public String getMovementDescription() {
		return null;
	}

	@Override
	public String getMovementTitle() {
		return null;
	}

	@Override
	public String getTitle() {
		return getString(R.string.movement_editor_title);
	}

	@Override
	public int[] getSelectedEquipmentIds() {
		return new int[0];
	}

	@Override
	public void exit() {
		getRouter().popController(this);
	}

	@Override
	public void setEquipmentText(String string) {
		// The null checks cover calls that arrive while no view is bound, because unbind clears
		// these fields to null.
		if (null != equipmentText) equipmentText.setText(string);
	}

	@Override
	public void setTitle(String title) {
		if (null != titleEditText) titleEditText.setText(title);
	}

	@Override
	public void setDescription(String description) {
		if (null != descriptionEditText) descriptionEditText.setText(description);
	}

	@Override
	public void showEquipmentMenu(Equipment equipment) {
		equipmentMenu.show();
		// The menu is shown first, then the current equipment's item is checked by index;
		// Equipment.getIndex must match the position ids used when the menu was built.
		equipmentMenu.getMenu().getItem(Equipment.getIndex(equipment)).setChecked(true);
	}

	@Override
	public void showCategoryMenu(int categoryInt) {
		categoryMenu.show();
		// Each category item is rechecked from the int, so the checks reflect the presenter's
		// state rather than whatever state the menu was left in.
		for (int i = 0; i < categoryMenu.getMenu().size(); i++) {
			MenuItem item = categoryMenu.getMenu().getItem(i);
			item.setChecked(MovementCategory.hasCategory(categoryInt, item.getItemId()));
		}

	}

	@Override
	public void setCategoryText(String s) {
		// s must be non-null; the label is lowercased for display.
		if (null != categoryText) categoryText.setText(s.toLowerCase());
	}

	@Override
	public void showTitleLengthError() {
		// Uses the activity as context; the presenter calls this when the title is empty on save.
		Toast.makeText(getActivity(), R.string.movement_editor_title_length_error, Toast.LENGTH_SHORT).show();
	}
}
