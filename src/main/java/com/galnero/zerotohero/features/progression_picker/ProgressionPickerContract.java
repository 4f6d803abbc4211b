/*
 * Defines the two sides of the progression picker's view–presenter pair. The presenter receives
 * user actions (create, edit, delete, pick). It answers by calling back into the view, which shows
 * group data, opens the progression editor, closes itself or reports a picked id to whoever opened
 * it.
 */
package com.galnero.zerotohero.features.progression_picker;

import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.progression.common.CustomCycleProgression;
import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;

public class ProgressionPickerContract
{

    public interface IProgressionPickerView extends IView
    {
        void setProgressionData(ProgressionManager.ProgressionGroupModel[] models);

        void editProgression(CustomCycleProgression cycleProgression);

        void editNewProgression();

        void editExistingProgression(int customProgressionId);

        void exit();

        /**
         * Sends the chosen id to the screen that opened the picker. The presenter calls it before
         * exit.
         */
        void passProgressionPickedToListener(int currentProgressionId);
    }

    public interface IProgressionPickerPresenter extends IPresenter<IProgressionPickerView>
    {
        void onCreateProgressionClicked();

        void onEditProgressionClicked(int customProgressionId);

        void onDeleteProgressionClicked(int customProgressionId);

        void onProgressionPicked(int currentProgressionId);
    }
}
