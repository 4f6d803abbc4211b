/*
 * Shows a list of day sources that slides up from the bottom. Tapping any row replaces the
 * router's whole stack with the days screen in workout-picking mode and hands over this
 * controller's target. The static factories create the controller, store the caller as its target
 * and wrap it in a tagged transaction, so the caller must be both a Controller and a day-picker
 * listener. Lifecycle and state callbacks go to a presenter created in the constructor. The
 * presenter's view is cleared in onDestroyView and set again in onCreateView.
 */
package com.galnero.zerotohero.features.day_picker;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerItemClickListener;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.features.days.DaysMainController;
import com.galnero.zerotohero.ui.changehandler.BottomOverlaySlideChangeHandler;
import com.galnero.zerotohero.ui.controllers.base.BaseController;

public class DayPickerController extends BaseController implements DayPickerContract.View {

    /**
     * Tag attached to the transaction, so the router can find this controller by tag.
     */
    public static final String TAG = "DayPickerController";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private DayPickerContract.Presenter presenter;

    /**
     * Builds the shared transaction. The new controller keeps targetController as its target,
     * which pickWorkout later casts back and passes on, and push and pop use the same slide change
     * handler.
     */
    private static <T extends Controller & DaysMainController.OnDayPickerListener> RouterTransaction getRouterTransaction(T targetController) {
        DayPickerController controller = new DayPickerController();
        controller.setTargetController(targetController);
        return RouterTransaction
                .with(controller)
                .pushChangeHandler(new BottomOverlaySlideChangeHandler(true))
                .popChangeHandler(new BottomOverlaySlideChangeHandler(true))
                .tag(TAG);
    }

    @SuppressWarnings("unused")
    public static <T extends Controller & DaysMainController.OnDayPickerListener> RouterTransaction getProgramPickerRouterTransaction(T targetController) {
        return getRouterTransaction(targetController);
    }

    /**
     * Returns the same transaction as the program-picker factory; the two differ only in name.
     */
    public static <T extends Controller & DaysMainController.OnDayPickerListener> RouterTransaction getWorkoutPickerRouterTransaction(T targetController) {
        return getRouterTransaction(targetController);
    }

    /**
     * Creates the presenter with this view and calls init at once, before any view exists; the
     * options menu stays off.
     */
    public DayPickerController() {
        setHasOptionsMenu(false);
        presenter = new DayPickerPresenter(this);
        presenter.init();
    }

    @NonNull
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_day_picker, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // Needs recyclerView already bound through @BindView before this runs.
        DaySourceAdapter adapter = new DaySourceAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        // The prefetch count matches the adapter's row count, which is 1.
        linearLayoutManager.setInitialPrefetchItemCount(adapter.getItemCount());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The click callback ignores both position and the clicked view, so every row leads to
        // pickWorkout; long clicks do nothing.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(view.getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                pickWorkout();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Sets the presenter's view again here because onDestroyView sets it to null; without
        // this, a recreated view would leave the presenter holding null.
        presenter.setView(this);
        return super.onCreateView(inflater, container);
    }

    @Override
    public void onAttach(@NonNull View view) {
        super.onAttach(view);
        presenter.resume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Instance state and view state both go to saveInstance, and both restore paths go to
        // restoreInstance, so the presenter gets the same calls from two kinds of bundle.
        presenter.saveInstance(outState);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        presenter.restoreInstance(savedInstanceState);
    }

    @Override
    protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
        presenter.restoreInstance(savedViewState);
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

    @SuppressWarnings("unchecked")
    public <T extends Controller & DaysMainController.OnDayPickerListener> void pickWorkout() {
        // Lets the router pop its last controller, since setRoot below leaves the days screen as
        // the only one on the stack.
        getRouter().setPopsLastView(true);
        Toast.makeText(getActivity(), R.string.day_picker_source_hint, Toast.LENGTH_SHORT).show();
        // setRoot discards this picker and the rest of the stack. The unchecked cast holds only
        // because the factories set a target that meets both bounds.
        getRouter().setRoot(DaysMainController.getWorkoutPickerRouterTransaction((T) getTargetController()));
    }

    class DaySourceViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public DaySourceViewHolder(View itemView) {
            super(itemView);
            // The app's simple_list_item_1 layout must hold a TextView with android.R.id.text1;
            // otherwise textView is null and setText fails when a row is bound.
            textView = ButterKnife.findById(itemView, android.R.id.text1);
        }
    }

    class DaySourceAdapter extends RecyclerView.Adapter<DaySourceViewHolder> {

        /**
         * These constants are row positions, not view types; onBindViewHolder switches on
         * position.
         */
        private static final int DAY_SOURCE_CURRENT_PROGRAM = 0;
        private static final int DAY_SOURCE_PROGRAM = 1;
        private static final int DAY_SOURCE_HISTORY = 2;

        @Override
        public DaySourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DaySourceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(DaySourceViewHolder holder, int position) {
            // Positions without a case keep whatever text the recycled holder already had.
            switch (position) {
                case DAY_SOURCE_CURRENT_PROGRAM:
                    holder.textView.setText(R.string.day_picker_source_current_program);
                    break;
                case DAY_SOURCE_PROGRAM:
                    holder.textView.setText(R.string.day_picker_source_program);
                    break;
                case DAY_SOURCE_HISTORY:
                    holder.textView.setText(R.string.day_picker_source_history);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Only one row is reported, so only position 0, the current-program label, is ever
            // bound.
            return 1;
        }
    }

}
