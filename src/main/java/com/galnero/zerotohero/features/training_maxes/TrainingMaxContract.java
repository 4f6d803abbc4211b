/*
 * Defines how the training-max screen's view and presenter talk to each other. The presenter
 * supplies grouped data and receives edit and delete events. The view is told to refresh, remove a
 * row range, or ask the user to confirm a deletion.
 */
package com.galnero.zerotohero.features.training_maxes;

import com.galnero.zerotohero.data.trainingmaxes.TrainingMax;
import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;

import io.realm.RealmResults;

import java.util.List;

public class TrainingMaxContract {
    public interface ITrainingMaxView extends IView {
        void updateTrainingmaxes();
        /**
         * position and range match RecyclerView's notifyItemRangeRemoved arguments.
         */
        void deleteRange(int position, int range);

        void askUserShouldDelete();
    }

    public interface ITrainingMaxPresenter extends IPresenter<ITrainingMaxView> {
        List<RealmResults<TrainingMax>> getData();
        void onTrainingMaxEdit(TrainingMax trainingMax, float newWeight);

        void onTrainingMaxDelete(TrainingMax model);

        /**
         * range is the group's item count as reported by the adapter's close button.
         */
        void onDeleteClicked(int progression, int position, int range);
        void confirmDelete();
    }
}
