package com.galnero.zerotohero.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.activity.setup.SetupActivity;

import javax.inject.Inject;

/**
 * Launcher. Opens the setup wizard on the first run and the main screen afterwards, then leaves
 * the back stack.
 */
public class SplashActivity extends AppCompatActivity {

    @Inject
    ZTHSettings zthSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZTH.getComponent().inject(this);

        Intent intent;
        // SetupPresenterImpl stores FIRST_RUN as false once the wizard is finished.
        if (zthSettings.getBoolean(ZTHSettings.PREFERENCE_FIRST_RUN)) {
            intent = new Intent(this, SetupActivity.class);
        } else {
            intent = new Intent(this, ConductorActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
