/*
 * Hosts the progression picker screen: a tab strip over a pager, where each page lists one
 * progression group. It acts as the view for ProgressionPickerPresenter. As PagerProvider it
 * forwards taps from the pages to the presenter, and it does the same with edit-completion
 * callbacks from the inspector. The presenter answers by telling this controller to load data,
 * push an inspector screen, report a pick or close. The opener must be a Controller implementing
 * OnProgressionPickedListener; it is stored as the target controller and receives the picked id
 * before the picker pops itself. The pager adapter lives only between attach and detach.
 */
package com.galnero.zerotohero.features.progression_picker;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.progression.common.CustomCycleProgression;
import com.galnero.zerotohero.features.progression_inspector.ProgressionEditorListener;
import com.galnero.zerotohero.features.progression_inspector.ProgressionInspectorController;
import com.galnero.zerotohero.ui.changehandler.VerticalChangeOverHandler;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.view.pro.ProFeatureDialogBuilder;

import icepick.State;

public class ProgressionPickerController extends BaseController
        implements ProgressionEditorListener, ProgressionPickerContract.IProgressionPickerView,
        ProgressionPickerPagerAdapter.PagerProvider
{
	public static final String EXTRA_CURRENT = "ProgressionPickerController.Current";
	public static final String TAG           = "ProgressionPickerController";

	/**
	 * Id marked as current on every page. It is -1 until getRouterTransaction sets it, and the
	 * Icepick helper saves and restores it.
	 */
	@State int activeProgressionId = -1;
	@BindView(R.id.pager) ViewPager pager;
	@BindView(android.R.id.tabs) TabLayout tabs;
	private ProgressionPickerPagerAdapter                adapter;
	private ProgressionPickerContract.IProgressionPickerPresenter presenter;

	public ProgressionPickerController()
	{
		super();
		setPresenter(new ProgressionPickerPresenter());
		// Keeps a typed reference to the presenter just handed to the base class, so the action
		// methods need no cast on each call.
		presenter = (ProgressionPickerContract.IProgressionPickerPresenter) getPresenter();
		setHasOptionsMenu(true);
	}

	/**
	 * The type bound makes the caller both a Controller and an OnProgressionPickedListener, which
	 * the cast in passProgressionPickedToListener depends on. Push and pop both use a vertical
	 * change handler, so the picker slides in and out the same way.
	 */
	public static <T extends Controller & ProgressionPickerController.OnProgressionPickedListener>
		RouterTransaction getRouterTransaction(T listener, int activeProgressionId)
	{
		ProgressionPickerController controller = new ProgressionPickerController();
		controller.setTargetController(listener);
		controller.setActiveProgression(activeProgressionId);

		return RouterTransaction.with(controller)
				.pushChangeHandler(new VerticalChangeOverHandler())
				.popChangeHandler(new VerticalChangeOverHandler());
	}

	private void setActiveProgression(int activeProgressionId)
	{
		this.activeProgressionId = activeProgressionId;
	}

	@NonNull
	@Override
	protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container)
	{
		return inflater.inflate(R.layout.fragment_progression_picker, container, false);
	}

	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_progression_picker, menu);
	}

	@Override
	public boolean handleBack()
	{
		// While attached, back pops only this controller through its router. A detached controller
		// falls back to the base handling.
		if(isAttached())
		{
			getRouter().popController(this);

			return true;
		}

		return super.handleBack();
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item)
	{
		switch(item.getItemId())
		{
			// Creating a progression is gated by the pro feature dialog, and the presenter is told
			// only once access is granted. The menu item counts as handled whether or not access
			// is granted.
			case R.id.menu_progression_create:
				ProFeatureDialogBuilder builder = new ProFeatureDialogBuilder(getActivity());
				builder.bindProListener(getActivity());
				builder.bindFeatureListener(new ProFeatureDialogBuilder.ProFeatureFunction()
				{
					@Override public void onAccesGranted()
					{
						presenter.onCreateProgressionClicked();
					}
				});
				builder.run();

				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override protected void onViewBound(@NonNull View view)
	{
		// Tab titles come from the adapter's getPageTitle once onAttach gives the pager an
		// adapter.
		tabs.setupWithViewPager(pager, true);
	}

	@Override
	protected void onAttach(@NonNull View view)
	{
		// A fresh adapter is built on every attach because onDetach drops it. It receives the
		// active id before any page is created, and receives this controller as provider of titles
		// and page callbacks. All of this happens before super.onAttach runs.
		adapter = new ProgressionPickerPagerAdapter(this);
		adapter.setActiveProgressionId(activeProgressionId);
		adapter.setProvider(this);
		pager.setAdapter(adapter);
		super.onAttach(view);
	}

	@Override
	public void setProgressionData(ProgressionManager.ProgressionGroupModel[] models)
	{
		// Data that arrives while no adapter exists is dropped. Setting the adapter on the pager
		// again makes the pager rebuild its pages from the new models, for example after a delete
		// refreshes the custom group.
		if(adapter != null)
		{
			adapter.setData(models);
			adapter.notifyDataSetChanged();
			pager.setAdapter(adapter);
		}
	}

	@Override
	public void editProgression(CustomCycleProgression cycleProgression)
	{
		getRouter().pushController(ProgressionInspectorController.getRouterTransaction(cycleProgression));
	}

	@Override
	public void editNewProgression()
	{
		// Passes this controller, a ProgressionEditorListener, so the inspector can report back
		// through onProgressionEditCompleted.
		getRouter().pushController(ProgressionInspectorController.editNewProgression(this));
	}

	@Override
	public void editExistingProgression(int customProgressionId)
	{
		getRouter().pushController(ProgressionInspectorController.editExistingProgression(this, customProgressionId));
	}

	@Override
	public void exit()
	{
		getRouter().popController(this);
	}

	@Override
	public void passProgressionPickedToListener(int currentProgressionId)
	{
		// With no target controller the pick is dropped. Otherwise the cast matches the listener
		// type that getRouterTransaction requires.
		if(getTargetController() != null)
		{
			((OnProgressionPickedListener) getTargetController()).progressionPicked(currentProgressionId);
		}
	}

	@Override protected void onDetach(@NonNull View view)
	{
		// Clears the adapter created in onAttach and empties the pager, so no page outlives the
		// attached view.
		super.onDetach(view);
		adapter = null;
		pager.setAdapter(null);
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * Serves PagerProvider, so the adapter resolves tab title resources through this controller's
	 * resources.
	 */
	@Override
	public String getString(@StringRes int stringRes)
	{
		return getResources().getString(stringRes);
	}

	@Override
	public void onProgressionPicked(int currentProgressionId)
	{
		presenter.onProgressionPicked(currentProgressionId);
	}

	@Override
	public void onEditProgressionClicked(int customProgressionId)
	{
		presenter.onEditProgressionClicked(customProgressionId);
	}

	@Override
	public void onProgressionEditCompleted(int customProgressionId)
	{
		presenter.setView(this);
		presenter.onProgressionPicked(customProgressionId);
	}

	@Override
	public void onDeleteProgressionClicked(int customProgressionId)
	{
		presenter.onDeleteProgressionClicked(customProgressionId);
	}

	@Override
	protected String getTitle()
	{
		return getString(R.string.progression_screen_title);
	}

	/**
	 * Implemented by whatever opens the picker. progressionPicked also receives ids of
	 * progressions just created or edited in the inspector.
	 */
	public interface OnProgressionPickedListener
	{
		void progressionPicked(int currentProgression);
	}
}
