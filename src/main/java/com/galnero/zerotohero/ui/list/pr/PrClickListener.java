/*
 * Callback through which a caller receives the PrModel of a clicked row.
 */
package com.galnero.zerotohero.ui.list.pr;

public interface PrClickListener {


    void onPrClicked(PrModel model);

}
