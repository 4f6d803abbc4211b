/*
 * Drives the progression picker. resume gathers the progression groups, fills the CUSTOM group's
 * ids from the stored custom progressions and hands all groups to the view. Create and edit
 * actions are forwarded to the view. Delete removes the progression and reruns resume to refresh
 * the pages. A pick reports the id and then closes the view. init injects progressionManager and
 * must run before resume or delete, and setView must be called before any action.
 */
package com.galnero.zerotohero.features.progression_picker;

import android.os.Bundle;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.ProgressionManager;

import java.util.List;

import javax.inject.Inject;

public class ProgressionPickerPresenter implements ProgressionPickerContract.IProgressionPickerPresenter
{
    @Inject ProgressionManager       progressionManager;
    private ProgressionPickerContract.IProgressionPickerView view;

    @Override public void init()    {ZTH.getComponent().inject(this);}
    @Override public void resume()
    {
        // Only CUSTOM gets new ids. Every other group keeps the ids it already holds, and the ids
        // are stored on the CUSTOM constant itself.
        ProgressionManager.ProgressionGroupModel[] models = ProgressionManager.ProgressionGroupModel.values();

        for(ProgressionManager.ProgressionGroupModel model: models)
        {
            if(model == ProgressionManager.ProgressionGroupModel.CUSTOM)
            {
                List<IProgression> customProgressions = progressionManager.getAllCustomProgressions();
                // Ids are copied in list order: custom progressions with ids 12, 15 and 20 give
                // {12, 15, 20}, and none gives an empty array.
                int[]              ids                = new int[customProgressions.size()];

                for(int i = 0; i < customProgressions.size(); i++) {ids[i] = customProgressions.get(i).getProgressionId();}

                model.setProgressionIds(ids);
            }
        }

        view.setProgressionData(models);
    }

    @Override public void pause() {}
    @Override public void setView(ProgressionPickerContract.IProgressionPickerView view) {this.view = view;}
    @Override public void saveInstance(Bundle bundle) {}
    @Override public void restoreInstance(Bundle bundle) {}

    @Override
    public void onCreateProgressionClicked()
    {
        view.editNewProgression();
    }

    @Override
    public void onEditProgressionClicked(int customProgressionId)
    {
        view.editExistingProgression(customProgressionId);
    }

    @Override
    public void onDeleteProgressionClicked(int customProgressionId)
    {
        progressionManager.deleteCustomProgression(customProgressionId);
        // Rerunning resume sends fresh groups to the view, so the deleted entry drops out of the
        // custom page.
        resume();
    }

    @Override
    public void onProgressionPicked(int currentProgressionId)
    {
        // The opener hears the id before the view closes itself.
        view.passProgressionPickedToListener(currentProgressionId);
        view.exit();
    }
}
