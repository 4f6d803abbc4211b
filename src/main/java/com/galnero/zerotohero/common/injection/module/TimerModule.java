package com.galnero.zerotohero.common.injection.module;

import com.galnero.zerotohero.data.timer.TimerConnection;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * One TimerConnection per component, shared by the timer service and the views showing it.
 */
@Module
public class TimerModule {

    public TimerModule() {
    }

    @Provides @Singleton TimerConnection provideTimerConnection() {
        return new TimerConnection();
    }
}
