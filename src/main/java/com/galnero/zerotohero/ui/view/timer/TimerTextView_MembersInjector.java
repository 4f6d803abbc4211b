/*
 * Fills the timerConnection and zthSettings fields of a TimerTextView from two providers, as a
 * Dagger MembersInjector for that type. create or the constructor stores the providers.
 * injectMembers calls get on each provider at every call. The static helpers set one field from a
 * given provider without needing an instance of this class.
 */
package com.galnero.zerotohero.ui.view.timer;

import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.timer.TimerConnection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerTextView_MembersInjector implements MembersInjector<TimerTextView> {
  private final Provider<TimerConnection> timerConnectionProvider;

  private final Provider<ZTHSettings> zthSettingsProvider;

  public TimerTextView_MembersInjector(
      Provider<TimerConnection> timerConnectionProvider,
      Provider<ZTHSettings> zthSettingsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider first shows up
    // as a NullPointerException during injection.
    assert timerConnectionProvider != null;
    this.timerConnectionProvider = timerConnectionProvider;
    assert zthSettingsProvider != null;
    this.zthSettingsProvider = zthSettingsProvider;
  }

  public static MembersInjector<TimerTextView> create(
      Provider<TimerConnection> timerConnectionProvider,
      Provider<ZTHSettings> zthSettingsProvider) {
    return new TimerTextView_MembersInjector(timerConnectionProvider, zthSettingsProvider);
  }

  @Override
  public void injectMembers(TimerTextView instance) {
    // A null target fails fast with a clear message instead of a bare NullPointerException at the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.timerConnection = timerConnectionProvider.get();
    instance.zthSettings = zthSettingsProvider.get();
  }

  public static void injectTimerConnection(
      TimerTextView instance, Provider<TimerConnection> timerConnectionProvider) {
    instance.timerConnection = timerConnectionProvider.get();
  }

  public static void injectZthSettings(
      TimerTextView instance, Provider<ZTHSettings> zthSettingsProvider) {
    instance.zthSettings = zthSettingsProvider.get();
  }
}
