/*
 * Drives the program picker. It turns tile and menu clicks into view calls, loads a category's
 * programs from ProgramManager into ProgramModel rows, and handles row clicks by switching the
 * current program. loadItems stores the category and program list that onItemClicked later
 * indexes, so it must run before any row click. Every callback dereferences the view that the
 * controller sets and clears, so each must run while a view is set.
 */
package com.galnero.zerotohero.features.program_picker;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.ProgramCategory;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.util.EmailBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProgramPickerPresenter implements ProgramPickerContract.IProgramPickerPresenter {

    @Inject
    ProgramManager programManager;

    @Inject
    Resources resources;
    private List<IProgram> programList;
    private ProgramPickerContract.IProgramPickerView view;
    private ProgramCategory category;


    @Override
    public void init() {

        ZTH.getComponent().inject(this);
    }

    @Override
    public void resume() {

        // Shows the custom tile only when at least one custom program exists.
        view.setDisplayCustomProgramsView(programManager.getCustomPrograms().size() > 0);

    }

    @Override
    public void pause() {

    }

    @Override
    public void setView(ProgramPickerContract.IProgramPickerView view) {
        this.view = view;
    }

    @Override
    public void saveInstance(Bundle bundle) {

    }

    @Override
    public void restoreInstance(Bundle bundle) {

    }

    @Override
    public void onBodybuildingClicked() {
        this.view.showList(ProgramCategory.CATEGORY_BODYBUILDING);

    }

    @Override
    public void onPowerliftingClicked() {

        this.view.showList(ProgramCategory.CATEGORY_POWERLIFTING);
    }

    @Override
    public void onCustomProgramsClicked() {
        this.view.showList(ProgramCategory.CATEGORY_CUSTOM);
    }

    @Override
    public void onCreateCustomProgramClicked() {

        this.view.createCustomProgram();
    }

    @Override
    public void onRequestProgramClicked() {

        // The same title serves as the mail subject and as the chooser's title.
        String title = resources.getString(R.string.program_picker_request_mail_title);
        Intent intent = new EmailBuilder()
                .setAddress(resources.getString(R.string.galnero_email))
                .setTitle(title)
                .setMessage(resources.getText(R.string.program_picker_request_mail_message))
                .buildIntent();

        this.view.presentRequestProgramMail(intent, title);
    }

    @Override
    public void onItemClicked(int position) {


        // Positions at or past the list size belong to the adapter's footer: with 3 programs the
        // footer has position 3, and 3 >= 3 sends the request mail.
        if (position >= programList.size()) {
            // user clicked on request new program item
            this.onRequestProgramClicked();
        } else {

            IProgram program = programList.get(position);
            // The returned flag decides below whether the training-max dialog follows the switch
            // message.
            boolean refreshedTrainingmaxes = programManager.setCurrentProgramId(program.getProgramId());

            if (!this.view.proceedToTrainingmaxes(program.getProgramId(), refreshedTrainingmaxes)) {

                // The view passed the pick to its target, so only the list for the same category
                // is reloaded, which moves the active indicator.
                loadItems(this.category);

            } else {
                this.view.displaySwitchMessage(resources.getString(R.string.program_switched, program.getShortProgramName()));
                if (refreshedTrainingmaxes) {

                    this.view.displayTrainingMaxes();
                } else {

                    this.view.exit();
                }
            }
        }
    }

    @Override
    public void loadItems(ProgramCategory category) {

        // Kept so onItemClicked can reload the same category later.
        this.category = category;

        if (category == ProgramCategory.CATEGORY_CUSTOM) {
            this.programList = programManager.getCustomPrograms();
        } else {
            this.programList = programManager.getPrograms(category);
        }
        int currentProgramId = programManager.getCurrentProgramId();

        List<ProgramModel> modelList = new ArrayList<>();
        for (IProgram program : this.programList) {

            String title = program.getProgramName();
            String text = program.getDescription();
            int numberOfDays = program.getNumberOfDays();
            String daysString = resources.getString(R.string.program_daysperweek, numberOfDays);
            // Marks the row whose id matches the current program: with current id 5 and programs 3
            // and 5, only the second row is active.
            boolean isCurrentProgram = currentProgramId == program.getProgramId();
            ProgramModel model = new ProgramModel(title, text, daysString, isCurrentProgram);
            modelList.add(model);
        }

        this.view.setItems(modelList);
    }
}
