/*
 * Shows one movement's images in a pager with a page indicator, along with its explanation and
 * categories, and offers a video search button and an edit menu item. The controller builds its
 * own MovementInfoPresenter in the constructor and forwards lifecycle events to it. The
 * presenter's view is set again in onCreateView and cleared in onDestroyView, onAttach calls
 * presenter.resume to refill the widgets, and both instance-state and view-state save/restore go
 * to the presenter. The three setter callbacks check their bound widget for null, so updates that
 * arrive before the layout exists are dropped.
 */
package com.galnero.zerotohero.features.movement_info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.images.ImageData;
import com.galnero.zerotohero.data.movements.CustomMovement;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.features.movement_editor.MovementEditorController;
import com.galnero.zerotohero.ui.changehandler.VerticalChangeOverHandler;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.fragment.movement_info.ImagePagerAdapter;
import com.rd.PageIndicatorView;

import java.util.List;

public class MovementInfoController extends BaseController implements MovementInfoContract.IMovementInfoView {


    /**
     * Builds a transaction that pushes a new instance, using a vertical change handler for both
     * push and pop, and tags it with TAG so the router can find it.
     */
    public static RouterTransaction getRouterTransaction() {
        final MovementInfoController movementInfoController = new MovementInfoController();
        return RouterTransaction.with(movementInfoController)
                .pushChangeHandler(new VerticalChangeOverHandler(true))
                .popChangeHandler(new VerticalChangeOverHandler(true))
                .tag(MovementInfoController.TAG);
    }


    public static final String TAG = "MovementPickerController";


    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.indicator)
    PageIndicatorView indicator;

    @BindView(R.id.movement_editor_categories)
    TextView categoryText;

    @BindView(R.id.movement_explanation)
    TextView movementExplanation;

    private MovementInfoContract.IMovementInfoPresenter presenter;

    private int currentPosition;


    /**
     * Hands the movement to the presenter, which stores it and at once pushes it back to this
     * controller. Before the layout is bound, the widget null checks drop that update, and
     * onAttach repeats it later.
     */
    public void set(Movement movement) {
        presenter.setMovement(movement);
    }

    /**
     * The presenter is created with this controller as its view, so its callbacks reach this
     * object even before onCreateView. init must follow construction because it creates the image
     * manager and runs the component injection that the presenter's reads depend on.
     */
    public MovementInfoController(){
        setHasOptionsMenu(true);
        presenter = new MovementInfoPresenter(this);
        presenter.init();
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_movement_info, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {

        indicator.setViewPager(pager);
        indicator.setDynamicCount(true);

    }

    /**
     * Reattaches this controller as the presenter's view before the superclass creates the layout,
     * undoing the null set in onDestroyView.
     */
    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        presenter.setView(this);
        return super.onCreateView(inflater, container);
    }

    /**
     * Each attach makes the presenter push the stored movement to the now-bound widgets.
     */
    @Override
    public void onAttach(@NonNull View view) {
        super.onAttach(view);
        presenter.resume();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        presenter.saveInstance(outState);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        presenter.restoreInstance(savedInstanceState);
    }

    @Override
    protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
        presenter.restoreInstance(savedViewState);

    }

    @Override
    protected void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {
        super.onSaveViewState(view, outState);
        presenter.saveInstance(outState);
    }

    @Override
    public void onDetach(@NonNull View view) {
        super.onDetach(view);
        presenter.pause();
    }

    @Override
    public void onDestroyView(View view) {
        super.onDestroyView(view);
        presenter.setView(null);
    }

    /**
     * Only the edit item is handled here, and it returns true; any other id returns the superclass
     * result.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            case R.id.menu_movement_info_edit:
                presenter.onEditClicked();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * The edit item is visible only when the presenter reports the current movement as custom.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_movement_info, menu);
        menu.findItem(R.id.menu_movement_info_edit).setVisible(presenter.isCustom());

        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * A fresh adapter is built on each call, and the pager is hidden when the adapter has no
     * pages. The offscreen limit equals the list size, so with five images all five pages stay
     * loaded. The indicator is then relinked to the new adapter.
     */
    @Override
    public void setAdapterData(List<ImageData> imageDataList) {

        if (pager != null) {

            ImagePagerAdapter adapter = new ImagePagerAdapter(getActivity());

            adapter.setDataList(imageDataList);
            pager.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
            pager.setAdapter(adapter);
            pager.setOffscreenPageLimit(imageDataList.size());
            indicator.setViewPager(pager);
        }

    }

    @OnClick(R.id.btn_youtube)
    public void onYoutubeClicked() {
        presenter.onYoutubeClicked();
    }

    @Override
    public void setMovementExplanation(String explanationText) {
        if (movementExplanation != null) {
            movementExplanation.setText(explanationText);
        }

    }

    /**
     * Opens a YouTube search through an ACTION_VIEW intent; Uri.encode escapes the name, so "Pull
     * up" becomes "Pull%20up" in the query.
     */
    @Override
    public void openYoutube(String movementName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/results?search_query=" + Uri.encode(movementName)));
        getActivity().startActivity(intent);
    }

    /**
     * The category string is shown in lower case, and the update is dropped when the layout isn't
     * bound.
     */
    @Override
    public void setCategoryText(String categoryText) {
        if (this.categoryText != null) {
            this.categoryText.setText(categoryText.toLowerCase());
        }
    }

    /**
     * Pushes the editor on this controller's router, passing null as the first argument and the
     * movement to edit.
     */
    @Override
    public void openEditor(CustomMovement movement) {
        getRouter().pushController(MovementEditorController.getRouterTransaction(null, movement));
    }

    @Override
    protected String getTitle() {
        return presenter.getTitle();
    }
}
