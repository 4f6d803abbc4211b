/*
 * Screen where the user enters a weight and a rep count, then sees an estimated one-rep max and a
 * list of estimates for 1 to 15 reps. Once the view is bound, it creates the list and adapter,
 * registers itself as the listener on both inputs and applies default values. A change to either
 * input calls update. update reads both current inputs, passes them to the adapter and shows the
 * one-rep max, so the header and the list are refreshed from the same pair of values.
 */
package com.galnero.zerotohero.features.calculator;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.changehandler.VerticalChangeOverHandler;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;
import com.galnero.zerotohero.ui.view.recyclerview.DividerItemDecoration;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;
import com.galnero.zerotohero.ui.view.weight.WeightUnitTextView;
import com.galnero.zerotohero.util.RepMaxCalculator;

public class CalculatorController extends BaseController
        implements ICalculatorView, NumberPicker.OnRepChangedListener, WeightUnitEditText.OnWeightEditListener {
    public static final String TAG = "CalculatorController";

    /**
     * Uses the vertical change handler for both the push and the pop. The transaction is tagged
     * with TAG so the router can find this controller again by tag.
     */
    public static RouterTransaction getRouterTransaction() {
        CalculatorController calculatorController = new CalculatorController();
        return RouterTransaction.with(calculatorController)
                .pushChangeHandler(new VerticalChangeOverHandler())
                .popChangeHandler(new VerticalChangeOverHandler())
                .tag(TAG);
    }

    @BindView(R.id.text_weight)
    WeightUnitEditText weightUnitEditText;

    @BindView(R.id.display_1rm)
    WeightUnitTextView rm1Display;

    @BindView(R.id.number_picker)
    NumberPicker numberPicker;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    CalculatorAdapter adapter;

    @Override
    public void onAttach(@NonNull View view) {
        super.onAttach(view);
        // The drawer controller can be null. The calculator menu item is highlighted only when a
        // drawer is present.
        if (getDrawerController() != null) {
            getDrawerController().setSelectedMenuItem(R.id.menu_calculator);
        }
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_rep_calculator, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        // The adapter must exist before the listeners are registered, because update calls
        // adapter.set.
        adapter = new CalculatorAdapter();
        recyclerView.setAdapter(adapter);

        weightUnitEditText.setListener(this);
        numberPicker.setListener(this);

        // Default values
        weightUnitEditText.setWeight(100f);
        // The default reference set is 100 weight units for 2 reps.
        numberPicker.setValue(2);
    }

    @Override
    public void onWeightEdited(float weightUnits) {
        update();
    }

    @Override
    public void onRepsChanged(int newRep) {
        update();
    }

    /**
     * Reads both inputs fresh instead of using the callback arguments, so whichever input changed,
     * the result always combines the current weight with the current rep count.
     */
    private void update() {
        float xWeight = weightUnitEditText.getWeight();
        int xRep = numberPicker.getCurrentNum();

        adapter.set(xWeight, xRep);

        // Uses the same formula and inputs as row 0 of the adapter, so the header value matches
        // the first list row.
        float oneRepMax = RepMaxCalculator.calculateOneRepMax(xWeight, xRep);
        rm1Display.setWeight(oneRepMax);
    }

    @Override
    protected String getTitle() {
        // The title comes from a string resource, not a fixed literal.
        return getString(R.string.menu_trainingmaxes_calculator);
    }
}
