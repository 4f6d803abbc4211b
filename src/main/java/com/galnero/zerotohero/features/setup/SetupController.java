/*
 * Runs setup as a three-page pager: program picker, training maxes, then a final page, each hosted
 * in its own child router. A SetupPresenterImpl built with this view owns the flow. Page scroll
 * and selection events and button clicks are forwarded to it, and it calls back through the
 * ISetupView methods to recolor the window, show or enable buttons, move between pages and finally
 * launch the main activity. Swiping is disabled, so pages change only through those calls.
 */
package com.galnero.zerotohero.features.setup;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CustomViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.features.program_picker.ProgramPickerController;
import com.galnero.zerotohero.features.training_maxes.TrainingMaxController;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.activity.setup.ISetupPresenter;
import com.galnero.zerotohero.ui.activity.setup.ISetupView;
import com.galnero.zerotohero.ui.activity.setup.ISetupViewPage;
import com.galnero.zerotohero.ui.activity.setup.SetupPresenterImpl;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.view.viewpagerindicator.ViewPagerWordIndicator;

import java.util.List;

/**
 * Setup screen hosting the setup pages in a pager
 */
public class SetupController extends BaseController implements ViewPager.OnPageChangeListener, ProgramPickerController.ProgramPickerListener, ISetupView {

    /**
     * This is the adapter's page count and the upper clamp in scrollToNext, and configureRouter
     * handles only positions 0 to 2.
     */
    private static final int NUM_ITEMS = 3;

