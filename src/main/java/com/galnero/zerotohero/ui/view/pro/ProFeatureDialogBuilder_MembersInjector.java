/*
 * Fills ProFeatureDialogBuilder.proManager from a Dagger provider. init relies on this through
 * ZTH.getComponent().inject(this). injectMembers throws a NullPointerException for a null
 * instance, while the static injectProManager assigns the field directly without a check.
 */
package com.galnero.zerotohero.ui.view.pro;

import com.galnero.zerotohero.data.pro.ProManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProFeatureDialogBuilder_MembersInjector implements MembersInjector<ProFeatureDialogBuilder> {
  private final Provider<ProManager> proManagerProvider;

  public ProFeatureDialogBuilder_MembersInjector(Provider<ProManager> proManagerProvider) {
    assert proManagerProvider != null;
    this.proManagerProvider = proManagerProvider;
  }

  public static MembersInjector<ProFeatureDialogBuilder> create(
      Provider<ProManager> proManagerProvider) {
    return new ProFeatureDialogBuilder_MembersInjector(proManagerProvider);
  }

  @Override
  public void injectMembers(ProFeatureDialogBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider anew, so sharing a single ProManager depends on the
    // provider's scope.
    instance.proManager = proManagerProvider.get();
  }

  public static void injectProManager(
      ProFeatureDialogBuilder instance, Provider<ProManager> proManagerProvider) {
    instance.proManager = proManagerProvider.get();
  }
}
