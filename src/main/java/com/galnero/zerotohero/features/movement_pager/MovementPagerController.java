/*
 * Shows the movement pager screen, a ViewPager with tabs, and implements the presenter's view. It
 * creates its MovementPagerPresenter at construction, binds it to itself in onViewBound, and calls
 * resume on every attach, which rebuilds the adapter and restores the selected page. Page changes
 * and clicks from the page controllers come back here and are forwarded to the presenter, which
 * decides what happens next. The presenter's view is cleared in onDestroyView, and the presenter
 * itself is dropped in onDestroy.
 */
package com.galnero.zerotohero.features.movement_pager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.activity.movementinfo.MovementDataActivity;
import com.galnero.zerotohero.ui.controllers.base.BaseController;

import java.util.List;

public class MovementPagerController extends BaseController implements ViewPager.OnPageChangeListener, IMovementViewerView, MovementPagerAdapter.OnItemClickedListener {
    /**
     * Also used as the router tag for both transactions below.
     */
    public static final String TAG = "MovementPagerController";

    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(android.R.id.tabs)
    TabLayout tabs;

    private MovementPagerAdapter adapter;

    /**
     * Created in a field initializer, so the presenter exists before the static factory calls
     * setOnMovementSelectedListener on a new controller.
     */
    private IMovementViewerPresenter presenter = new MovementPagerPresenter(this);

    /**
     * Without a listener, a movement click opens the movement info activity.
     */
    public static RouterTransaction getRouterTransaction() {
        MovementPagerController controller = new MovementPagerController();
        return RouterTransaction.with(controller)
                .pushChangeHandler(new FadeChangeHandler(true))
                .popChangeHandler(new FadeChangeHandler(true))
                .tag(TAG);
    }

    /**
     * With a listener, the presenter passes movement clicks to it instead of opening the info
     * activity. The two factories also pass different booleans to FadeChangeHandler.
     */
    public static RouterTransaction getRouterTransaction(MovementPagerPresenter.OnMovementSelectedListener listener) {
        MovementPagerController controller = new MovementPagerController();
        controller.setOnMovementSelectedListener(listener);
        return RouterTransaction.with(controller)
                .pushChangeHandler(new FadeChangeHandler(false))
                .popChangeHandler(new FadeChangeHandler(false))
                .tag(TAG);
    }

    public MovementPagerController() {
        // MovementPagerPresenter.init does nothing.
        presenter.init();
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_movement_pager, container, false);
    }

    @Override
    public boolean handleBack() {
        return super.handleBack();
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // Each page change updates the presenter's current page, which is later saved and
        // restored.
        viewPager.addOnPageChangeListener(this);

        // The tabs take their labels from the adapter's getPageTitle.
        tabs.setupWithViewPager(viewPager);

        // The view is set only after views are bound, so the presenter's resume calls reach a
        // bound viewPager.
        presenter.setView(this);
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);

        getDrawerController().setSelectedMenuItem(R.id.menu_movements);

        // Rebuilds the adapter and reselects the stored page on every attach.
        presenter.resume();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // The presenter calls setCurrentPage from here, which is why that method checks viewPager
        // for null.
        presenter.restoreInstance(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        presenter.saveInstance(outState);
    }

    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);

        // After this the presenter has no view until onViewBound sets it again, so resume must not
        // run before then.
        presenter.setView(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Every delegating method here dereferences presenter, so none of them may run after
        // destroy.
        presenter = null;
    }

    /**
     * Set the view pager adapter
     */
    @Override
    public void setViewPagerAdapter(MovementPagerAdapter adapter) {
        // Sets adapter to null in order to tear down
        // an old adapter.
        viewPager.setAdapter(null);
        // The old adapter's context is cleared so it no longer holds the activity.
        if (this.adapter != null)
            this.adapter.setContext(null);

        // getPageTitle needs a context for its string lookups.
        adapter.setContext(getActivity());
        this.adapter = adapter;

        viewPager.setAdapter(adapter);

        // Notify the new adapter that a change has occurred
        // and that it needs to update its views and fragments.
        adapter.notifyDataSetChanged();
    }

    /**
     * Handle current page
     */
    @Override
    public void setCurrentPage(int position) {
        // Set current page
        if(viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Open movement info view
     */
    @Override
    public void openMovementInfo(String movementId) {
        // Starts MovementDataActivity for the given movement id.
        Intent intent = MovementDataActivity.newInstance(getActivity(), movementId);
        getActivity().startActivity(intent);
    }

    @Override
    public void setOnMovementSelectedListener(MovementPagerPresenter.OnMovementSelectedListener listener) {
        presenter.setOnMovementSelectedListener(listener);
    }

    @Override
    public void setPresenter(IMovementViewerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updateAdapter() {
        // A new adapter is built on every resume. Passing this as the listener routes muscle and
        // movement clicks from all pages back to this controller.
        MovementPagerAdapter adapter = new MovementPagerAdapter(this, true);
        adapter.setOnMuscleClickedListener(this);

        List<MovementGroupData> data = presenter.getAdapterData();
        adapter.setData(data);
        setViewPagerAdapter(adapter);
    }

    /**
     * A muscle group was clicked on the muscles page
     */
    @Override
    public void onMuscleClicked(int position) {
        // Example: the muscle at row 2 leads the presenter to select page 3.
        presenter.onMuscleClicked(position);
    }

    /**
     * See {@link ViewPager.OnPageChangeListener#onPageScrolled(int, float, int)}
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * See {@link ViewPager.OnPageChangeListener#onPageSelected(int)}
     */
    @Override
    public void onPageSelected(int position) {
        // Forwarded so the presenter's current page follows swipes and tab taps.
        presenter.onPageSelected(position);
    }

    /**
     * See {@link ViewPager.OnPageChangeListener#onPageScrollStateChanged(int)}
     */
    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onMovementClicked(String movementId) {
        // The presenter either notifies the external listener or opens the info activity.
        presenter.onMovementClicked(movementId);
    }
}
