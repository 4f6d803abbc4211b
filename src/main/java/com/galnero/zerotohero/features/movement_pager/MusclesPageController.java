/*
 * Shows a list of MovementGroupData in a vertical RecyclerView and reports taps on rows, by
 * adapter position, to an OnMuscleClickedListener. The data must be handed in through
 * setMovementGroupData before the view is bound, because onViewBound passes mData to the adapter
 * at that moment. The list is also written to the saved-state bundle with Parceler and read back
 * only when no data was set beforehand.
 */
package com.galnero.zerotohero.features.movement_pager;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerItemClickListener;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.controllers.base.BaseController;

import java.util.List;

import org.parceler.Parcels;

public class MusclesPageController extends BaseController {
  @BindView(R.id.recycler_view) RecyclerView recyclerView;

  List<MovementGroupData> mData;
  OnMuscleClickedListener listener;

  @Override protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
    return inflater.inflate(R.layout.fragment_movement_list, container, false);
  }

  @Override protected void onViewBound(@NonNull View view) {
    // The adapter receives whatever mData holds now; reassigning mData later does not change the
    // list reference already handed to this adapter.
    MuscleViewerListAdapter adapter = new MuscleViewerListAdapter(mData);
    LinearLayoutManager llm = new LinearLayoutManager(getActivity());
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(llm);
    recyclerView.setAdapter(adapter);
    recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
        recyclerView,
        new RecyclerItemClickListener.OnItemClickListener() {
          // Short taps go through the outer onItemClick so the null-listener check lives in one
          // place; long presses are dropped.
          @Override public void onItemClick(View view, int position) {
            MusclesPageController.this.onItemClick(position);
          }

          @Override public void onLongItemClick(View view, int position) {
            // ignored
          }
        }));
  }

  public void setMovementGroupData(List<MovementGroupData> data) {
    mData = data;
  }


  public void setOnMuscleClickedListener(OnMuscleClickedListener listener) {
    this.listener = listener;
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable("MovementViewerListController.MOVEMENT_GROUP_DATA", Parcels.wrap(mData));
  }

  @Override
  protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);

    // Data supplied through the setter before restoration wins over the saved copy.
    if (mData == null) {
      mData =
          (List<MovementGroupData>) Parcels.unwrap(savedInstanceState.getParcelable("MovementViewerListController.MOVEMENT_GROUP_DATA"));
    }
  }

  public void onItemClick(int position) {
    // With no listener registered, taps are silently ignored.
    if (listener != null) {
      listener.onMuscleClicked(position);
    }
  }

  public interface OnMuscleClickedListener {
    void onMuscleClicked(int position);
  }
}
