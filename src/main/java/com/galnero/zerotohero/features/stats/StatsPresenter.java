/*
 * Builds every statistic for a selected movement and pushes it into the view: the picker title,
 * the PR list, the totals, and a chart of performed weights with an average one-rep-max line. init
 * must run before onMovementSelected because it injects the managers and creates the weight
 * formatter. The lifecycle and state methods do nothing. The view is swapped by setView, and it
 * must be non-null whenever onMovementSelected or onMovementPickerClicked runs, since neither one
 * checks it.
 */
package com.galnero.zerotohero.features.stats;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.view.MenuItem;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.weight.RoundManager;
import com.galnero.zerotohero.data.weight.WeightFormatter;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.ui.list.miscellaneous_stats.MiscellaneousStatData;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StatsPresenter implements StatsContract.IStatsPresenter {

    public static final String TAG = "MovementPickerPresenter";

    @Inject
    MovementSetManager movementSetManager;
    @Inject
    RoundManager roundManager;
    @Inject
    MovementManager movementManager;
    @Inject
    Resources resources;
    @Inject
    WorkoutManager workoutManager;

    WeightFormatter weightUnitHelper;
    private StatsContract.IStatsView view;

    public StatsPresenter(StatsContract.IStatsView view) {
        this.view = view;
    }

    @Override
    public void init() {
        ZTH.getComponent().inject(this);
        weightUnitHelper = new WeightFormatter();
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void setView(StatsContract.IStatsView view) {
        this.view = view;
    }

    @Override
    public void saveInstance(Bundle bundle) {
    }

    @Override
    public void restoreInstance(Bundle bundle) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        return false;
    }

    @Override
    public void onMovementSelected(@Nullable String movementId) {

        // The picker is closed first, so every selection, including null, leaves the cards
        // visible.
        view.hideMovementPicker();

        // Null comes from the controller's back handling. The title shows the failure string and
        // all three cards reset to their empty states.
        if (movementId == null) {
            view.setPickerTitle(resources.getString(R.string.statistics_picking_failed));
            view.setPrData(null);
            view.setMiscellaneousData(null);
            view.clearChart();
            return;
        }

        Movement movement = movementManager.getMovement(movementId);
        // Totals are loaded and shown before the set list is checked, so the totals card refreshes
        // even for a movement with no sets. The title and PRs also come before the empty-set
        // return.
        long totalReps = movementSetManager.getTotalReps(movement.getMovementIdentifier());
        long totalSets = movementSetManager.getTotalSets(movement.getMovementIdentifier());
        float totalWeight = movementSetManager.getTotalWeight(movement.getMovementIdentifier());
        String formattedWeightAndUnits = weightUnitHelper.formatWeightAndUnits(movement, totalWeight);
        MiscellaneousStatData miscellaneousStatData = new MiscellaneousStatData(totalReps, totalSets, formattedWeightAndUnits);
        view.setMiscellaneousData(miscellaneousStatData);


        RealmResults<MovementSet> realmResultsPerMovement = movementSetManager.getMovementSets(movementId);

        view.setPickerTitle(movementManager.getMovementName(movement));
        view.setPrData(movementSetManager.getPrs(movement));

        if (realmResultsPerMovement.size() == 0) {
            view.clearChart();
            return;
        }

        roundManager.getRoundOfMovement(movement);

        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<Entry> oneRepMaxes = new ArrayList<>();

        List<Long> dates = new ArrayList<>();
        long lastDate = 0;
        // Each set adds one chart point (x = date in ms, y = performed weight), while dates for
        // the 1RM line are sampled. A date is recorded only if it is more than 86,400,000 ms after
        // the last recorded date, not the previous set, and lastDate starts at 0. For example,
        // take sets at 09:00 and 18:00 on one day and 20:00 the next. The 09:00 set is recorded,
        // 18:00 is skipped because it is only 9 h later, and 20:00 is recorded because it is 35 h
        // later.
        for (int i = 0; i < realmResultsPerMovement.size(); i++) {

            MovementSet data = realmResultsPerMovement.get(i);

            // Only record a new date once more than a day has passed since the last one
            if (data.getDate() - lastDate > 1000 * 60 * 60 * 24) {
                dates.add(data.getDate());
                lastDate = data.getDate();
            }

            entries.add(new Entry(data.getDate(), data.getPerformedWeight()));
        }


        // One average is expected per sampled date. The loop below reads oneRepMaxInfo.get(i) for
        // every date, so a shorter list throws IndexOutOfBoundsException.
        List<Float> oneRepMaxInfo = movementSetManager.getAverage1RMs(movement, dates);

        // Append 1RM entries
        for (int i = 0; i < dates.size(); i++) {
            oneRepMaxes.add(new Entry(dates.get(i), oneRepMaxInfo.get(i)));
        }


        // Performed weights are drawn dark gray with circles. The 1RM line uses the primary color
        // with no circles and a horizontal Bezier curve. Both lines use the left axis.
        int onermColor = ResourcesCompat.getColor(resources, R.color.primary, null);

        LineDataSet set1;
        set1 = new LineDataSet(entries, resources.getString(R.string.statistics_graph_legend_performed));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setValueTextColor(Color.DKGRAY);
        set1.setColor(Color.DKGRAY);
        set1.setCircleColor(Color.DKGRAY);

        set1.setLineWidth(2f);

        LineDataSet max1RepSet;
        max1RepSet = new LineDataSet(oneRepMaxes, resources.getString(R.string.statistics_graph_legend_1rm));
        max1RepSet.setDrawCircles(false);
        max1RepSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        max1RepSet.setValueTextColor(Color.DKGRAY);
        max1RepSet.setColor(onermColor);
        max1RepSet.setCircleColor(onermColor);
        max1RepSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        max1RepSet.setLineWidth(2f);

        LineData data = new LineData(set1, max1RepSet);
        data.setHighlightEnabled(true);

        // The data is built for any movement with sets, but it is shown only from three sets up.
        // With two sets the chart card shows its empty state; with three it shows both lines.
        if (realmResultsPerMovement.size() < 3) {
            view.clearChart();
            return;
        } else {
            view.setChartData(data);
        }
    }

    @Override
    public void onMovementPickerClicked() {
        // The title shows the picking string while the picker is open. onMovementSelected later
        // replaces it with the movement name or the failure string.
        view.setPickerTitle(resources.getString(R.string.statistics_picking));
        view.pickMovement();
    }
}
