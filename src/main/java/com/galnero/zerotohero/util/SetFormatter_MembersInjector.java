/*
 * Sets SetFormatter's package-private resources and movementManager fields from providers, either
 * both at once through injectMembers or one at a time through the static helpers; each call
 * invokes get() on its provider.
 */
package com.galnero.zerotohero.util;

import android.content.res.Resources;

import com.galnero.zerotohero.data.movements.MovementManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetFormatter_MembersInjector implements MembersInjector<SetFormatter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<MovementManager> movementManagerProvider;

  public SetFormatter_MembersInjector(
      Provider<Resources> resourcesProvider, Provider<MovementManager> movementManagerProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider surfaces
    // later at injection time as a NullPointerException.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert movementManagerProvider != null;
    this.movementManagerProvider = movementManagerProvider;
  }

  public static MembersInjector<SetFormatter> create(
      Provider<Resources> resourcesProvider,
      Provider<MovementManager> movementManagerProvider) {
    return new SetFormatter_MembersInjector(resourcesProvider, movementManagerProvider);
  }

  @Override
  public void injectMembers(SetFormatter instance) {
    // Null instances are rejected up front; the static inject helpers have no such check and
    // dereference instance directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resources = resourcesProvider.get();
    instance.movementManager = movementManagerProvider.get();
  }

  public static void injectResources(
      SetFormatter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectMovementManager(
      SetFormatter instance, Provider<MovementManager> movementManagerProvider) {
    instance.movementManager = movementManagerProvider.get();
  }
}
