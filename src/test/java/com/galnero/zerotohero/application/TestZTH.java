package com.galnero.zerotohero.application;

import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.service.TimerService;

import java.lang.reflect.Field;

/**
 * Robolectric creates this in place of ZTH (the "Test" prefix), once per test. A test is a new
 * install in a new process, so what a process keeps in static fields starts over here.
 */
public class TestZTH extends ZTH {

    @Override
    public void onCreate() {
        try {
            Field settings = ZTHSettings.class.getDeclaredField("zthInstance");
            settings.setAccessible(true);
            settings.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        TimerService.isRunning = false;
        super.onCreate();
    }
}
