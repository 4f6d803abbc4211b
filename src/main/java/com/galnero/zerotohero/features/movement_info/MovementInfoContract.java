/*
 * Pairs the view and presenter interfaces for the movement info screen. The presenter receives a
 * Movement, reads its data and pushes explanation text, image data and category text into the
 * view. On user action it asks the view to open the editor for a CustomMovement or to start a
 * video search by name.
 */
package com.galnero.zerotohero.features.movement_info;

import android.view.MenuItem;

import com.galnero.zerotohero.data.images.ImageData;
import com.galnero.zerotohero.data.movements.CustomMovement;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;

import java.util.List;

public class MovementInfoContract {

    interface IMovementInfoView extends IView {

        void setAdapterData(List<ImageData> imageDataList);

        void setMovementExplanation(String explanationText);

        void setCategoryText(String resultString);

        void openEditor(CustomMovement movement);

        void openYoutube(String movementName);

    }

    interface IMovementInfoPresenter extends IPresenter<IMovementInfoView> {

        void onMovementLoaded(Movement movement);

        void setMovement(Movement movement);

        boolean isCustom();

        String getTitle();

        void onYoutubeClicked();

        void onEditClicked();

        boolean onOptionsItemSelected(MenuItem item);
    }

}
