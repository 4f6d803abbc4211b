/*
 * Adapts TimerModule.provideTimerConnection to the Provider interface, so a holder of this factory
 * gets a TimerConnection from each get() and a null result fails at once.
 */
package com.galnero.zerotohero.common.injection.module;

import com.galnero.zerotohero.data.timer.TimerConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimerModule_ProvideTimerConnectionFactory implements Factory<TimerConnection> {
  private final TimerModule module;

  public TimerModule_ProvideTimerConnectionFactory(TimerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TimerConnection get() {
    // No instance is kept here, so each call returns a new TimerConnection; the one-per-component
    // rule of the @Singleton binding is not applied by this factory.
    return Preconditions.checkNotNull(
        module.provideTimerConnection(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimerConnection> create(TimerModule module) {
    return new TimerModule_ProvideTimerConnectionFactory(module);
  }

  /**
   * Proxies {@link TimerModule#provideTimerConnection()}.
   */
  public static TimerConnection proxyProvideTimerConnection(TimerModule instance) {
    return instance.provideTimerConnection();
  }
}
