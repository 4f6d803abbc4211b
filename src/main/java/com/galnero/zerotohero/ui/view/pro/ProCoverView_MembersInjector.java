/*
 * Fills ProCoverView.proManager from a Dagger provider. injectMembers rejects a null instance with
 * a NullPointerException, while the static injectProManager assigns the field without that check.
 */
package com.galnero.zerotohero.ui.view.pro;

import com.galnero.zerotohero.data.pro.ProManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProCoverView_MembersInjector implements MembersInjector<ProCoverView> {
  private final Provider<ProManager> proManagerProvider;

  public ProCoverView_MembersInjector(Provider<ProManager> proManagerProvider) {
    assert proManagerProvider != null;
    this.proManagerProvider = proManagerProvider;
  }

  public static MembersInjector<ProCoverView> create(Provider<ProManager> proManagerProvider) {
    return new ProCoverView_MembersInjector(proManagerProvider);
  }

  @Override
  public void injectMembers(ProCoverView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether instances share one ProManager depends on
    // the provider's scope.
    instance.proManager = proManagerProvider.get();
  }

  public static void injectProManager(ProCoverView instance, Provider<ProManager> proManagerProvider) {
    instance.proManager = proManagerProvider.get();
  }
}
