/*
 * Shows one movement group as a vertical list on a pager page and reports taps as movement ids.
 * MovementPagerAdapter sets the group and listener before the view is bound. onViewBound builds
 * the list from that group, and taps map a row position back to the group's id list. The group is
 * saved in the Bundle through Parceler and is read back only if nothing has set it yet.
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

import org.parceler.Parcels;

public class MovementViewerListController extends BaseController {
    public static final String TAG = "MovementViewerListController";

    /**
     * Bundle key for the wrapped group.
     */
    public static final String EXTRA_DATA = TAG + ".MOVEMENT_GROUP_DATA";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MovementPagerAdapter.OnItemClickedListener listener;

    /**
     * Must be set before onViewBound, which builds the list adapter from it.
     */
    private MovementGroupData mData;

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_movement_list, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // The adapter is built once per bound view, from whatever group mData holds at this
        // moment.
        MovementViewerListAdapter adapter = new MovementViewerListAdapter(mData);

        // Linear layout manager
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        // Set vertical orientation
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        // Set recycler view manager
        recyclerView.setLayoutManager(llm);
        // Set recycler view adapter
        recyclerView.setAdapter(adapter);
        // Taps go to onItemClick; long presses are ignored.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MovementViewerListController.this.onItemClick(position);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }

    public void setMovementGroupData(MovementGroupData data) {
        mData = data;
    }

    public void setListener(MovementPagerAdapter.OnItemClickedListener listener) {
        this.listener = listener;
    }

    public void onItemClick(int position) {
        if(listener != null) {
            // The position indexes the group's id list directly, relying on the list adapter
            // showing movements in the order of those ids.
            listener.onMovementClicked(mData.movements.get(position));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Parcels.wrap produces the MovementGroupData$$Parcelable wrapper, so the group survives
        // state loss.
        outState.putParcelable(EXTRA_DATA, Parcels.wrap(mData));
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // A group already set by the pager adapter wins over the saved copy.
        if(mData == null) {
            mData = Parcels.unwrap(savedInstanceState.getParcelable(EXTRA_DATA));
        }
    }
}
