/*
 * Declares the view contract the pager presenter drives. The presenter asks it to rebuild the
 * adapter, select a page, or open a movement's details.
 */
package com.galnero.zerotohero.features.movement_pager;

import com.galnero.zerotohero.ui.base.IView;

public interface IMovementViewerView extends IView {
    void updateAdapter();
    void setCurrentPage(int position);
    void setViewPagerAdapter(MovementPagerAdapter adapter);
    void openMovementInfo(String movementId);

    void setOnMovementSelectedListener(MovementPagerPresenter.OnMovementSelectedListener listener);

    void setPresenter(IMovementViewerPresenter presenter);
}
