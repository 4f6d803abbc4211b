/*
 * Declares the presenter contract for the movement pager. The view forwards page changes and
 * muscle or movement clicks to it, and it supplies the group data that fills the pager.
 */
package com.galnero.zerotohero.features.movement_pager;

import com.galnero.zerotohero.ui.base.IPresenter;

import java.util.List;

public interface IMovementViewerPresenter extends IPresenter<IMovementViewerView> {
    /**
     * Returns one group per page after the muscles page, in the order the pages appear.
     */
    List<MovementGroupData> getAdapterData();
    void onMuscleClicked(int position);
    void onMovementClicked(String movementId);
    void onPageSelected(int position);

    void setOnMovementSelectedListener(MovementPagerPresenter.OnMovementSelectedListener listener);
}
