/*
 * Holds the pager's logic and state, mainly the selected page and an optional movement-selected
 * listener. It builds the group data from MovementCategory and MovementManager, and drives its
 * view by rebuilding the adapter and selecting pages. The current page changes on onPageSelected,
 * is saved in a Bundle, and is applied again on restore and on every resume.
 */
package com.galnero.zerotohero.features.movement_pager;

import android.os.Bundle;

import com.galnero.zerotohero.data.movements.MovementCategory;
import com.galnero.zerotohero.data.movements.MovementManager;

import java.util.ArrayList;
import java.util.List;

public class MovementPagerPresenter implements IMovementViewerPresenter {
    private static final String TAG = "MovementPagerPresenter";
    /**
     * Bundle key for the selected page index.
     */
    private static final String EXTRA_CURRENTPAGE = TAG + ".CURRENT_PAGE";

    private IMovementViewerView view;

    /**
     * Index of the selected page; it starts at 0, the muscles page.
     */
    private int currentPage;
    private OnMovementSelectedListener listener;

    public MovementPagerPresenter(IMovementViewerView view) {
        currentPage = 0;
        this.view = view;
    }

    @Override
    public void init() {
        // Do nothing
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resume() {
        // Update the view associated with this page,
        // and set the current view page to the correct one
        view.updateAdapter();
        // The adapter must be in place before the page is selected, or the pager would have no
        // pages to select.
        view.setCurrentPage(currentPage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void pause() {
        // Do nothing
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setView(IMovementViewerView view) {
        this.view = view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void saveInstance(Bundle outState) {
        // Save current page
        outState.putInt(EXTRA_CURRENTPAGE, currentPage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void restoreInstance(final Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            // Retrieve current page
            currentPage = savedInstanceState.getInt(EXTRA_CURRENTPAGE, currentPage);
            // Tell the view to set the current page
            view.setCurrentPage(currentPage);
        }
    }

    @Override
    public List<MovementGroupData> getAdapterData() {

        List<MovementGroupData> data = new ArrayList<>();


        // One group per category in categoryList order, so tab order follows that list.
        for(int category : MovementCategory.categoryList) {
            int titleId = MovementCategory.getStringId(category);
            List<String> movements = MovementManager.getMovementIdsForCategory(category);
            MovementGroupData muscleData = new MovementGroupData(titleId, movements);
            data.add(muscleData);
        }

        return data;
    }

    @Override
    public void onMuscleClicked(int position) {
        // Adjust for movement offset
        view.setCurrentPage(position + 1);
    }

    @Override
    public void onMovementClicked(String movementId) {
        // A listener always takes precedence. Without one, a null id is ignored. With one, the id
        // is passed on even if it is null.
        if(listener == null && movementId != null) {
            view.openMovementInfo(movementId);
        } else if(listener != null) {
            listener.onMovementSelected(movementId);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Save this new page as current
        currentPage = position;
    }

    @Override
    public void setOnMovementSelectedListener(OnMovementSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by callers that want a movement id back instead of the info screen.
     */
    public interface OnMovementSelectedListener {
        void onMovementSelected(String movementId);
    }
}
