package com.galnero.zerotohero.ui.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.pro.ProManager;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.features.calculator.CalculatorController;
import com.galnero.zerotohero.features.days.DaysMainController;
import com.galnero.zerotohero.features.feedback.FeedbackController;
import com.galnero.zerotohero.features.movement_pager.MovementPagerController;
import com.galnero.zerotohero.features.setup.SetupController;
import com.galnero.zerotohero.features.stats.StatsController;
import com.galnero.zerotohero.features.timeline.TimelineController;
import com.galnero.zerotohero.features.training_maxes.TrainingMaxController;
import com.galnero.zerotohero.features.workout.WorkoutController;
import com.galnero.zerotohero.ui.activity.settings.SettingsActivity;
import com.galnero.zerotohero.ui.view.pro.ProCoverView;
import com.galnero.zerotohero.ui.view.pro.ProDialog;
import com.galnero.zerotohero.ui.view.pro.ProView;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Main screen. Hosts the controllers in a router below the toolbar, a second router for overlays
 * above them, and the navigation drawer that switches between the root screens.
 */
public class ConductorActivity extends AppCompatActivity implements IMainView,
        ProCoverView.UpgradeClickListener,
        NavigationView.OnNavigationItemSelectedListener {

    @Inject
    ProManager proManager;
    @Inject
    ZTHSettings zthSettings;

    private ConductorPresenter presenter;

    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private ActionBarDrawerToggle drawerToggle;
    private ViewGroup controllerContainer;

    private Router router;
    private Router overlayRouter;

    /**
     * The view currently added to the toolbar through setToolbarCustomView, or null.
     */
    private View toolbarCustomView;

    // region LIFECYCLE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZTH.getComponent().inject(this);
        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.inflateMenu(R.menu.drawer_main);
        navigationView.setNavigationItemSelectedListener(this);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);

        // Both routers restore their own back stacks from savedInstanceState.
        controllerContainer = (ViewGroup) findViewById(R.id.controller_container);
        router = Conductor.attachRouter(this, controllerContainer, savedInstanceState);
        overlayRouter = Conductor.attachRouter(this, (ViewGroup) findViewById(R.id.overlay_container), savedInstanceState);
        // An overlay may close completely, leaving the screen below uncovered.
        overlayRouter.setPopsLastView(true);

        presenter = new ConductorPresenter();
        presenter.init();
        presenter.setView(this);

        if (!router.hasRootController()) {
            // Normally SplashActivity has already run the setup wizard; should the main screen
            // still open on a first run, it shows the program setup first.
            if (zthSettings.getBoolean(ZTHSettings.PREFERENCE_FIRST_RUN)) {
                firstRunPickProgram();
            } else {
                router.setRoot(DaysMainController.getRouterTransaction());
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!proManager.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Back closes an open drawer first, then an overlay, then pops the main router. Only when
     * nothing is left to pop does the activity handle it.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else if (overlayRouter.hasRootController() && overlayRouter.handleBack()) {
            return;
        } else if (!router.handleBack()) {
            super.onBackPressed();
        }
    }
    // endregion

    // region NAVIGATION
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        boolean select = true;

        switch (item.getItemId()) {
            case R.id.menu_my_program:
                router.setRoot(DaysMainController.getRouterTransaction());
                break;
            case R.id.menu_next_workout:
                // The workout pops itself when done, so the program overview stays below it. A
                // null workout resumes the uncompleted one or builds the next.
                router.setBackstack(Arrays.asList(
                        DaysMainController.getRouterTransaction(),
                        WorkoutController.getRouterTransaction((Workout) null)),
                        new FadeChangeHandler());
                break;
            case R.id.menu_timeline:
                router.setRoot(TimelineController.getRouterTransaction());
                break;
            case R.id.menu_stats:
                router.setRoot(StatsController.getRouterTransaction());
                break;
            case R.id.menu_movements:
                router.setRoot(MovementPagerController.getRouterTransaction());
                break;
            case R.id.menu_trainingmaxes:
                router.setRoot(TrainingMaxController.getRouterTransaction());
                break;
            case R.id.menu_calculator:
                router.setRoot(CalculatorController.getRouterTransaction());
                break;
            case R.id.menu_disabled:
                router.pushController(FeedbackController.getRouterTransaction(toolbar, controllerContainer));
                break;
            case R.id.menu_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                select = false;
                break;
            case R.id.menu_pro:
                presenter.onProPressed();
                select = false;
                break;
            default:
                select = false;
                break;
        }

        closeDrawers();
        return select;
    }

    /**
     * Opens the root screen at the given position of the drawer menu.
     */
    @Override
    public void openView(int position) {
        if (position >= 0 && position < navigationView.getMenu().size()) {
            onNavigationItemSelected(navigationView.getMenu().getItem(position));
        }
    }

    /**
     * Shows the program setup wizard full screen: the toolbar is hidden and the drawer locked
     * until the wizard starts the main screen again.
     */
    @Override
    public void firstRunPickProgram() {
        hideToolbar();
        setDrawersEnabled(false);
        router.setRoot(RouterTransaction.with(new SetupController()));
    }
    // endregion

    // region PRO
    /**
     * The pro entry in the drawer is only offered while pro is not bought.
     */
    @Override
    public void setProPurchased(boolean bought) {
        MenuItem proItem = navigationView.getMenu().findItem(R.id.menu_pro);
        if (proItem != null) {
            proItem.setVisible(!bought);
        }
    }

    @Override
    public void showProDialog() {
        ProView proView = (ProView) getLayoutInflater().inflate(R.layout.dialog_pro, null);
        proView.setListener(new ProDialog.ProInterface() {
            @Override
            public void onRedeemCodeClicked() {
            }

            @Override
            public void onPurchaseClicked() {
                presenter.onPurchasePressed();
            }

            @Override
            public void onPurchasePlusDonateClicked() {
                presenter.onPurchaseDonatePressed();
            }
        });
        proView.update();

        new AlertDialog.Builder(this)
                .setView(proView)
                .show();
    }

    @Override
    public void onUpgradeClicked() {
        presenter.onProPressed();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
    // endregion

    // region DRAWER
    @Override
    public void setSelectedMenuItem(int itemId) {
        // Ids that are not in the drawer menu are ignored.
        if (navigationView.getMenu().findItem(itemId) != null) {
            navigationView.setCheckedItem(itemId);
        }
    }

    @Override
    public void openDrawers() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void closeDrawers() {
        drawerLayout.closeDrawers();
    }

    @Override
    public void setDrawersEnabled(boolean drawersEnabled) {
        drawerLayout.setDrawerLockMode(drawersEnabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerToggle.setDrawerIndicatorEnabled(drawersEnabled);
    }
    // endregion

    // region TOOLBAR
    @Override
    public void setToolbarFlags(int options) {
        getSupportActionBar().setDisplayOptions(options);
    }

    @Override
    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the toolbar's custom view; null only removes the current one.
     */
    @Override
    public void setToolbarCustomView(View customView) {
        if (toolbarCustomView != null) {
            // The Toolbar hides its views while an action view (the search) is expanded and puts
            // them back when it collapses; collapsing first lets the old view go for good.
            toolbar.collapseActionView();
            toolbar.removeView(toolbarCustomView);
        }
        toolbarCustomView = customView;
        if (customView != null) {
            toolbar.addView(customView);
        }
    }

    /**
     * Inflates the layout into the toolbar and returns it. 0 removes the current custom view and
     * returns null.
     */
    @Override
    public View setToolbarCustomView(@LayoutRes int resourceId) {
        View view = null;
        if (resourceId != 0) {
            view = LayoutInflater.from(toolbar.getContext()).inflate(resourceId, toolbar, false);
        }
        setToolbarCustomView(view);
        return view;
    }
    // endregion

    @Override
    public Router getOverlayRouter() {
        return overlayRouter;
    }
}
