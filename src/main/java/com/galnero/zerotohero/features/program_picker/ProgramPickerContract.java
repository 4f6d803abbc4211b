/*
 * Pairs the presenter and view interfaces of the program picker. The view forwards user clicks to
 * the presenter's on…Clicked methods, and the presenter answers by calling back into the view to
 * switch screens, set list items or navigate.
 */
package com.galnero.zerotohero.features.program_picker;

import android.content.Intent;

import com.galnero.zerotohero.data.program.ProgramCategory;
import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;

import java.util.List;

public class ProgramPickerContract {

    public interface IProgramPickerPresenter extends IPresenter<IProgramPickerView> {

        void onBodybuildingClicked();

        void onPowerliftingClicked();

        void onCustomProgramsClicked();

        void onCreateCustomProgramClicked();

        void onRequestProgramClicked();

        void onItemClicked(int position);

        void loadItems(ProgramCategory category);
    }

    public interface IProgramPickerView extends IView {

        void showList(ProgramCategory category);

        void showGoals();

        void setItems(List<ProgramModel> modelList);

        void setDisplayCustomProgramsView(boolean canDisplayCustomPrograms);

        void displaySwitchMessage(String program);

        void displayTrainingMaxes();

        /**
         * Returning false means the view handled the picked program itself; true tells the
         * presenter to go on with the switch message and the follow-up navigation.
         */
        boolean proceedToTrainingmaxes(int programId, boolean programHasChanged);

        void exit();

        void createCustomProgram();

        void presentRequestProgramMail(Intent email, String title);

    }
}
