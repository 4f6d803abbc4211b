/*
 * Dagger members injector that gives a MovementImageManager its Application. injectMembers, or the
 * static injectApplication helper, reads the provider once per call and writes the result straight
 * into the manager's package-visible field.
 */
package com.galnero.zerotohero.data.images;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovementImageManager_MembersInjector implements MembersInjector<MovementImageManager> {
  private final Provider<Application> applicationProvider;
  public MovementImageManager_MembersInjector(Provider<Application> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }
  
  public static MembersInjector<MovementImageManager> create(Provider<Application> applicationProvider) {
      return new MovementImageManager_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(MovementImageManager instance) {
    // A null instance is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
     instance.application = applicationProvider.get();
  }
  
  public static void injectApplication(MovementImageManager instance, Provider<Application> applicationProvider) {
     instance.application = applicationProvider.get();
  }
}
