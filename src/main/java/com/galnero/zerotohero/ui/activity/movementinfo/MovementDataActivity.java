/*
 * Shows information about one movement inside a Conductor router hosted by this activity. onCreate
 * picks the movement identifier from the field's current value, then the launching intent, then a
 * fixed fallback. It looks the movement up through the injected MovementManager and installs a
 * MovementInfoPagerController as the router's root. Back presses and activity results reach the
 * router before the activity.
 */
package com.galnero.zerotohero.ui.activity.movementinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.features.movement_info.MovementInfoPagerController;
import com.galnero.zerotohero.ui.base.BaseActivity;

import icepick.State;

import javax.inject.Inject;

public class MovementDataActivity extends BaseActivity implements IMovementDataView {
    /**
     * Intent extra key written by newInstance and read in onCreate.
     */
    private static final String EXTRA_MOVEMENT = "MovementDataActivity.MOVEMENT";
    private static final String TAG = MovementDataActivity.class.getSimpleName();
    @State
    String movementId;
    @Inject
    MovementManager movementManager;
    @BindView(R.id.fragment_container)
    FrameLayout container;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Movement movement;
    private Router router;

    /**
     * Puts only the movement's identifier into the intent, never the Movement object itself.
     */
    public static Intent newInstance(Context context, Movement movement) {
        return newInstance(context, movement.getMovementIdentifier());
    }

    public static Intent newInstance(Context context, String movementIdentifier) {
        Intent intent = new Intent(context, MovementDataActivity.class);
        intent.putExtra(EXTRA_MOVEMENT, movementIdentifier);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before movementManager is used below, and ButterKnife binding must
        // follow setContentView so the container and toolbar views exist.
        ZTH.getComponent().inject(this);
        setContentView(R.layout.activity_base);
        ButterKnife.bind(this);
        // A value already in movementId wins over the intent extra. For example, with no prior
        // value, an extra of "SQUAT" gives "SQUAT", and no extra at all falls back to
        // "BENCHPRESS".
        if (movementId == null)
            movementId = getIntent().getStringExtra(EXTRA_MOVEMENT);
        if (movementId == null)
            movementId = "BENCHPRESS";

        movement = movementManager.getMovement(movementId);
        // The router receives savedInstanceState so it can restore its own state, and a new pager
        // controller for this movement is set as root on every create.
        router = Conductor.attachRouter(this, container, savedInstanceState);
        MovementInfoPagerController controller = new MovementInfoPagerController();
        controller.set(movement);
        router.setRoot(RouterTransaction.with(controller));
        // The toolbar must become the support action bar before getSupportActionBar is used for
        // the up button below.
        setSupportActionBar(toolbar);
        toolbar.setTitle(movementManager.getMovementName(movement));
        setTitle(movementManager.getMovementName(movement));

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the router before the activity, so its controllers get a chance to handle
        // them.
        router.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_MOVEMENT, movement.getMovementIdentifier());
    }

    public void onRestoreInstanceState(Bundle inState) {
        super.onRestoreInstanceState(inState);
    }


    @Override
    public void onBackPressed() {
        // handleBack returns false when the router has nothing to handle; only then does the
        // default back behaviour run.
        if (!router.handleBack()) {
            super.onBackPressed();
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow takes the same path as the back key, so the router handles it first.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
