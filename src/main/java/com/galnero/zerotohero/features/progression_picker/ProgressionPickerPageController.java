/*
 * Shows one progression group as a vertical list with dividers, looking up each id of the group
 * model through the injected ProgressionManager. The owner calls setModel, setActiveProgressionId
 * and setListener before the view is bound, because onViewBound reads them once to build the list.
 * Plain taps, edit taps and delete taps are mapped from list position back to the group's
 * progression id and passed to the listener. Long presses do nothing.
 */
package com.galnero.zerotohero.features.progression_picker;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerItemClickListener;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.list.list_progression.ProgressionAdapter;
import com.galnero.zerotohero.ui.view.recyclerview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProgressionPickerPageController extends BaseController
        implements RecyclerItemClickListener.OnItemClickListener, ProgressionAdapter.ProgressionPickerListener
{
	@BindView(R.id.recycler_view) RecyclerView recyclerView;
	@Inject ProgressionManager progressionManager;
	private ProgressionManager.ProgressionGroupModel model;
	private OnProgressionPickedListener listener;
	private ProgressionAdapter          adapter;
	private int activeProgressionId;

	public ProgressionPickerPageController()
	{
		super();
		// Fills the @Inject field progressionManager in the constructor, so it is set before
		// onViewBound calls convertToProgression.
		ZTH.getComponent().inject(this);
	}

	public interface OnProgressionPickedListener
	{
		void onProgressionPicked(int currentProgressionId);

		void onEditProgressionClicked(int customProgressionId);

		void onDeleteProgressionClicked(int customProgressionId);
	}

	@NonNull
	@Override
	protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container)
	{
		return inflater.inflate(R.layout.fragment_progression_picker_page, container, false);
	}

	@Override protected void onViewBound(@NonNull View view)
	{
		recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
		recyclerView.addItemDecoration(new DividerItemDecoration(view.getContext()));
		adapter = new ProgressionAdapter();
		// The adapter highlights activeProgressionId and reports clicks here. The list is built
		// only here, so a changed model shows only after the view is bound again.
		adapter.setCurrentProgression(activeProgressionId);
		adapter.setOnClickListener(this);
		adapter.setProgressionList(convertToProgression());
		recyclerView.setAdapter(adapter);
	}

	/**
	 * Returns an empty list without a model. Otherwise it adds one lookup result per id, in the
	 * order of model.progressionIds, whatever the manager returns. That keeps list position i
	 * matched to progressionIds[i] in the click handlers.
	 */
	private List<IProgression> convertToProgression()
	{
		List<IProgression> progressions;

		if(model == null)
		{
			progressions = new ArrayList<>();
		}
		else
		{
			progressions = new ArrayList<>();

			for(int id : model.progressionIds)
			{
				IProgression progression = progressionManager.getProgression(id);
				progressions.add(progression);
			}
		}

		return progressions;
	}

	public void setModel(ProgressionManager.ProgressionGroupModel model)
	{
		this.model = model;
	}

	public void setActiveProgressionId(int activeProgressionId)
	{
		this.activeProgressionId = activeProgressionId;
	}

	public void setListener(OnProgressionPickedListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onItemClicked(int position)
	{
		// Clicks arrive before a listener is set are ignored. With ids {4, 7, 9}, position 2
		// reports 9.
		if(listener != null)
		{
			listener.onProgressionPicked(model.progressionIds[position]);
		}
	}

	@Override
	public void onEditItemClicked(int position)
	{
		if(listener != null)
		{
			listener.onEditProgressionClicked(model.progressionIds[position]);
		}
	}

	@Override
	public void onDeleteItemClicked(int position)
	{
		if(listener != null)
		{
			listener.onDeleteProgressionClicked(model.progressionIds[position]);
		}
	}

	/**
	 * Row taps from RecyclerItemClickListener take the same path as onItemClicked.
	 */
	@Override public void onItemClick(View view, int position)
	{
		if(listener != null)
		{
			listener.onProgressionPicked(model.progressionIds[position]);
		}
	}

	@Override public void onLongItemClick(View view, int position)
	{
	}
}
