/*
 * Shows a list of help entries in a vertical RecyclerView and enters and leaves through a circular
 * reveal transition. The static factory builds the controller from HelpModel entries and wraps it
 * in a router transaction. The model constructor stores the array in the args bundle under
 * KEY_MODELS, so the Bundle constructor can read it back when the controller is recreated.
 * onViewBound then passes the same array to an expandable adapter.
 */
package com.galnero.zerotohero.features.help;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.changehandler.CircularRevealChangeHandlerCompat;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.list.help.HelpExpandableAdapter;
import com.galnero.zerotohero.ui.list.help.HelpModel;
import com.galnero.zerotohero.ui.view.recyclerview.DividerItemDecoration;

public class HelpController extends BaseController {

	/**
	 * Push and pop use the same reveal arguments, cx and 0, so the exit animation mirrors the
	 * entry.
	 */
	public static RouterTransaction getRouterTransaction(int cx, HelpModel... models) {
		HelpController controller = new HelpController(models);
		return RouterTransaction.with(controller)
		                        .pushChangeHandler(new CircularRevealChangeHandlerCompat(cx, 0))
		                        .popChangeHandler(new CircularRevealChangeHandlerCompat(cx, 0));
	}

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	private static final String KEY_MODELS = "HelpController.models";

	HelpModel[] models;

	/**
	 * Do not instantiate this directly - use the static method
	 */
	public HelpController(Bundle args) {
		super(args);
		// Must read the same key that the model constructor writes; after recreation the stored
		// array is the only source of models.
		models = (HelpModel[]) args.getSerializable(KEY_MODELS);
	}

	public HelpController(HelpModel[] models) {
		super();
		// Storing the array in the args is what lets the Bundle constructor rebuild this
		// controller.
		getArgs().putSerializable(KEY_MODELS, models);
		this.models = models;
	}

	@Override
	protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
		View view = inflater.inflate(R.layout.fragment_help, container, false);

		return view;
	}

	@Override
	protected void onViewBound(@NonNull View view) {
		LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
		// Sets the initial prefetch count to the number of help entries; a null models array would
		// throw here.
		layoutManager.setInitialPrefetchItemCount(models.length);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new DividerItemDecoration(view.getContext()));
		HelpExpandableAdapter adapter = new HelpExpandableAdapter(view.getContext(), models);
		recyclerView.setAdapter(adapter);
		recyclerView.setHasFixedSize(true);
	}


	@Override
	protected void onDetach(@NonNull View view) {
		super.onDetach(view);

		// if the controller was not destroyed, but still detached from visibility, pop it to have the same behaviour
		if (!isBeingDestroyed() && !isDestroyed()) {
			getRouter().popController(this);
		}
	}
}
