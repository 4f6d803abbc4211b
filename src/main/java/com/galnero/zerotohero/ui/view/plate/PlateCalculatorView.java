/*
 * Computes and lists the plates needed to reach a target weight on a given piece of equipment. set
 * stores the movement, falls back to zero for an unknown weight, gets the equipment weight from
 * EquipmentManager and calls updateViews. updateViews asks the manager for plate weights and
 * counts and feeds them to a horizontal PlateAdapter. Edits in the two weight fields come back
 * through setWeight and setEquipmentWeight, and each of these recomputes the plate list. In the
 * layout editor, fixed sample values replace the manager, which is only injected at runtime.
 */
package com.galnero.zerotohero.ui.view.plate;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.equipment.EquipmentManager;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.weight.WeightCalculator;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;

import javax.inject.Inject;

public class PlateCalculatorView extends ConstraintLayout {
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.total_weight) WeightUnitEditText totalWeightEdit;
    @BindView(R.id.equipment_weight) WeightUnitEditText equipmentWeightEdit;
    @BindView(R.id.plate_none_message) TextView platesNoneMessage;
    @Inject EquipmentManager equipmentManager;

    private Movement movement;
    private float weight;
    private float equipmentWeight;
    PlateAdapter plateAdapter;

    public PlateCalculatorView(Context context) {
        super(context);
    }

    public PlateCalculatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlateCalculatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views must be bound before init, since init uses recyclerView and the weight fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Outside edit mode, injection must come before any set or updateViews call, because both
        // read equipmentManager.
        if(!isInEditMode())     ZTH.getComponent().inject(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Starts with an empty adapter so the list is valid before the first set call.
        plateAdapter = new PlateAdapter(new float[0], new int[0]);
        recyclerView.setAdapter(plateAdapter);

        equipmentWeightEdit.setListener((editedWeight) -> setEquipmentWeight(editedWeight));
        totalWeightEdit.setListener((editedWeight) -> setWeight(editedWeight));
    }

    public void set(float weight, Movement movement) {
        this.movement = movement;

        // setup weight, unknown weights fall back to zero
        if(WeightCalculator.isKnown(weight)) {
            this.weight = weight;
        } else {
            this.weight = 0;
        }

        // setup equipment weight/update plates
        if(this.isInEditMode()) {
            this.equipmentWeight = 20;
        } else {
            this.equipmentWeight = equipmentManager.getEquipmentWeight(movement);
        }
        // Plates are recomputed from the stored weight and equipment weight before the edit fields
        // are filled.
        updateViews();

        // set weight on weight views
        equipmentWeightEdit.set(this.equipmentWeight, movement);
        totalWeightEdit.set(this.weight, movement);
    }

    public void setWeight(float weight) {
        this.weight = weight;
        updateViews();
    }

    public void setEquipmentWeight(float weight) {
        this.equipmentWeight = weight;
        updateViews();
    }

    /**
     * equipmentManager returns two parallel arrays, the plate weights and how many of each, and
     * PlateAdapter pairs them by index.
     */
    public void updateViews() {
        if(this.isInEditMode()) {
            float plateWeights[] = new float[]{20, 10, 2.5f};
            int plateNums[] = new int[]{2, 1, 1};

            plateAdapter.set(plateWeights, plateNums);
            platesNoneMessage.setVisibility(View.GONE);
        } else {
            float plateWeights[] = equipmentManager.getUsedPlates(weight, equipmentWeight);
            int plateNums[] = equipmentManager.getUsedPlatesCount(weight, equipmentWeight);

            plateAdapter.set(plateWeights, plateNums);
            // The no-plates message shows whenever the target does not exceed the equipment
            // weight. For example, a target of 20 with equipment weight 20 shows it, and 60 with
            // 20 hides it.
            platesNoneMessage.setVisibility(weight <= equipmentWeight ? View.VISIBLE : View.GONE);
        }
    }
}
