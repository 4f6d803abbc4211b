/*
 * Presenter for the training max screen: it gets its provider and managers by injection, gives the
 * view one Realm result set per progression, and passes edits and deletions to the training max
 * provider. Deleting a progression's maxes takes two steps: onDeleteClicked records the
 * progression and asks the view to confirm, then confirmDelete batch-deletes through the provider
 * using that recorded id and asks the view to refresh. onChange also refreshes the view whenever
 * it receives changed results.
 */
package com.galnero.zerotohero.features.training_maxes;

import android.os.Bundle;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.trainingmaxes.TrainingMax;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TrainingMaxPresenter implements TrainingMaxContract.ITrainingMaxPresenter,
        RealmChangeListener<RealmResults<TrainingMax>> {

    @Inject
    ITrainingMaxProvider trainingMaxProvider;
    @Inject
    ProgramManager programManager;
    @Inject
    ProgressionManager progressionManager;

    TrainingMaxContract.ITrainingMaxView view;

    private int deleteProgressionId = 0;
    private int deleteProgressionPosition = 0;
    private int deleteProgressionRange = 0;


    @Override
    public void init() {
        // Fills the three injected fields, so it must run before getData or any edit or delete
        // call, since those use trainingMaxProvider.
        ZTH.getComponent().inject(this);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setView(TrainingMaxContract.ITrainingMaxView view) {
        // Stored without a null check; onDeleteClicked calls the view directly, so setView must
        // come before it.
        this.view = view;

    }

    @Override
    public void saveInstance(Bundle bundle) {

    }

    @Override
    public void restoreInstance(Bundle bundle) {

    }

    @Override
    public List<RealmResults<TrainingMax>> getData() {
        List<RealmResults<TrainingMax>> results = new ArrayList<>();
        // Adds one entry per id from the provider, in the provider's order; an empty id list gives
        // an empty result list.
        for (int id : trainingMaxProvider.getProgressionsWithTrainingMaxes()) {
            RealmResults<TrainingMax> data =
                    trainingMaxProvider.getLatestTrainingMaxes(id);

            results.add(data);
        }

        return results;
    }

    @Override
    public void onDeleteClicked(int progressionId, int position, int range) {
        // Kept until confirmDelete, which reads only the id; position and range are stored
        // alongside it.
        this.deleteProgressionId = progressionId;
        this.deleteProgressionPosition =  position;
        this.deleteProgressionRange = range;
        view.askUserShouldDelete();
    }

    @Override
    public void confirmDelete() {
        if(view != null) {
        }
        // Uses the id from the last onDeleteClicked; if none has come, the field still holds its
        // initial 0.
        trainingMaxProvider.batchDeleteTrainingMaxForProgression(deleteProgressionId);

        if(view != null) {
            view.updateTrainingmaxes();
        }
    }

    @Override
    public void onTrainingMaxEdit(TrainingMax tm, float newWeight) {
        // Only training maxes still managed by Realm are updated
        if(tm.isManaged()) {
            trainingMaxProvider.setWeight(tm, newWeight);
        }
    }

    @Override
    public void onTrainingMaxDelete(TrainingMax trainingMax) {
        // Passed straight to the provider, with no managed check as in onTrainingMaxEdit.
        trainingMaxProvider.deleteTrainingMax(trainingMax);
    }

    /**
     * Refreshes the view when the observed training maxes change.
     */
    @Override
    public void onChange(RealmResults<TrainingMax> element) {
        if(view != null) {
            view.updateTrainingmaxes();
        }
    }
}
