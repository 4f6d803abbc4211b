package com.galnero.zerotohero.application;

import android.support.v4.content.FileProvider;

import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.service.TimerService;
import com.github.lukaspili.reactivebilling.TestPurchases;

import java.lang.reflect.Field;
import java.util.Map;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * Robolectric creates this in place of ZTH (the "Test" prefix), once per test. A test is a new
 * install in a new process, so what a process keeps in static fields starts over here. Work the
 * app sends to the io scheduler (billing, backups) runs in place, so idling the main looper
 * sees its answer.
 */
public class TestZTH extends ZTH {

    @Override
    public void onCreate() {
        try {
            Field settings = ZTHSettings.class.getDeclaredField("zthInstance");
            settings.setAccessible(true);
            settings.set(null, null);
            // the support library's FileProvider keeps the roots of the first app's folders
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        TimerService.isRunning = false;
        TestPurchases.clear();
        RxJavaHooks.reset();
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        super.onCreate();
    }
}
