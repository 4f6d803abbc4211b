/*
 * Supplies the application-wide objects from one ZTH instance: the Realm and Resources come
 * straight from it, and each manager is built from other bindings in this module. The bindings
 * form a chain, for example OngoingManager needs WorkoutManager, which needs ProgramManager, which
 * needs ITrainingMaxProvider, which needs EquipmentManager, which needs MovementManager, so asking
 * for OngoingManager builds every one of those first. The module must be given the ZTH whose
 * onCreate has already opened the Realm, because provideRealm reads it from there.
 */
package com.galnero.zerotohero.common.injection.module;

import android.app.Application;
import android.content.res.Resources;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.equipment.EquipmentManager;
import com.galnero.zerotohero.data.exercise.ExerciseBuilder;
import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.preferences.LiveViewManager;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.pro.ProManager;
import com.galnero.zerotohero.data.pro.RxProManager;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.trainingmaxes.TrainingMaxManager;
import com.galnero.zerotohero.data.weight.RoundManager;
import com.galnero.zerotohero.data.weight.WeightFormatter;
import com.galnero.zerotohero.data.workout.OngoingManager;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.util.DateFormatter;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import javax.inject.Singleton;

/**
 * Application-wide bindings. Every manager is built once per component from the managers it takes
 * in its constructor; only Resources is unscoped.
 */
@Module
public class ZthModule {
    /**
     * The application every binding reads from; it is set once in the constructor and never
     * reassigned.
     */
    private ZTH mApplication;

    public ZthModule(ZTH application) {
        mApplication = application;
    }

    /**
     * Exposes ZTH under the plain Application type, which is the type provideProManager asks for.
     */
    @Provides @Singleton Application provideApplication() {
        return mApplication;
    }

    /**
     * The Realm the application opened in onCreate, the same one the backup module works on.
     */
    @Provides @Singleton Realm provideRealm() {
        // Returns the field that onCreate assigns, so this is null if it is requested before the
        // Realm has been opened.
        return mApplication.getRealm();
    }

    /**
     * Unscoped, so each request calls getResources again instead of reusing one stored result.
     */
    @Provides Resources provideResources() {
        return mApplication.getResources();
    }

    @Provides @Singleton ZTHSettings provideZthSettings() {
        return ZTHSettings.getInstance(mApplication);
    }

    @Provides @Singleton MovementManager provideMovementManager(Realm realm, Resources resources) {
        return new MovementManager(realm, resources);
    }

    @Provides @Singleton EquipmentManager provideEquipmentManager(ZTHSettings zthSettings, MovementManager movementManager) {
        return new EquipmentManager(zthSettings, movementManager);
    }

    /**
     * Only the interface is bound here; TrainingMaxManager has no binding of its own, so it is
     * reached by asking for ITrainingMaxProvider.
     */
    @Provides @Singleton ITrainingMaxProvider provideTrainingMaxProvider(Realm realm, EquipmentManager equipmentManager, ZTHSettings zthSettings) {
        return new TrainingMaxManager(realm, equipmentManager, zthSettings);
    }

    /**
     * ProgramManager receives the training max provider, so it sits above TrainingMaxManager,
     * EquipmentManager and MovementManager in the build order.
     */
    @Provides @Singleton ProgramManager provideProgramManager(Resources resources, Realm realm, ZTHSettings zthSettings, ITrainingMaxProvider trainingMaxProvider) {
        return new ProgramManager(resources, realm, zthSettings, trainingMaxProvider);
    }

    @Provides @Singleton WorkoutManager provideWorkoutManager(Realm realm, ProgramManager programManager, MovementManager movementManager) {
        return new WorkoutManager(realm, programManager, movementManager);
    }

    @Provides @Singleton ProgressionManager provideProgressionManager(Realm realm, Resources resources) {
        return new ProgressionManager(realm, resources);
    }

    @Provides @Singleton MovementSetManager provideMovementSetManager(Realm realm) {
        return new MovementSetManager(realm);
    }

    @Provides @Singleton OngoingManager provideOngoingManager(Realm realm, ProgressionManager progressionManager, WorkoutManager workoutManager, MovementSetManager movementSetManager) {
        return new OngoingManager(realm, progressionManager, workoutManager, movementSetManager);
    }

    @Provides @Singleton ExerciseManager provideExerciseManager(Realm realm) {
        return new ExerciseManager(realm);
    }

    /**
     * The RoundManager constructor takes the movement manager first and the equipment manager
     * second, the reverse of this method's parameters; keep that order when editing.
     */
    @Provides @Singleton RoundManager provideRoundManager(EquipmentManager equipmentManager, MovementManager movementManager) {
        return new RoundManager(movementManager, equipmentManager);
    }

    @Provides @Singleton WeightFormatter provideWeighthelper() {
        return new WeightFormatter();
    }

    /**
     * Binds the ProManager interface to RxProManager, built from the Application binding above.
     */
    @Provides @Singleton ProManager provideProManager(Application application) {
        return new RxProManager(application);
    }

    @Provides @Singleton ExerciseBuilder provideExerciseBuilder(MovementManager movementManager) {
        return new ExerciseBuilder(movementManager);
    }

    @Provides @Singleton LiveViewManager provideLiveViewManager() {
        return new LiveViewManager();
    }

    @Provides @Singleton DateFormatter provideDateFormatted(Resources resources) {
        return new DateFormatter(resources);
    }
}
