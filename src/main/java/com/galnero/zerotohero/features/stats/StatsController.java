/*
 * Hosts the statistics screen as a Conductor controller that owns the three-card list. It forwards
 * lifecycle and user events to StatsPresenter and applies the presenter's calls by passing data to
 * StatsCardsAdapter. The movement picker runs as a child controller inside subrouterRoot, and a
 * picked movement comes back through onMovementPicked. The presenter then hides the picker and
 * refreshes the cards. The presenter is created in the constructor, but the adapter and child
 * router exist only after onViewBound, so view calls that use them must come after binding.
 */
package com.galnero.zerotohero.features.stats;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Utils;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.features.movement_picker.MovementPickerController;
import com.galnero.zerotohero.ui.changehandler.VerticalChangeOverHandler;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.list.miscellaneous_stats.MiscellaneousStatData;
import com.galnero.zerotohero.ui.list.pr.PrModel;
import com.galnero.zerotohero.ui.view.pro.ProCoverView;

import java.util.List;

public class StatsController extends BaseController implements MovementPickerController.MovementPickerListener, StatsContract.IStatsView {

    public static final String TAG = "StatsController";
    StatsContract.IStatsPresenter presenter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.movement_picker)
    TextView movementPicker;
    @BindView(R.id.subrouter_root)
    FrameLayout subrouterRoot;
    @BindView(R.id.pro_cover_view)
    ProCoverView proCoverView;
    private StatsCardsAdapter adapter;
    private Router childRouter;
    private int currentPosition;

    /**
     * The push and pop animations both use a vertical change handler, and TAG is also the
     * transaction tag.
     */
    public static RouterTransaction getRouterTransaction() {
        StatsController controller = new StatsController();
        return RouterTransaction.with(controller)
                .pushChangeHandler(new VerticalChangeOverHandler(true))
                .popChangeHandler(new VerticalChangeOverHandler(true))
                .tag(TAG);
    }

    /**
     * init injects the presenter's managers, so the presenter can be used before any view exists.
     */
    public StatsController() {
        setHasOptionsMenu(true);
        presenter = new StatsPresenter(this);
        presenter.init();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.statistics_title);
    }

    @NonNull
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_stats, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // The charting library's Utils is initialized with this Context before any chart card is
        // created.
        Utils.init(view.getContext());

        // setPopsLastView(true) lets the child router pop its only controller, so closing the
        // picker leaves subrouterRoot empty.
        childRouter = this.getChildRouter(subrouterRoot);
        childRouter.setPopsLastView(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new StatsCardsAdapter();

        recyclerView.setAdapter(adapter);

        // Each newly bound view starts on the movement id "BENCHPRESS", which fills all three
        // cards before the user picks anything.
        presenter.onMovementSelected("BENCHPRESS");

        proCoverView.bindMaybeBaby(getActivity());
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Re-attaches the view that onDestroyView cleared, before the base class inflates and
        // binds the layout.
        presenter.setView(this);

        return super.onCreateView(inflater, container);
    }

    @Override
    public void onAttach(@NonNull View view) {
        super.onAttach(view);
        // getDrawerController can return null, so the menu highlight is only set when a drawer
        // hosts this screen.
        if (getDrawerController() != null) {
            getDrawerController().setSelectedMenuItem(R.id.menu_stats);
        }
        presenter.resume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        // Both instance state and view state go to the presenter, but StatsPresenter's
        // saveInstance and restoreInstance leave the bundle untouched.
        presenter.saveInstance(bundle);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle outState) {
        presenter.restoreInstance(outState);
    }

    @Override
    protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
        presenter.restoreInstance(savedViewState);
    }


    @Override
    public boolean handleBack() {
        // While the picker is on the child back stack, back closes it and reports no selection,
        // which sets the failure title and clears the cards. Otherwise back is left to the parent.
        if (childRouter.getBackstackSize() > 0) {
            childRouter.popCurrentController();
            presenter.onMovementSelected(null);
            return true;
        }
        return false;
    }

    @Override
    protected void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {
        super.onSaveViewState(view, outState);
        presenter.saveInstance(outState);
    }

    @Override
    public void onDetach(@NonNull View view) {
        super.onDetach(view);
        presenter.pause();
    }

    @Override
    public void onDestroyView(View view) {
        super.onDestroyView(view);
        presenter.setView(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base class sees the item first, and the presenter is asked only if the base returns
        // false; StatsPresenter always returns false.
        return super.onOptionsItemSelected(item) || presenter.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_statistics, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void setChartData(LineData data) {
        adapter.setChartData(data);
    }

    @Override
    public void clearChart() {
        adapter.clearChart();
    }

    @Override
    public void setPickerTitle(String movementName) {
        movementPicker.setText(movementName);
    }

    @Override
    public void hideMovementPicker() {
        // childRouter is assigned only in onViewBound, so the null check covers calls made before
        // the view is bound. With an empty back stack there is nothing to pop.
        if (childRouter != null && childRouter.getBackstackSize() > 0) {
            childRouter.popCurrentController();
        }
    }

    @OnClick(R.id.movement_picker)
    public void onMovementPickerClicked() {
        presenter.onMovementPickerClicked();
    }

    @Override
    public void pickMovement() {
        // Raises the picker container above the cards list so the pushed picker draws on top. This
        // controller is passed in to receive onMovementPicked and onPickerCancelled.
        subrouterRoot.bringToFront();
        RouterTransaction transaction = MovementPickerController.getRouterTransaction(this, null);
        childRouter.pushController(transaction);
    }

    @Override
    public void setPrData(List<PrModel> prs) {
        adapter.setPrData(prs);
    }

    @Override
    public void setMiscellaneousData(MiscellaneousStatData miscellaneousStatData) {
        adapter.setMiscellaneousStatData(miscellaneousStatData);
    }

    @Override
    public void onMovementPicked(@NonNull String movementId) {
        // The presenter closes the picker itself, through hideMovementPicker, before loading the
        // chosen movement.
        presenter.onMovementSelected(movementId);
    }

    @Override
    public void onPickerCancelled() {

    }
}