    //ButterKnife Bindings
    @BindView(R.id.activity_root)
    View activityRoot;
    @BindView(R.id.pager)
    CustomViewPager mPager;
    @BindView(R.id.indicator)
    ViewPagerWordIndicator mIndicator;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.button_next)
    Button nextButton;
    @BindView(R.id.button_finish)
    Button finishButton;
    @BindView(R.id.button_left)
    ImageButton leftButton;
    @BindView(R.id.button_right)
    ImageButton rightButton;

    private RouterPagerAdapter adapter;
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * Becomes true once onProgramPicked has found the training-max page, and
     * checkFragmentGreenLight reads it to gate page 0.
     */
    boolean pickedAProgram = false;

    //Presenter
    private ISetupPresenter presenter = new SetupPresenterImpl(this);


    /**
     * init is called before inflateView and onViewBound have run, so the bound widgets and the
     * adapter are still null at this point.
     */
    public SetupController(){
        presenter.init();

    }
    @NonNull
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_setup, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        //Setup Pager
        mPager.setPagingEnabled(false);

        // Each page gets its own child router, and configureRouter sets a root only when the
        // router has none, so a page the adapter reuses keeps its existing controller.
        adapter = new RouterPagerAdapter(this) {
            @Override
            public void configureRouter(Router router, int position) {
                if (!router.hasRootController()) {
                    Controller page = null;
                    switch (position) {
                        // The picker page gets this controller as its target, which is how
                        // onProgramPicked gets called back.
                        case 0: page = new SetupProgramPickerController(SetupController.this);
                            break;
                        case 1: page = new SetupTrainingMaxController();
                            break;
                        case 2: page = new SetupFinalController();
                            break;
                    }

                    router.setRoot(RouterTransaction.with(page));
                }
            }

            @Override
            public int getCount() {
                return NUM_ITEMS;
            }
        };

        // A limit of 2 keeps all three pages instantiated, so the router at position 1 already
        // holds its controller when onProgramPicked looks it up.
        mPager.setOffscreenPageLimit(2);
        mPager.setAdapter(adapter);
        mPager.addOnPageChangeListener(this);
        mIndicator.setViewPager(mPager);
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);

        // Replaying a zero-offset scroll and a selection for the current page on every attach lets
        // the presenter set colors and buttons for the page shown, without waiting for a pager
        // event.
        onPageScrolled(mPager.getCurrentItem(), 0, 0);
        onPageSelected(mPager.getCurrentItem());
    }

    @Override
    public boolean handleBack() {
        boolean handled = true;

        // Back goes to the current page's router first. If that router has nothing to pop, back
        // moves to the previous page, and only on page 0 does it fall through to default handling.
        // For example, on page 2 with an empty child stack, back calls onPreviousClicked and
        // returns true.
        if (!adapter.getRouter(mPager.getCurrentItem()).handleBack()) {
            if (mPager.getCurrentItem() > 0) {
                onPreviousClicked();
            } else {
                handled = super.handleBack();
            }
        }

        return handled;
    }

    @Override
    public ISetupViewPage getPage(int position) {
        return null;
    }

    @Override
    public int getPageColor(int position) {
        int colorRes = R.color.material_teal_600;

        switch (position) {
            case 0: colorRes = R.color.flat_midnightblue_800;
                break;
            case 1: colorRes = R.color.material_cyan_900;
                break;
            case 2: colorRes = R.color.material_teal_600;
                break;
        }

        return ResourcesCompat.getColor(getResources(), colorRes, null);
    }

    @OnClick({R.id.button_next, R.id.button_right})
    public void onNextClicked() {
        presenter.onNextButtonClicked();
    }

    @OnClick(R.id.button_finish)
    public void onFinishButtonClicked() {
        presenter.onFinishClicked();
    }

    @OnClick(R.id.button_left)
    public void onPreviousClicked() {
        presenter.onPreviousButtonClicked();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void onRestoreInstanceState(Bundle outState) {
    }

    @Override
    public void onProgramPicked(int program) {
        // Position 1 is the training-max page.
        Router router = adapter.getRouter(1);

        List<RouterTransaction> list = router.getBackstack();
        // An empty back stack does nothing, so pickedAProgram stays false. Otherwise, an attached
        // training-max controller reloads its maxes for the new program, and the flag is set only
        // after onNextClicked has forwarded the click to the presenter.
        if (list.size() != 0) {
            TrainingMaxController tmc = (TrainingMaxController)list.get(0).controller();
             if(tmc.isAttached()){
                tmc.updateTrainingmaxes();
             }
            onNextClicked();
            pickedAProgram = true;
        }

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        presenter.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }


    @Override
    public void onPageSelected(int position) {
        presenter.onPageSelected(position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void setBackgroundColor(float offset, int firstColor, int secondColor) {
        // Blends the two colors channel by channel, where offset 0 gives firstColor, 1 gives
        // secondColor and 0.5 gives the midpoint. The result paints the window's decor view, so it
        // fills the whole window behind the pager.
        int newColor = (int) argbEvaluator.evaluate(offset, firstColor, secondColor);
        getActivity().getWindow().getDecorView().setBackgroundColor(newColor);
    }


    /**
     * Sets the visibility of the buttons; -1 leaves a button unchanged
     */
    @Override
    public void setButtonVisibility(int left, int right, int next, int finish){
        // No visibility constant equals -1, so (View.GONE, -1, -1, View.VISIBLE) changes only the
        // left and finish buttons.
        if (left != -1) {
            leftButton.setVisibility(left);
        }
        if (right != -1) {
            rightButton.setVisibility(right);
        }

        if (next != -1) {
            nextButton.setVisibility(next);
        }


        if (finish != -1) {
            finishButton.setVisibility(finish);
        }
    }

    @Override
    public void setButtonEnabled(boolean left, boolean right, boolean next, boolean finish) {
        leftButton.setEnabled(left);
        leftButton.setAlpha(left ? 0.8f : 0.5f);

        rightButton.setEnabled(right);
        rightButton.setAlpha(right ? 0.8f : 0.5f);

        nextButton.setEnabled(next);
        nextButton.setAlpha(next ? 0.8f : 0.5f);

        finishButton.setEnabled(finish);
        finishButton.setAlpha(finish ? 0.8f : 0.5f);
    }

    @Override
    public void scrollToPage(int position){
        mPager.setCurrentItem((position));
    }

    @Override
    public void scrollToNext() {
        // The index is clamped to the last page, so next from page 2 stays on page 2, and
        // scrollToPrevious clamps at 0 the same way.
        mPager.setCurrentItem(Math.min(mPager.getCurrentItem() + 1, NUM_ITEMS - 1), true);

    }

    @Override
    public void scrollToPrevious() {
        mPager.setCurrentItem(Math.max(mPager.getCurrentItem() - 1, 0), true);
    }

    @Override
    public void launchMain() {
        Intent intent = new Intent(getActivity(), ConductorActivity.class);
        getActivity().startActivity(intent);
        // Finishing the setup activity means back from the main screen cannot return here.
        getActivity().finish();
    }

    @Override
    public boolean checkFragmentGreenLight() {
        boolean greenLight = true;
        // Only page 0 is gated, on pickedAProgram, and every other page passes.
        switch (mPager.getCurrentItem()){
            case 0:
                greenLight = pickedAProgram;
                break;
            default:
                greenLight = true;
                break;
        }
        return greenLight;
    }

    @Override
    public void setPagingEnabled(boolean enabled) {
        mPager.setPagingEnabled(enabled);
    }
}
