/*
 * Shows the settings fragment under a toolbar and offers pro through a dialog. ProManager is
 * injected in onCreate and gets the first look at every activity result, so purchase results reach
 * it before the normal handling. showPro builds the dialog, whose buttons open the store's redeem
 * page or start a purchase with this activity as host.
 */
package com.galnero.zerotohero.ui.activity.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.pro.ProManager;
import com.galnero.zerotohero.ui.view.pro.ProDialog;
import com.galnero.zerotohero.ui.view.pro.ProView;

import javax.inject.Inject;

/**
 * Hosts the preferences below a toolbar with up navigation. Pro preferences reach this activity
 * through ProManager.ProListener.
 */
public class SettingsActivity extends AppCompatActivity implements ProManager.ProListener {

    @Inject
    ProManager proManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, before the content view is set and before the
        // fragment exists to call showPro.
        ZTH.getComponent().inject(this);
        setContentView(R.layout.activity_base);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // After recreation the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentByTag(SettingsFragment.FRAGMENT_TAG) == null) {
            // replace removes whatever is already in the container, and the tag is what lets the
            // check above find the restored fragment after recreation.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, new SettingsFragment(), SettingsFragment.FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow behaves like back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that ProManager does not claim go on to the normal handling, which also passes
        // them to the activity's fragments.
        if (!proManager.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showPro() {
        ProView proView = (ProView) getLayoutInflater().inflate(R.layout.dialog_pro, null);
        proView.setListener(new ProDialog.ProInterface() {
            @Override
            public void onRedeemCodeClicked() {
                // Any installed app that can view the link may open it; when none can, the click
                // does nothing instead of throwing.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/redeem"));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }

            @Override
            public void onPurchaseClicked() {
                // The purchase is started from this activity, whose onActivityResult above offers
                // the result to proManager first.
                proManager.purchasePro(SettingsActivity.this, null);
            }

            @Override
            public void onPurchasePlusDonateClicked() {
                proManager.purchaseProPlusDonation(SettingsActivity.this, null);
            }
        });
        proView.update();

        // No dialog buttons are set, so the only actions are the ones inside proView.
        new AlertDialog.Builder(this)
                .setView(proView)
                .show();
    }
}
