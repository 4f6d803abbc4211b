/*
 * Fills ProView.proManager from a Dagger provider, which onFinishInflate triggers through
 * ZTH.getComponent().inject(this). injectMembers throws a NullPointerException for a null view.
 * The static injectProManager assigns the field without that check.
 */
package com.galnero.zerotohero.ui.view.pro;

import com.galnero.zerotohero.data.pro.ProManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProView_MembersInjector implements MembersInjector<ProView> {
  private final Provider<ProManager> proManagerProvider;

  public ProView_MembersInjector(Provider<ProManager> proManagerProvider) {
    assert proManagerProvider != null;
    this.proManagerProvider = proManagerProvider;
  }

  public static MembersInjector<ProView> create(Provider<ProManager> proManagerProvider) {
    return new ProView_MembersInjector(proManagerProvider);
  }

  @Override
  public void injectMembers(ProView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so whether views share one ProManager depends on
    // its scope.
    instance.proManager = proManagerProvider.get();
  }

  public static void injectProManager(ProView instance, Provider<ProManager> proManagerProvider) {
    instance.proManager = proManagerProvider.get();
  }
}
