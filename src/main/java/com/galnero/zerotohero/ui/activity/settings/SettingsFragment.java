/*
 * Shows the app's preferences from an XML resource, stored in the private GlobalPrefs shared
 * preferences file, and links every pro-related preference to the host activity. The activity is
 * cast to ProManager.ProListener, so it must implement that interface. After the resource is
 * loaded, the whole preference tree is walked. Buy preferences get the activity itself as
 * listener, while pro checkbox and pro preferences get callbacks that call showPro on it.
 */
package com.galnero.zerotohero.ui.activity.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceGroup;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.pro.ProManager;
import com.galnero.zerotohero.ui.preferences.BuyProPreference;
import com.galnero.zerotohero.ui.preferences.ProCheckboxPreference;
import com.galnero.zerotohero.ui.preferences.ProPreference;

public class SettingsFragment extends PreferenceFragmentCompat {

    public static String FRAGMENT_TAG = "SettingsFragment";

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // getListView can be null, so padding is applied only when a list exists: the screen-edge
        // margin at top and bottom, and none at the sides.
        View list = getListView();
        if (list != null) {
            int defaultPadding = getResources().getDimensionPixelSize(R.dimen.material_layout_keylines_screen_edge_margin);
            list.setPadding(0, defaultPadding, 0, defaultPadding);
        }
        return v;
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        PreferenceManager prefMgr = getPreferenceManager();
        // Name and mode are set before setPreferencesFromResource so that the inflated preferences
        // read and write the GlobalPrefs file.
        prefMgr.setSharedPreferencesName("GlobalPrefs");
        prefMgr.setSharedPreferencesMode(Context.MODE_PRIVATE);
        setPreferencesFromResource(R.xml.preferences, s);


        // findPreference searches nested groups too, so this preference is also reached by
        // bindPreferenceScreen below and gets the same listener a second time.
        Preference preference = findPreference("PRO");
        if(preference != null) {
            BuyProPreference buyProPreference = (BuyProPreference) preference;
            buyProPreference.setListener((ProManager.ProListener) getActivity());
        }

        PreferenceScreen preferenceScreen = getPreferenceScreen();
        bindPreferenceScreen(preferenceScreen);
    }

    public void bindPreferenceScreen(PreferenceGroup preferenceScreen) {
        // Recurses into nested screens and categories, so pro preferences at any depth get the
        // activity as listener. The checkbox lambda reads getActivity when it fires, not at bind time.
        for (int i = 0; i < preferenceScreen.getPreferenceCount(); i++) {
            Preference preference = preferenceScreen.getPreference(i);
            // Groups are tested first, so a group is always searched and never treated as a single
            // preference.
            if (preference instanceof PreferenceGroup) {
                bindPreferenceScreen((PreferenceGroup) preference);
            } else if (preference instanceof BuyProPreference) {
                BuyProPreference buyProPreference = (BuyProPreference) preference;
                buyProPreference.setListener((ProManager.ProListener) getActivity());
            } else if (preference instanceof ProCheckboxPreference) {
                ((ProCheckboxPreference) preference).setListener(() -> {
                    ((ProManager.ProListener) getActivity()).showPro();
                });
            } else if (preference instanceof ProPreference) {
                ((ProPreference) preference).setListener(() -> {
                    ((ProManager.ProListener) getActivity()).showPro();
                });
            }
        }
    }
}
