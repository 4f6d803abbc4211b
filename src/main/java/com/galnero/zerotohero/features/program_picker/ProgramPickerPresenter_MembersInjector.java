/*
 * Injects the Resources and ProgramManager fields of a ProgramPickerPresenter from two Dagger
 * Providers. injectMembers pulls a fresh value from each provider on every call and writes both
 * fields. The static injectResources and injectProgramManager each set one field on their own.
 * create is only a factory that calls the constructor.
 */
package com.galnero.zerotohero.features.program_picker;

import android.content.res.Resources;

import com.galnero.zerotohero.data.program.ProgramManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramPickerPresenter_MembersInjector implements MembersInjector<ProgramPickerPresenter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ProgramManager> programManagerProvider;

  public ProgramPickerPresenter_MembersInjector(Provider<Resources> resourcesProvider, Provider<ProgramManager> programManagerProvider) {
    // The asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert programManagerProvider != null;
    this.programManagerProvider = programManagerProvider;
  }

  public static MembersInjector<ProgramPickerPresenter> create(Provider<Resources> resourcesProvider, Provider<ProgramManager> programManagerProvider) {
    return new ProgramPickerPresenter_MembersInjector(resourcesProvider, programManagerProvider);
  }

  @Override
  public void injectMembers(ProgramPickerPresenter instance) {
    // A null instance fails at once with an explicit message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resources = resourcesProvider.get();
    instance.programManager = programManagerProvider.get();
  }

  public static void injectResources(ProgramPickerPresenter instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectProgramManager(ProgramPickerPresenter instance, Provider<ProgramManager> programManagerProvider) {
    instance.programManager = programManagerProvider.get();
  }
}
