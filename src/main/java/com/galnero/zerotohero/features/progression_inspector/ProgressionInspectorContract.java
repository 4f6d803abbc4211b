/*
 * Defines the contract between the progression inspector screen and its presenter. The View shows
 * the grid of sets, opens the progression picker and the set and detail editors, announces a saved
 * progression by id, and can exit. The Presenter accepts a progression as an object or an id,
 * starts editing a new or existing one, and handles set, detail and save events coming from the
 * View. Workout and set indexes are passed between the two.
 */
package com.galnero.zerotohero.features.progression_inspector;

import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.common.CustomCycleProgression;
import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;

import java.util.List;

public class ProgressionInspectorContract {

    public interface View extends IView {
        void pickProgression();
        void editProgressionSet(ProgressionModel existingProgression, int workoutIndex, int progressionSetIndex);
        void displayItems(List<List<ProgressionModel>> data);
        void editDetails(String name, String description);
        void broadcastProgressionSaved(int id);
        void exit();
    }

    public interface Presenter extends IPresenter<ProgressionInspectorContract.View> {
        void setProgression(IProgression progression);
        void setProgression(int id);
        void setEditingProgression(CustomCycleProgression progression);
        void editNewProgression();
        void editExistingProgression(int id);
        void onSetClicked(int workoutIndex, int progressionSetIndex);
        void onAddSetClicked(int workoutIndex);
        void onRemoveSetClicked(int workoutIndex, int progressionSetIndex);
        void onEditProgressionDetailsClicked();
        void onDetailsSaved(String name, String description);
        void onSaveClicked();
    }
}
