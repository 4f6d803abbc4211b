/*
 * Groups the view and presenter interfaces of the movement picker; both are package-private, so
 * only classes in this package can implement or use them, and the presenter is typed through
 * IPresenter to drive an IMovementPickerView.
 */
package com.galnero.zerotohero.features.movement_picker;

import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;

public class MovementPickerContract {
  interface IMovementPickerView extends IView {

    void setPickMuscleText(String text);

    void showMovementCreator();

    void filter(String text, int muscleId);

    boolean isMusclePickerShown();

    void showMusclePicker();

    void hideMusclePicker();

    void callListener(String movementIdentifier);

    void openMovementInfo(String movementIdentifier);

    void exit();

    void cancelListener();

    int getFilteredCount();

    void showNoMovementView(boolean show);

    boolean isAttachedWithListener();
  }

  interface Presenter extends IPresenter<IMovementPickerView> {

    void onAddMovementClicked();

    void onPickMuscleClicked();

    void onMusclePicked(int position);

    void onMovementClicked(String movementIdentifier);

    void onFilterTextChanged(String movementText);
  }
}
