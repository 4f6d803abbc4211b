/*
 * Hosts the three-page setup wizard in a ViewPager and acts as the view for SetupPresenterImpl.
 * The presenter is created in onCreate and registered as the pager's page-change listener. It is
 * attached on resume and detached on pause, and it calls back into this activity to blend the
 * window background between page colors, show and enable the nav buttons, and scroll pages. Button
 * clicks go straight to the presenter. The inner adapter builds each page fragment, hands it the
 * same presenter and records which fragment is current, so the presenter can ask whether that page
 * may be left.
 */
package com.galnero.zerotohero.ui.activity.setup;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.base.BaseActivity;
import com.galnero.zerotohero.ui.view.viewpagerindicator.ViewPagerWordIndicator;

/**
 * MVP View Class
 */

public class SetupActivity extends BaseActivity implements ISetupView {

    static {
        // AppCompat switch so vector drawables referenced from resources can be inflated on older
        // platform versions; being static, it runs once before any instance is created.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.activity_root)
    View activityRoot;

    @BindView(R.id.pager)
    ViewPager mPager;

    @BindView(R.id.indicator)
    ViewPagerWordIndicator mIndicator;

    @BindView(R.id.button_left)
    ImageButton leftButton;

    @BindView(R.id.button_right)
    ImageButton rightButton;

    @BindView(R.id.button_next)
    Button nextButton;

    @BindView(R.id.button_finish)
    Button finishButton;

    /**
     * Created in onCreate and kept for the activity's life; only the view reference inside it is
     * swapped on resume and pause.
     */
    ISetupPresenter mPresenter;

    ScreenSlidePagerAdapter mPagerAdapter;

    /**
     * One evaluator shared by every background blend call.
     */
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * Page count; also used as the offscreen limit, which with three pages keeps all of them alive
     * at once.
     */
    static final int NUM_ITEMS = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        // Views must be bound before the calls below touch the toolbar, pager or indicator.
        ButterKnife.bind(this);
        // Lets the layout draw under the status bar while keeping insets stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Alpha 51 of 255 gives a black status bar at 20% opacity over the page color.
        setStatusbarColor(ColorUtils.setAlphaComponent(Color.BLACK, 51));
        // The presenter is created and injected before the pager gets its adapter and listener,
        // since both call into it.
        mPresenter = new SetupPresenterImpl(this);
        mPresenter.init();
        setSupportActionBar(toolbar);

        // The limit counts pages on each side of the current one, so 3 keeps all three fragments
        // from being destroyed while paging.
        mPager.setOffscreenPageLimit(SetupActivity.NUM_ITEMS);
        mPagerAdapter = new SetupActivity.ScreenSlidePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        // From here on the presenter receives every scroll, selection and scroll-state event.
        mPager.addOnPageChangeListener(mPresenter);
        mIndicator.setViewPager(mPager);
    }

