/*
 * Shows plate weights and their counts in a RecyclerView, one item per distinct weight. The data
 * lives in a LinkedHashMap from weight to count, and its insertion order fixes the item positions.
 * onBindViewHolder reads the key and value at a position and pushes them into that item's
 * PlateView.
 */
package com.galnero.zerotohero.ui.view.plate;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.recyclerview.ButterknifeViewHolder;
import com.galnero.zerotohero.util.HashMapHelper;

import java.util.LinkedHashMap;

public class PlateAdapter extends RecyclerView.Adapter<PlateAdapter.PlateViewHolder> {
    private LinkedHashMap<Float, Integer> plateList;

    public PlateAdapter(LinkedHashMap<Float, Integer> plateList) {
        // Keeps the caller's map itself rather than a copy, and does not notify observers.
        this.plateList = plateList;
    }
    public PlateAdapter(float[] plateWeights, int[] plateNumbers) {
        set(plateWeights, plateNumbers);
    }

    /**
     * Pairs plateWeights[i] with plateNumbers[i]. A repeated weight keeps its first position but
     * takes the last count: weights {20, 10, 20} with counts {2, 1, 3} give two items, 20→3 and
     * 10→1. plateNumbers must be at least as long as plateWeights, or the loop throws.
     */
    public void set(float[] plateWeights, int[] plateNumbers) {
        LinkedHashMap<Float, Integer> plateList = new LinkedHashMap<>();

        for (int i = 0; i < plateWeights.length; i++) {
            plateList.put(plateWeights[i], plateNumbers[i]);
        }
        this.plateList = plateList;
        // The whole map is replaced, so a full rebind is signalled instead of item-level changes.
        notifyDataSetChanged();
    }

    @Override
    public PlateViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself. Passing the
        // parent still lets the item's layout params resolve.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_plate, viewGroup, false);
        return new PlateViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(PlateViewHolder plateViewHolder, int i) {
        plateViewHolder.plateView.setPlateWeight(HashMapHelper.getKeyAt(plateList, i));
        plateViewHolder.plateView.setCount(HashMapHelper.getValueAt(plateList, i));
    }

    @Override
    public int getItemCount() {
        return plateList.size();
    }

    public class PlateViewHolder extends ButterknifeViewHolder {
        @BindView(R.id.plate)
        PlateView plateView;

        public PlateViewHolder(View itemView) {
            super(itemView);
        }
    }
}
