package com.galnero.zerotohero.ui.preferences;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Dagger MembersInjector that writes a Realm taken from its Provider into the package-visible
 * realm field of a ResetAllPreference.
 */
public final class ResetAllPreference_MembersInjector implements MembersInjector<ResetAllPreference> {
  private final Provider<Realm> realmProvider;

  public ResetAllPreference_MembersInjector(Provider<Realm> realmProvider) {  
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<ResetAllPreference> create(Provider<Realm> realmProvider) {
      return new ResetAllPreference_MembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(ResetAllPreference instance) {
    // A null target is rejected here with an explicit message; the static injectRealm below has no
    // such check and fails with a plain NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
  }

  public static void injectRealm(ResetAllPreference instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }
}
