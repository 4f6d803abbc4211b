/*
 * Hosts the screen for editing a progression's sets as a grid of workouts and sets, sending user
 * actions to a ProgressionInspectorPresenter and rendering what the presenter pushes back. The
 * static factories create the controller and tell the presenter what to edit (a given progression,
 * a new one or an existing id) before the transaction is returned, with vertical change handlers
 * for push and pop. Adapter clicks arrive here as listener callbacks and go straight to the
 * presenter. The presenter answers through view calls such as displayItems, editProgressionSet,
 * editDetails and pickProgression. On save the presenter calls exit and then
 * broadcastProgressionSaved, which notifies the target controller set by the edit factories.
 */
package com.galnero.zerotohero.features.progression_inspector;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.progression.common.CustomCycleProgression;
import com.galnero.zerotohero.features.progression_picker.ProgressionPickerController;
import com.galnero.zerotohero.ui.changehandler.VerticalChangeOverHandler;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.view.picker_sets.ProgressionSetEditorView;
import com.galnero.zerotohero.ui.view.picker_sets.SetEditorDialog;
import com.galnero.zerotohero.ui.view.pro.ProCoverView;
import com.galnero.zerotohero.ui.view.recyclerview.ShadowHeaderDecoration;

import java.util.List;

public class ProgressionInspectorController extends BaseController implements
	ProgressionInspectorAdapter.ProgressionEditorListener, ProgressionInspectorContract.View, ProgressionPickerController
	.OnProgressionPickedListener {

	/**
	 * Nothing is given to the presenter to edit, so when the presenter resumes without a
	 * progression it asks the view to pick one.
	 */
	public static RouterTransaction getRouterTransaction() {
		ProgressionInspectorController controller = new ProgressionInspectorController();
		return RouterTransaction.with(controller).popChangeHandler(new VerticalChangeOverHandler()).pushChangeHandler(new
			VerticalChangeOverHandler());
	}

	/**
	 * The presenter gets this exact progression object, not an editable instance fetched from the
	 * manager as setProgression would produce.
	 */
	public static RouterTransaction getRouterTransaction(CustomCycleProgression progression) {
		ProgressionInspectorController inspectorController = new ProgressionInspectorController();
		inspectorController.presenter.setEditingProgression(progression);
		return RouterTransaction.with(inspectorController).popChangeHandler(new VerticalChangeOverHandler())
			.pushChangeHandler(new VerticalChangeOverHandler());
	}

	/**
	 * T must be both a Controller and the package-level ProgressionEditorListener, not the nested
	 * interface of the same name, because it becomes the target controller that
	 * broadcastProgressionSaved casts to that type. editNewProgression saves a fresh configuration
	 * at once, so a stored progression exists even if the user never presses save.
	 */
	public static <T extends Controller & com.galnero.zerotohero.features.progression_inspector.ProgressionEditorListener> RouterTransaction editNewProgression(T
		listener) {
		ProgressionInspectorController inspectorController = new ProgressionInspectorController();
		inspectorController.presenter.editNewProgression();
		inspectorController.setTargetController(listener);
		return RouterTransaction.with(inspectorController).popChangeHandler(new VerticalChangeOverHandler())
			.pushChangeHandler(new VerticalChangeOverHandler());
	}

	/**
	 * Works like editNewProgression but resolves the id through the manager: a custom progression
	 * is replaced by its editable instance, and a cycle progression is converted and saved as a
	 * new custom one first.
	 */
	public static <T extends Controller & com.galnero.zerotohero.features.progression_inspector.ProgressionEditorListener> RouterTransaction editExistingProgression(T
		listener,
		int
			progressionId) {
		ProgressionInspectorController inspectorController = new ProgressionInspectorController();
		inspectorController.presenter.editExistingProgression(progressionId);
		inspectorController.setTargetController(listener);
		return RouterTransaction.with(inspectorController).popChangeHandler(new VerticalChangeOverHandler())
			.pushChangeHandler(new VerticalChangeOverHandler());
	}

	@BindView(R.id.pro_cover_view)
	ProCoverView proCoverView;

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	@BindView(R.id.overlay_root)
	FrameLayout overlayRoot;

	/**
	 * Typed handle on the presenter registered with the base class; it is set in the constructor
	 * so the factories can configure it before any view exists.
	 */
	private ProgressionInspectorContract.Presenter presenter;
	/**
	 * Created on the first non-null displayItems and reset to null when a null list arrives.
	 */
	private ProgressionInspectorAdapter adapter;

	private ProgressionEditorListener listener;

	/**
	 * Nested listener type; broadcastProgressionSaved casts the target to the package-level
	 * interface of the same name, not to this one.
	 */
	public interface ProgressionEditorListener {
		void onProgressionEditCompleted(int progressionId);
	}

	/**
	 * The presenter is built in the constructor rather than on attach so the static factories can
	 * configure it right after construction.
	 */
	public ProgressionInspectorController() {
		setPresenter(new ProgressionInspectorPresenter());
		this.presenter = (ProgressionInspectorContract.Presenter) getPresenter();
		setHasOptionsMenu(true);
	}

	@Override
	protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
		return inflater.inflate(R.layout.fragment_progression_inspector, container, false);
	}

	@Override
	protected void onViewBound(@NonNull View view) {
		recyclerView.setNestedScrollingEnabled(false);
		// Size is not fixed because adding and removing sets changes the grid's contents.
		recyclerView.setHasFixedSize(false);
		recyclerView.addItemDecoration(new ShadowHeaderDecoration(recyclerView.getContext()));
		proCoverView.bindMaybeBaby(getActivity());
	}

	@Override
	protected void onAttach(@NonNull View view) {
		super.onAttach(view);
	}

	@Override
	protected void onDetach(@NonNull View view) {
		super.onDetach(view);
	}

	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_progression_editor, menu);
	}

	/**
	 * Save hands control to the presenter, which saves, exits and broadcasts. Any other item falls
	 * through to the base handling.
	 */
	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		boolean handled;
		switch (item.getItemId()) {
			case R.id.menu_progression_save:
				presenter.onSaveClicked();
				handled = true;
				break;
			default:
				handled = super.onOptionsItemSelected(item);
				break;
		}
		return handled;
	}

	/**
	 * A null list unbinds and drops the adapter, so the next non-null list builds everything
	 * again. On the first list the adapter gets its data before the GridLayoutManager is made, so
	 * the span count comes from getColumnCount for that data. Later lists reuse the manager and
	 * only update its span count before a full refresh. The listener is attached again on each
	 * call.
	 */
	@Override
	public void displayItems(List<List<ProgressionModel>> modelList) {
		if (modelList == null) {
			adapter = null;
			recyclerView.setAdapter(null);
		} else {
			if (adapter == null) {
				adapter = new ProgressionInspectorAdapter(recyclerView.getContext());
				recyclerView.setAdapter(adapter);
				adapter.setData(modelList);
				GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), adapter
					.getColumnCount(), GridLayoutManager.VERTICAL, false);
				recyclerView.setLayoutManager(gridLayoutManager);
			} else {
				adapter.setData(modelList);
				((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(adapter.getColumnCount());
				adapter.notifyDataSetChanged();
			}
			adapter.setListener(this);
		}
	}

	/**
	 * Opens the set editor seeded from the model's fields. Each callback writes straight into the
	 * same ProgressionModel held in the presenter's grid, so the presenter sees the edit without
	 * any extra step, and then only that cell is refreshed.
	 */
	@Override
	public void editProgressionSet(final ProgressionModel model, final int workout, final int set) {

		SetEditorDialog.getProgressionSetEditorDialog(recyclerView.getContext(), model.minReps, model.maxReps,
			model.rest, model.tags, model.absoluteWeight, model.relativeWeight, new ProgressionSetEditorView
			.OnSetChangedListener() {

			@Override
			public void onMinRepsChanged(int reps) {
				model.minReps = reps;
				onItemChanged(workout, set);
			}

			// Changing max reps also overwrites intended reps, so intended reps follows the last
			// max value picked here.
			@Override
			public void onMaxRepsChanged(int reps) {
				model.maxReps = reps;
				model.intededReps = reps;
				onItemChanged(workout, set);
			}

			@Override
			public void onAbsoluteWeightChanged(float weight) {
				model.absoluteWeight = weight;
				onItemChanged(workout, set);
			}

			@Override
			public void onRelativeWeightChanged(float weight) {
				model.relativeWeight = weight;
				onItemChanged(workout, set);
			}

			@Override
			public void onRestChanged(int seconds) {
				model.rest = seconds;
				onItemChanged(workout, set);
			}

			// The presenter removes the set from its list first, then the whole adapter is
			// refreshed because every later set in that workout shifts position.
			@Override
			public void onRemoved() {
				presenter.onRemoveSetClicked(workout, set);
				onItemRemoved(workout, set);
			}

			@Override
			public void onTagChanged(int newTag) {
				model.tags = newTag;
				onItemChanged(workout, set);
			}
		}).show();
	}

	private void onItemChanged(int workout, int set) {
		adapter.notifySetChanged(workout, set);
	}

	/**
	 * The workout and set arguments go unused; a full refresh redraws every cell.
	 */
	private void onItemRemoved(int workout, int set) {
		adapter.notifyDataSetChanged();
	}

	/**
	 * The picker is pushed with this controller as its listener, and its choice comes back through
	 * progressionPicked.
	 */
	@Override
	public void pickProgression() {
		RouterTransaction transaction = ProgressionPickerController.getRouterTransaction(this, 0);
		getRouter().pushController(transaction);
	}

	/**
	 * The child router is allowed to pop its last view, so closing the editor leaves the overlay
	 * empty. The saved name and description go to presenter.onDetailsSaved, which also saves the
	 * grid.
	 */
	@Override
	public void editDetails(String progressionName, String progressionDescription) {

		// The details editor is shown in a child router on top of the overlay root
		getChildRouter(overlayRoot, null).setPopsLastView(true).setRoot(ProgressionDetailsEditorController
			.getRouterTransaction((name, description) -> presenter.onDetailsSaved(name, description), progressionName,
				progressionDescription));
	}

	@Override
	public void exit() {
		getRouter().popController(this);
	}

	/**
	 * Notifies only when a target controller exists, which the two edit factories set.
	 */
	@Override
	public void broadcastProgressionSaved(int progressionId) {
		if (getTargetController() != null) {
			((com.galnero.zerotohero.features.progression_inspector.ProgressionEditorListener) getTargetController()).onProgressionEditCompleted(progressionId);
		}
	}

	@Override
	public void onSetClicked(int workout, int set) {
		presenter.onSetClicked(workout, set);
	}

	@Override
	public void onAddSetClicked(int workout) {
		presenter.onAddSetClicked(workout);
	}

	@Override
	public void onEditProgressionDetailsClicked() {
		presenter.onEditProgressionDetailsClicked();
	}

	/**
	 * The presenter resolves the picked id into the progression under edit; setProgression does
	 * not itself redisplay the grid.
	 */
	@Override
	public void progressionPicked(int progressionId) {
		presenter.setProgression(progressionId);
	}
}
