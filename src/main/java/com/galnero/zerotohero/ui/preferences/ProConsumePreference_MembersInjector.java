package com.galnero.zerotohero.ui.preferences;

import com.galnero.zerotohero.data.pro.ProManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector that sets the proManager field of a ProConsumePreference from the
 * Provider it was built with. The field is package-private rather than private so that this class,
 * which is in the same package, can write it directly.
 */
public final class ProConsumePreference_MembersInjector implements MembersInjector<ProConsumePreference> {
  private final Provider<ProManager> proManagerProvider;

  public ProConsumePreference_MembersInjector(Provider<ProManager> proManagerProvider) {  
    // This check runs only when the JVM has assertions enabled.
    assert proManagerProvider != null;
    this.proManagerProvider = proManagerProvider;
  }

  public static MembersInjector<ProConsumePreference> create(Provider<ProManager> proManagerProvider) {
      return new ProConsumePreference_MembersInjector(proManagerProvider);
  }

  @Override
  public void injectMembers(ProConsumePreference instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.proManager = proManagerProvider.get();
  }

  public static void injectProManager(ProConsumePreference instance, Provider<ProManager> proManagerProvider) {
    instance.proManager = proManagerProvider.get();
  }
}
