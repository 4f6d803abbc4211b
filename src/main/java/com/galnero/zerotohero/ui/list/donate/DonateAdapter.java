/*
 * Row labels are filled in asynchronously. The constructor asks the ProManager for one price per
 * donation id. Each callback stores its price in the slot at that id's index and refreshes only
 * that row. Binding reads the slot and falls back to the id while it is still null.
 */
package com.galnero.zerotohero.ui.list.donate;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnero.zerotohero.data.pro.ProManager;
import com.galnero.zerotohero.data.pro.RxProManager;

/**
 * One row per donation product, in the order of RxProManager.DONATION_IDS, so a row's position is
 * the index of its product id. A row shows its product id until the store reports the price.
 */
public class DonateAdapter extends RecyclerView.Adapter<DonateAdapter.DonateViewHolder> {

    /**
     * Slot i belongs to DONATION_IDS[i] and to row i, and stays null until that id's price
     * arrives.
     */
    private final String[] prices = new String[RxProManager.DONATION_IDS.length];

    public DonateAdapter(ProManager proManager) {
        for (int i = 0; i < RxProManager.DONATION_IDS.length; i++) {
            // The listener captures this final copy of i, so each callback knows which slot and
            // row it belongs to.
            final int position = i;
            proManager.getPrice(RxProManager.DONATION_IDS[i], new ProManager.ProductDetailsListener() {
                @Override
                public void onPriceReceived(String productId, String price) {
                    // The slot is chosen by the captured index, not by productId, and a repeated
                    // callback for the same id overwrites the earlier price.
                    prices[position] = price;
                    notifyItemChanged(position);
                }
            });
        }
    }

    @Override
    public DonateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new DonateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DonateViewHolder holder, int position) {
        // Example: with no price yet for row 0, the row shows DONATION_IDS[0], and after
        // onPriceReceived it shows the price string.
        holder.text1.setText(prices[position] != null ? prices[position] : RxProManager.DONATION_IDS[position]);
    }

    @Override
    public int getItemCount() {
        return RxProManager.DONATION_IDS.length;
    }

    static class DonateViewHolder extends RecyclerView.ViewHolder {
        final TextView text1;

        DonateViewHolder(View itemView) {
            super(itemView);
            text1 = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}
