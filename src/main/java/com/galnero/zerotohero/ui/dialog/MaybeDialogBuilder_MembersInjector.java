/*
 * Fills MaybeDialogBuilder's zthSettings field from a Provider, fetching a value on each
 * injection.
 */
package com.galnero.zerotohero.ui.dialog;

import com.galnero.zerotohero.data.preferences.ZTHSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaybeDialogBuilder_MembersInjector
        implements MembersInjector<MaybeDialogBuilder> {
    private final Provider<ZTHSettings> zthSettingsProvider;

    public MaybeDialogBuilder_MembersInjector(Provider<ZTHSettings> zthSettingsProvider) {
        // assert only checks when assertions are enabled; otherwise a null provider fails later,
        // in injectMembers.
        assert zthSettingsProvider != null;
        this.zthSettingsProvider = zthSettingsProvider;
    }

    public static MembersInjector<MaybeDialogBuilder> create(
            Provider<ZTHSettings> zthSettingsProvider) {
        return new MaybeDialogBuilder_MembersInjector(zthSettingsProvider);
    }

    @Override
    public void injectMembers(MaybeDialogBuilder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // provider.get() is called per injection, so whether builders share one settings object
        // depends on the provider.
        instance.zthSettings = zthSettingsProvider.get();
    }

    public static void injectZthSettings(
            MaybeDialogBuilder instance, Provider<ZTHSettings> zthSettingsProvider) {
        // Same assignment, without the null check on instance.
        instance.zthSettings = zthSettingsProvider.get();
    }
}
