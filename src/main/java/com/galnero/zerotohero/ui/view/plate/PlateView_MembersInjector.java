/*
 * Sets PlateView's package-private weightFormatter from a Provider, either through injectMembers
 * on an instance or through the static injectWeightFormatter. Each call queries the provider
 * again.
 */
package com.galnero.zerotohero.ui.view.plate;

import com.galnero.zerotohero.data.weight.WeightFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlateView_MembersInjector implements MembersInjector<PlateView> {
  private final Provider<WeightFormatter> weightFormatterProvider;

  public PlateView_MembersInjector(Provider<WeightFormatter> weightFormatterProvider) {
    // This check runs only when Java assertions are enabled.
    assert weightFormatterProvider != null;
    this.weightFormatterProvider = weightFormatterProvider;
  }

  public static MembersInjector<PlateView> create(Provider<WeightFormatter> weightFormatterProvider) {
      return new PlateView_MembersInjector(weightFormatterProvider);
  }

  @Override
  public void injectMembers(PlateView instance) {
    // injectMembers rejects a null view with a NullPointerException, while the static helper below
    // does not check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weightFormatter = weightFormatterProvider.get();
  }

  public static void injectWeightFormatter(PlateView instance, Provider<WeightFormatter> weightFormatterProvider) {
    instance.weightFormatter = weightFormatterProvider.get();
  }
}
