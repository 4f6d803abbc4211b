/*
 * Declares both sides of the statistics screen. The view side holds the calls the presenter makes
 * to fill the title, chart, PR and totals cards and to show or hide the movement picker. The
 * presenter side holds the calls the view makes when a movement is selected, the picker is tapped
 * or a menu item is chosen.
 */
package com.galnero.zerotohero.features.stats;

import android.support.annotation.Nullable;
import android.view.MenuItem;

import com.github.mikephil.charting.data.LineData;
import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;
import com.galnero.zerotohero.ui.list.miscellaneous_stats.MiscellaneousStatData;
import com.galnero.zerotohero.ui.list.pr.PrModel;

import java.util.List;

public class StatsContract {

    interface IStatsView extends IView {
        void setChartData(LineData data);
        void clearChart();
        void setPickerTitle(String movementName);
        void hideMovementPicker();
        void pickMovement();
        void setPrData(List<PrModel> prs);

        void setMiscellaneousData(MiscellaneousStatData miscellaneousStatData);
    }

    interface IStatsPresenter extends IPresenter<IStatsView> {
        /**
         * A null id means no movement was chosen; StatsPresenter then shows the failure title and
         * clears every card.
         */
        void onMovementSelected(@Nullable String movementId);

        void onMovementPickerClicked();

        boolean onOptionsItemSelected(MenuItem item);
    }
}
