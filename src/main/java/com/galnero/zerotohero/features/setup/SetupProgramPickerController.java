/*
 * Reuses the program picker as the first setup page, with a dark layout, its own background color
 * and a setup title in the goal text. When built through the target constructor, the hosting
 * controller becomes the target that receives the picked program. The static factory instead wraps
 * a picker with no target in a tagged transaction with horizontal change handlers. Both
 * constructors turn the options menu off.
 */
package com.galnero.zerotohero.features.setup;

import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.features.program_picker.ProgramPickerController;
import com.galnero.zerotohero.ui.activity.setup.ISetupViewPage;
import com.galnero.zerotohero.ui.changehandler.HorizontalChangeOverHandler;

import javax.inject.Inject;

/**
 * Version of the ProgramPicker for setup
 */
public class SetupProgramPickerController extends ProgramPickerController implements ISetupViewPage {

    public static final String TAG = "SetupProgramPickerController";

    //ButterKnife Bindings
    @BindView(R.id.program_goal_text)
    TextView programGoalText;

    @Inject
    ZTHSettings zthSettings;



    public static RouterTransaction getRouterTransaction() {
        SetupProgramPickerController fragment = new SetupProgramPickerController();
        return RouterTransaction.with(fragment)
                .pushChangeHandler(new HorizontalChangeOverHandler(true, Gravity.END))
                .popChangeHandler(new HorizontalChangeOverHandler(true, Gravity.END))
                .tag(TAG);
    }

     /**
      * Chains to the no-arg constructor so the menu setting applies here too, and the bound on T
      * ensures that the target can receive onProgramPicked.
      */
     public <T extends Controller & ProgramPickerListener> SetupProgramPickerController(T target){
        this();
        setTargetController(target);
    }

    public SetupProgramPickerController() {
        setHasOptionsMenu(false);
    }

    @NonNull
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_programpicker_dark, container, false);
    }

    @Override
    public void setDisplayCustomProgramsView(boolean visible){
        //Dont need
    }

    @Override
    public int getBackgroundColorId() {
        // Returns a color resource id, not a resolved color value.
        return R.color.flat_midnightblue_600;
    }

    @Override
    protected void startTransition(boolean withAnimations) {
        super.startTransition(withAnimations);

    }
    @Override
    public void transitionToGoal() {
        super.transitionToGoal();
        // The title is set after super.transitionToGoal, so it is what programGoalText holds once
        // this call returns.
        programGoalText.setText(R.string.setup_program_title);

    }

}