    @Override
    public void onResume() {
        // The view is reattached before resume because resume immediately scrolls to page 0 and
        // updates the buttons and background through it.
        mPresenter.setView(this);
        mPresenter.resume();
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Delegates to the presenter, whose save and restore do nothing in this code.
        mPresenter.saveInstance(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mPresenter.restoreInstance(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.pause();
        // Clearing the view makes the presenter's onPageScrolled skip its work while the activity
        // is paused.
        mPresenter.setView(null);
    }

    @Override
    public ISetupViewPage getPage(int position) {
        // Positions past the last page give null; negative positions also end up null because
        // getItem's switch has no match for them.
        if(position > mPagerAdapter.getCount()-1) return null;
        // getItem builds a new fragment, so the caller gets a fresh, unattached instance rather
        // than the one on screen; that is enough for reading its fixed color id.
        return (ISetupViewPage)mPagerAdapter.getItem(position);
    }

    @Override
    public @ColorInt
    int getPageColor(int position) {
        ISetupViewPage page = getPage(position);
        // Out-of-range pages give 0, fully transparent black; the presenter hits this when it asks
        // for the page after the last one.
        return page == null ? 0x000 : ContextCompat.getColor(this, page.getBackgroundColorId());
    }

    @Override
    public void setBackgroundColor(float interpolator, int color1, int color2) {
        // ArgbEvaluator blends each channel separately: interpolator 0 gives color1, 1 gives
        // color2, and 0.5 gives the channel-wise midpoint.
        int newColor = (int)argbEvaluator.evaluate(interpolator, color1, color2);
        // Paints the decor view, the window's root, rather than activityRoot.
        getWindow().getDecorView().setBackgroundColor(newColor);
    }

    @Override
    public void setButtonVisibility(int l, int r, int n, int f) {
        // -1 means leave that button as it is; any other value is passed as a View visibility
        // constant, in the order left, right, next, finish.
        if(l != -1) leftButton.setVisibility(l);
        if(r != -1) rightButton.setVisibility(r);
        if(n != -1) nextButton.setVisibility(n);
        if(f != -1) finishButton.setVisibility(f);
    }

    @Override
    public void setPagingEnabled(boolean enabled) {
    }

    @Override
    public void setButtonEnabled(boolean l, boolean r, boolean n, boolean f) {
        // Each button's alpha tracks its state: 0.8 when enabled, 0.5 when disabled.
        leftButton.setEnabled(l);
        leftButton.setAlpha(l ? 0.8f : 0.5f);
        rightButton.setEnabled(r);
        rightButton.setAlpha(r ? 0.8f : 0.5f);
        nextButton.setEnabled(n);
        nextButton.setAlpha(n ? 0.8f : 0.5f);
        finishButton.setEnabled(f);
        finishButton.setAlpha(f ? 0.8f : 0.5f);
    }

    @Override
    public void scrollToPage(int pos) {
        mPager.setCurrentItem(pos);
    }

    @Override
    public void scrollToNext() {
        // Clamped to index 2, the last of the three pages, so next on the last page stays there;
        // the move is animated.
        mPager.setCurrentItem(Math.min(mPager.getCurrentItem()+1, 2), true);
    }

    @Override
    public void scrollToPrevious() {
        // Clamped at 0, so previous on the first page does nothing.
        mPager.setCurrentItem(Math.max(mPager.getCurrentItem()-1, 0), true);
    }

    @Override
    public void launchMain() {
        Intent intent = new Intent(this, ConductorActivity.class);
        startActivity(intent);
        // Finishing removes setup from the back stack, so back from the main screen does not
        // return here.
        this.finish();
    }

    @Override
    public boolean checkFragmentGreenLight() {
        ISetupFragmentView fragmentView = mPagerAdapter.getCurrentFragment();
        // Before the adapter has set a primary item there is no current fragment, and the answer
        // defaults to true.
        return fragmentView == null ? true : fragmentView.greenLight();
    }

    @OnClick(R.id.button_left)
    public void previousPage() {
        mPresenter.onPreviousButtonClicked();
    }

    /**
     * Both the right arrow and the next button advance; the presenter shows at most one of them on
     * any page.
     */
    @OnClick({R.id.button_right, R.id.button_next})
    public void nextPage() {
        mPresenter.onNextButtonClicked();
    }

    @OnClick(R.id.button_finish)
    public void finishSetup() {
        mPresenter.onFinishClicked();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the activity only from the first page; otherwise it steps one page back
        // without going through the presenter.
        if (mPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
        }
    }

    /**
     * Builds the three setup pages on demand and remembers the fragment the pager currently treats
     * as primary.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Set in setPrimaryItem and read by checkFragmentGreenLight.
         */
        ISetupFragmentView mCurrentFragment;

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new instance and gives it the activity's presenter; positions
            // outside 0 to 2 return null.
            Fragment frag = null;
            switch(position){
                case 0:
                    frag = new SetupDescriptionFragment();
                    ((ISetupFragmentView)frag).setPresenter(mPresenter);
                    break;
                case 1:
                    frag = new SetupTheoryFragment();
                    ((ISetupFragmentView)frag).setPresenter(mPresenter);
                    break;
                case 2:
                    frag = new SetupWeightsFragment();
                    ((ISetupFragmentView)frag).setPresenter(mPresenter);
                    break;
            }

            return frag;
        }

        public ISetupFragmentView getCurrentFragment() {
            return mCurrentFragment;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Every page implements ISetupFragmentView, so the cast holds for all three; the field
            // is replaced only when the primary fragment changes.
            if (getCurrentFragment() != object) {
                mCurrentFragment = ((ISetupFragmentView) object);
            }
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem; a larger count would produce null fragments.
            return NUM_ITEMS;
        }
    }

}
