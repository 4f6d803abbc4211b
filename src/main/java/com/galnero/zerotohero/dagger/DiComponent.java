/*
 * Declares the app's Dagger object graph. From it, Dagger generates an implementation named
 * DaggerDiComponent that builds bindings from ZthModule, TimerModule and BackupModule. It has one
 * members-injection method for each class that needs dependencies. Objects whose constructors the
 * app does not call itself pass themselves to the matching inject overload, and after that their
 * @Inject fields are set. These include activities, the timer service, views inflated from layouts
 * and preferences. Because the component is @Singleton, each singleton-scoped binding is shared
 * only among objects injected through the same component object. Callers must therefore all use
 * one component instance to see the same managers and state.
 */
package com.galnero.zerotohero.dagger;

import com.galnero.zerotohero.common.injection.module.TimerModule;
import com.galnero.zerotohero.common.injection.module.ZthModule;
import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.images.MovementImageManager;
import com.galnero.zerotohero.data.preferences.LiveViewManager;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.trainingmaxes.TrainingMaxManager;
import com.galnero.zerotohero.data.weight.WeightFormatter;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.features.backup.BackupModule;
import com.galnero.zerotohero.features.backup.local.BackupLocalPreference;
import com.galnero.zerotohero.features.backup.local.RestoreLocalPreference;
import com.galnero.zerotohero.features.backup.remote.BackupRemotePreference;
import com.galnero.zerotohero.features.backup.remote.DriveSyncPresenter;
import com.galnero.zerotohero.features.calculator.CalculatorAdapter;
import com.galnero.zerotohero.features.days.DaysMainPresenter;
import com.galnero.zerotohero.features.days.workout.DaysPageController;
import com.galnero.zerotohero.features.exercise_history.ExerciseHistoryPresenter;
import com.galnero.zerotohero.features.feedback.FeedbackPresenter;
import com.galnero.zerotohero.features.movement_editor.MovementEditorPresenter;
import com.galnero.zerotohero.features.movement_info.MovementInfoPagerController;
import com.galnero.zerotohero.features.movement_info.MovementInfoPresenter;
import com.galnero.zerotohero.features.movement_pager.MovementViewerListAdapter;
import com.galnero.zerotohero.features.movement_picker.MovementAdapter;
import com.galnero.zerotohero.features.movement_picker.MovementPickerPresenter;
import com.galnero.zerotohero.features.plate_calculator.PlateCalculatorPresenter;
import com.galnero.zerotohero.features.program_editor.ProgramEditorPresenter;
import com.galnero.zerotohero.features.program_picker.ProgramPickerController;
import com.galnero.zerotohero.features.program_picker.ProgramPickerPresenter;
import com.galnero.zerotohero.features.progression_inspector.ProgressionInspectorPresenter;
import com.galnero.zerotohero.features.progression_picker.ProgressionPickerPageController;
import com.galnero.zerotohero.features.progression_picker.ProgressionPickerPresenter;
import com.galnero.zerotohero.features.set_editor.SetEditorController;
import com.galnero.zerotohero.features.stats.StatsPresenter;
import com.galnero.zerotohero.features.timeline.TimelinePresenter;
import com.galnero.zerotohero.features.training_maxes.TrainingMaxAdapter;
import com.galnero.zerotohero.features.training_maxes.TrainingMaxPresenter;
import com.galnero.zerotohero.features.workout.WorkoutPresenter;
import com.galnero.zerotohero.features.workout_completed.WorkoutCompletedPresenter;
import com.galnero.zerotohero.features.workout_edit.WorkoutEditPresenter;
import com.galnero.zerotohero.features.workout_info.WorkoutInfoController;
import com.galnero.zerotohero.service.TimerService;
import com.galnero.zerotohero.ui.activity.SplashActivity;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.activity.main.ConductorPresenter;
import com.galnero.zerotohero.ui.activity.movementinfo.MovementDataActivity;
import com.galnero.zerotohero.ui.activity.settings.SettingsActivity;
import com.galnero.zerotohero.ui.activity.setup.SetupPresenterImpl;
import com.galnero.zerotohero.ui.dialog.MaybeDialogBuilder;
import com.galnero.zerotohero.ui.fragment.wip.WipFragment;
import com.galnero.zerotohero.ui.list.exercise.ExerciseAdapter;
import com.galnero.zerotohero.ui.list.exercise_edit.ExerciseEditAdapter;
import com.galnero.zerotohero.ui.list.exercise_history.ExerciseHistoryAdapter;
import com.galnero.zerotohero.ui.list.timeline.TimeLineAdapter;
import com.galnero.zerotohero.ui.preferences.ProConsumePreference;
import com.galnero.zerotohero.ui.preferences.ResetAllPreference;
import com.galnero.zerotohero.ui.preferences.WeightPreference;
import com.galnero.zerotohero.ui.view.exercise_edit.ExerciseEditPresenter;
import com.galnero.zerotohero.ui.view.exercise_sets.ExerciseSetsView;
import com.galnero.zerotohero.ui.view.plate.PlateCalculatorView;
import com.galnero.zerotohero.ui.view.plate.PlateView;
import com.galnero.zerotohero.ui.view.pro.ProCoverView;
import com.galnero.zerotohero.ui.view.pro.ProDialog;
import com.galnero.zerotohero.ui.view.pro.ProFeatureDialogBuilder;
import com.galnero.zerotohero.ui.view.pro.ProView;
import com.galnero.zerotohero.ui.view.timer.TimerTextView;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;
import com.galnero.zerotohero.ui.view.weight.WeightUnitTextView;
import com.galnero.zerotohero.util.SetFormatter;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component( modules = {
        ZthModule.class,
        TimerModule.class,
        BackupModule.class
})
public interface DiComponent {
    // Each inject method fills the @Inject fields and calls the @Inject methods of an object that
    // already exists; it creates nothing. Until it is called, those fields stay null, so a class
    // must inject itself before it first uses any injected member. Parameter names play no part in
    // Dagger's processing.
    void inject(ExerciseManager exerciseMananager);
    void inject(MovementImageManager movementImage);
    void inject(LiveViewManager liveView);
    void inject(IProgram iProgram);
    void inject(ProgramManager programManager);
    void inject(IProgression iProgression);
    // Dagger injects the members of the declared parameter type and its supertypes. An instance of
    // a subclass passed here gets only those members, not any @Inject fields declared in the
    // subclass itself.
    void inject(TrainingMaxManager.TrainingMaxChangedListener trainingMaxChanged);
    void inject(WeightFormatter weightFormatter);
    void inject(WorkoutManager workoutManager);
    void inject(BackupLocalPreference prefBackupLocal);
    void inject(RestoreLocalPreference prefRestoreLocal);
    void inject(BackupRemotePreference prefBackupCloud);
    void inject(DriveSyncPresenter driveSyncPresenter);

