/*
 * Fills the five @Inject fields of TimerService from javax.inject Providers using Dagger's
 * MembersInjector contract. The providers are captured once at construction, and each injection
 * takes a value from every provider with get(). injectMembers sets all five fields in one call,
 * while the static inject methods each set a single field from a provider passed in. Assigning the
 * fields directly works because they are package-private and this class sits in the same package.
 */
package com.galnero.zerotohero.service;

import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.timer.TimerConnection;
import com.galnero.zerotohero.data.workout.OngoingManager;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerService_MembersInjector implements MembersInjector<TimerService> {
    private final Provider<WorkoutManager> workoutManagerProvider;
    private final Provider<OngoingManager> ongoingManagerProvider;
    private final Provider<ZTHSettings> zthSettingsProvider;
    private final Provider<MovementManager> movementManagerProvider;
    private final Provider<TimerConnection> timerConnectionProvider;

    /**
     * The asserts only check for null providers when the JVM runs with assertions enabled.
     */
    public TimerService_MembersInjector(
            Provider<WorkoutManager> workoutManagerProvider,
            Provider<OngoingManager> ongoingManagerProvider,
            Provider<ZTHSettings> zthSettingsProvider,
            Provider<MovementManager> movementManagerProvider,
            Provider<TimerConnection> timerConnectionProvider) {
        assert workoutManagerProvider != null;
        this.workoutManagerProvider = workoutManagerProvider;
        assert ongoingManagerProvider != null;
        this.ongoingManagerProvider = ongoingManagerProvider;
        assert zthSettingsProvider != null;
        this.zthSettingsProvider = zthSettingsProvider;
        assert movementManagerProvider != null;
        this.movementManagerProvider = movementManagerProvider;
        assert timerConnectionProvider != null;
        this.timerConnectionProvider = timerConnectionProvider;
    }

    /**
     * Static factory that just calls the constructor with the same five providers in the same
     * order.
     */
    public static MembersInjector<TimerService> create(
            Provider<WorkoutManager> workoutManagerProvider,
            Provider<OngoingManager> ongoingManagerProvider,
            Provider<ZTHSettings> zthSettingsProvider,
            Provider<MovementManager> movementManagerProvider,
            Provider<TimerConnection> timerConnectionProvider) {
        return new TimerService_MembersInjector(
                workoutManagerProvider,
                ongoingManagerProvider,
                zthSettingsProvider,
                movementManagerProvider,
                timerConnectionProvider);
    }

    @Override
    public void injectMembers(TimerService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.workoutManager = workoutManagerProvider.get();
        instance.ongoingManager = ongoingManagerProvider.get();
        instance.zthSettings = zthSettingsProvider.get();
        instance.movementManager = movementManagerProvider.get();
        instance.timerConnection = timerConnectionProvider.get();
    }

    /**
     * Sets only the one field, so the other injected fields of the instance stay as they are.
     */
    public static void injectWorkoutManager(
            TimerService instance, Provider<WorkoutManager> workoutManagerProvider) {
        instance.workoutManager = workoutManagerProvider.get();
    }

    public static void injectOngoingManager(
            TimerService instance, Provider<OngoingManager> ongoingManagerProvider) {
        instance.ongoingManager = ongoingManagerProvider.get();
    }

    public static void injectZthSettings(
            TimerService instance, Provider<ZTHSettings> zthSettingsProvider) {
        instance.zthSettings = zthSettingsProvider.get();
    }

    public static void injectMovementManager(
            TimerService instance, Provider<MovementManager> movementManagerProvider) {
        instance.movementManager = movementManagerProvider.get();
    }

    public static void injectTimerConnection(
            TimerService instance, Provider<TimerConnection> timerConnectionProvider) {
        instance.timerConnection = timerConnectionProvider.get();
    }
}