    // Java chooses the inject overload at compile time from the argument's static type, and the
    // most specific listed type wins. An argument whose static type matches no listed type does
    // not compile. To make a new class injectable, add an overload for it here.
    void inject(CalculatorAdapter adapter);
    void inject(DaysMainPresenter daysMainPresenterImpl);
    void inject(DaysPageController daysPageController);
    void inject(ExerciseHistoryPresenter exerciseHistoryPresenter);
    void inject(FeedbackPresenter feedbackPresenter);
    void inject(MovementEditorPresenter movementEditorPresenter);
    void inject(MovementInfoPagerController movementInfoPagerController);
    void inject(MovementInfoPresenter movementInfoPresenter);
    void inject(MovementViewerListAdapter movementViewerListAdapter);
    void inject(MovementAdapter movementAdapter);
    void inject(MovementPickerPresenter movementPickerPresenter);
    void inject(PlateCalculatorPresenter plateCalculatorPresenter);
    void inject(ProgramEditorPresenter programEditorPresenter);
    void inject(ProgramPickerController programPickerController);
    void inject(ProgramPickerPresenter programPickerPresenter);
    void inject(ProgressionInspectorPresenter progressionInspectorPresenter);
    void inject(ProgressionPickerPageController progressionPickerPageController);
    void inject(ProgressionPickerPresenter progressionPickerPresenter);
    void inject(SetEditorController setEditorController);
    void inject(StatsPresenter statsPresenter);
    void inject(TimelinePresenter timelinePresenter);
    void inject(TrainingMaxAdapter trainingMaxAdapter);
    void inject(TrainingMaxPresenter trainingMaxPresenter);
    void inject(WorkoutPresenter workoutPresenter);
    void inject(WorkoutCompletedPresenter workoutCompletedPresenter);
    void inject(WorkoutEditPresenter workoutEditPresenter);
    void inject(WorkoutInfoController workoutInfoController);
    // Android creates the service, so field injection through this method is the only way it
    // receives its dependencies.
    void inject(TimerService timerService);
    // The activities below are created by the framework as well. Each must call its overload
    // itself before it reads any injected field.
    void inject(SplashActivity splashActivity);
    void inject(ConductorActivity conductorActivity);
    void inject(ConductorPresenter conductorPresenter);
    void inject(MovementDataActivity movementDataActivity);
    void inject(SettingsActivity settingsActivity);
    void inject(SetupPresenterImpl setupPresenter);
    void inject(MaybeDialogBuilder maybeDialogBuilder);
    void inject(WipFragment wipFragment);
    void inject(ExerciseAdapter exerciseAdapter);
    void inject(ExerciseEditAdapter exerciseEditAdapter);
    void inject(ExerciseHistoryAdapter exerciseHistoryAdapter);
    void inject(TimeLineAdapter timeLineAdapter);
    // Preference classes are built when preference XML is inflated, so they cannot take their
    // dependencies through constructor arguments and depend on these methods instead.
    void inject(ProConsumePreference proConsumePreference);
    void inject(ResetAllPreference resetAllPreference);
    void inject(WeightPreference weightPreference);
    void inject(ExerciseEditPresenter exerciseEditPresenter);
    // Custom views are built by layout inflation using their standard view constructors. They get
    // their dependencies only through these overloads, called from the view's own code.
    void inject(ExerciseSetsView exerciseSetsView);
    void inject(PlateCalculatorView plateCalculatorView);
    void inject(PlateView plateView);
    void inject(ProCoverView proCoverView);
    void inject(ProDialog proDialog);
    void inject(ProFeatureDialogBuilder proFeatureDialogBuilder);
    void inject(ProView proView);
    void inject(TimerTextView timerTextView);
    void inject(WeightUnitEditText weightUnitEditText);
    void inject(WeightUnitTextView weightUnitTextView);
    void inject(SetFormatter setFormatter);
}
