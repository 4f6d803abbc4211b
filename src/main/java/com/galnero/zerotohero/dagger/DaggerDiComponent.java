/*
 * Builds the app's object graph and fills the fields of screens, views, presenters and managers
 * from it. A Builder collects three modules, build() checks them, and the constructor runs
 * initialize() once. That method turns each module factory into a Provider and each target type
 * into a MembersInjector tied to the providers that type needs. Most providers are wrapped in
 * DoubleCheck, so their object is made on the first get() and then reused for the life of this
 * component; only the Resources, local BackupManager and remote BackupManager providers are left
 * unwrapped. Each inject method hands its argument to the matching injector, or to a no-op
 * injector when the type has nothing to fill.
 */
package com.galnero.zerotohero.dagger;

import android.app.Application;
import android.content.res.Resources;

import com.galnero.zerotohero.common.injection.module.TimerModule;
import com.galnero.zerotohero.common.injection.module.TimerModule_ProvideTimerConnectionFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideApplicationFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideDateFormattedFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideEquipmentManagerFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideExerciseBuilderFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideExerciseManagerFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideLiveViewManagerFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideMovementManagerFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideMovementSetManagerFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideOngoingManagerFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideProManagerFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideProgramManagerFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideProgressionManagerFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideRealmFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideResourcesFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideRoundManagerFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideTrainingMaxProviderFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideWeighthelperFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideWorkoutManagerFactory;
import com.galnero.zerotohero.common.injection.module.ZthModule_ProvideZthSettingsFactory;
import com.galnero.zerotohero.data.backup.BackupManager;
import com.galnero.zerotohero.data.backup.RemoteBackupManager;
import com.galnero.zerotohero.data.equipment.EquipmentManager;
import com.galnero.zerotohero.data.exercise.ExerciseBuilder;
import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.exercise.ExerciseManager_MembersInjector;
import com.galnero.zerotohero.data.images.MovementImageManager;
import com.galnero.zerotohero.data.images.MovementImageManager_MembersInjector;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.preferences.LiveViewManager;
import com.galnero.zerotohero.data.preferences.LiveViewManager_MembersInjector;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.pro.ProManager;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.IProgram_MembersInjector;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.IProgression_MembersInjector;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.timer.TimerConnection;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.trainingmaxes.TrainingMaxManager;
import com.galnero.zerotohero.data.trainingmaxes.TrainingMaxManager_TrainingMaxChangedListener_MembersInjector;
import com.galnero.zerotohero.data.weight.RoundManager;
import com.galnero.zerotohero.data.weight.WeightFormatter;
import com.galnero.zerotohero.data.weight.WeightFormatter_MembersInjector;
import com.galnero.zerotohero.data.workout.OngoingManager;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.data.workout.WorkoutManager_MembersInjector;
import com.galnero.zerotohero.features.backup.BackupModule;
import com.galnero.zerotohero.features.backup.BackupModule_ProvideLocalBackupManagerFactory;
import com.galnero.zerotohero.features.backup.BackupModule_ProvideRemoteBackupManagerFactory;
import com.galnero.zerotohero.features.backup.BackupModule_RemoteBackupManagerFactory;
import com.galnero.zerotohero.features.backup.local.BackupLocalPreference;
import com.galnero.zerotohero.features.backup.local.BackupLocalPreference_MembersInjector;
import com.galnero.zerotohero.features.backup.local.RestoreLocalPreference;
import com.galnero.zerotohero.features.backup.local.RestoreLocalPreference_MembersInjector;
import com.galnero.zerotohero.features.backup.remote.BackupRemotePreference;
import com.galnero.zerotohero.features.backup.remote.BackupRemotePreference_MembersInjector;
import com.galnero.zerotohero.features.backup.remote.DriveSyncPresenter;
import com.galnero.zerotohero.features.backup.remote.DriveSyncPresenter_MembersInjector;
import com.galnero.zerotohero.features.calculator.CalculatorAdapter;
import com.galnero.zerotohero.features.days.DaysMainPresenter;
import com.galnero.zerotohero.features.days.DaysMainPresenter_MembersInjector;
import com.galnero.zerotohero.features.days.workout.DaysPageController;
import com.galnero.zerotohero.features.days.workout.DaysPageController_MembersInjector;
import com.galnero.zerotohero.features.exercise_history.ExerciseHistoryPresenter;
import com.galnero.zerotohero.features.exercise_history.ExerciseHistoryPresenter_MembersInjector;
import com.galnero.zerotohero.features.feedback.FeedbackPresenter;
import com.galnero.zerotohero.features.feedback.FeedbackPresenter_MembersInjector;
import com.galnero.zerotohero.features.movement_editor.MovementEditorPresenter;
import com.galnero.zerotohero.features.movement_editor.MovementEditorPresenter_MembersInjector;
import com.galnero.zerotohero.features.movement_info.MovementInfoPagerController;
import com.galnero.zerotohero.features.movement_info.MovementInfoPagerController_MembersInjector;
import com.galnero.zerotohero.features.movement_info.MovementInfoPresenter;
import com.galnero.zerotohero.features.movement_info.MovementInfoPresenter_MembersInjector;
import com.galnero.zerotohero.features.movement_pager.MovementViewerListAdapter;
import com.galnero.zerotohero.features.movement_pager.MovementViewerListAdapter_MembersInjector;
import com.galnero.zerotohero.features.movement_picker.MovementAdapter;
import com.galnero.zerotohero.features.movement_picker.MovementAdapter_MembersInjector;
import com.galnero.zerotohero.features.movement_picker.MovementPickerPresenter;
import com.galnero.zerotohero.features.movement_picker.MovementPickerPresenter_MembersInjector;
import com.galnero.zerotohero.features.plate_calculator.PlateCalculatorPresenter;
import com.galnero.zerotohero.features.plate_calculator.PlateCalculatorPresenter_MembersInjector;
import com.galnero.zerotohero.features.program_editor.ProgramEditorPresenter;
import com.galnero.zerotohero.features.program_editor.ProgramEditorPresenter_MembersInjector;
import com.galnero.zerotohero.features.program_picker.ProgramPickerController;
import com.galnero.zerotohero.features.program_picker.ProgramPickerController_MembersInjector;
import com.galnero.zerotohero.features.program_picker.ProgramPickerPresenter;
import com.galnero.zerotohero.features.program_picker.ProgramPickerPresenter_MembersInjector;
import com.galnero.zerotohero.features.progression_inspector.ProgressionInspectorPresenter;
import com.galnero.zerotohero.features.progression_inspector.ProgressionInspectorPresenter_MembersInjector;
import com.galnero.zerotohero.features.progression_picker.ProgressionPickerPageController;
import com.galnero.zerotohero.features.progression_picker.ProgressionPickerPageController_MembersInjector;
import com.galnero.zerotohero.features.progression_picker.ProgressionPickerPresenter;
import com.galnero.zerotohero.features.progression_picker.ProgressionPickerPresenter_MembersInjector;
import com.galnero.zerotohero.features.set_editor.SetEditorController;
import com.galnero.zerotohero.features.set_editor.SetEditorController_MembersInjector;
import com.galnero.zerotohero.features.stats.StatsPresenter;
import com.galnero.zerotohero.features.stats.StatsPresenter_MembersInjector;
import com.galnero.zerotohero.features.timeline.TimelinePresenter;
import com.galnero.zerotohero.features.timeline.TimelinePresenter_MembersInjector;
import com.galnero.zerotohero.features.training_maxes.TrainingMaxAdapter;
import com.galnero.zerotohero.features.training_maxes.TrainingMaxAdapter_MembersInjector;
import com.galnero.zerotohero.features.training_maxes.TrainingMaxPresenter;
import com.galnero.zerotohero.features.training_maxes.TrainingMaxPresenter_MembersInjector;
import com.galnero.zerotohero.features.workout.WorkoutPresenter;
import com.galnero.zerotohero.features.workout.WorkoutPresenter_MembersInjector;
import com.galnero.zerotohero.features.workout_completed.WorkoutCompletedPresenter;
import com.galnero.zerotohero.features.workout_completed.WorkoutCompletedPresenter_MembersInjector;
import com.galnero.zerotohero.features.workout_edit.WorkoutEditPresenter;
import com.galnero.zerotohero.features.workout_edit.WorkoutEditPresenter_MembersInjector;
import com.galnero.zerotohero.features.workout_info.WorkoutInfoController;
import com.galnero.zerotohero.features.workout_info.WorkoutInfoController_MembersInjector;
import com.galnero.zerotohero.service.TimerService;
import com.galnero.zerotohero.service.TimerService_MembersInjector;
import com.galnero.zerotohero.ui.activity.SplashActivity;
import com.galnero.zerotohero.ui.activity.SplashActivity_MembersInjector;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity_MembersInjector;
import com.galnero.zerotohero.ui.activity.main.ConductorPresenter;
import com.galnero.zerotohero.ui.activity.main.ConductorPresenter_MembersInjector;
import com.galnero.zerotohero.ui.activity.movementinfo.MovementDataActivity;
import com.galnero.zerotohero.ui.activity.movementinfo.MovementDataActivity_MembersInjector;
import com.galnero.zerotohero.ui.activity.settings.SettingsActivity;
import com.galnero.zerotohero.ui.activity.settings.SettingsActivity_MembersInjector;
import com.galnero.zerotohero.ui.activity.setup.SetupPresenterImpl;
import com.galnero.zerotohero.ui.activity.setup.SetupPresenterImpl_MembersInjector;
import com.galnero.zerotohero.ui.dialog.MaybeDialogBuilder;
import com.galnero.zerotohero.ui.dialog.MaybeDialogBuilder_MembersInjector;
import com.galnero.zerotohero.ui.fragment.wip.WipFragment;
import com.galnero.zerotohero.ui.list.exercise.ExerciseAdapter;
import com.galnero.zerotohero.ui.list.exercise.ExerciseAdapter_MembersInjector;
import com.galnero.zerotohero.ui.list.exercise_edit.ExerciseEditAdapter;
import com.galnero.zerotohero.ui.list.exercise_edit.ExerciseEditAdapter_MembersInjector;
import com.galnero.zerotohero.ui.list.exercise_history.ExerciseHistoryAdapter;
import com.galnero.zerotohero.ui.list.exercise_history.ExerciseHistoryAdapter_MembersInjector;
import com.galnero.zerotohero.ui.list.timeline.TimeLineAdapter;
import com.galnero.zerotohero.ui.list.timeline.TimeLineAdapter_MembersInjector;
import com.galnero.zerotohero.ui.preferences.ProConsumePreference;
import com.galnero.zerotohero.ui.preferences.ProConsumePreference_MembersInjector;
import com.galnero.zerotohero.ui.preferences.ResetAllPreference;
import com.galnero.zerotohero.ui.preferences.ResetAllPreference_MembersInjector;
import com.galnero.zerotohero.ui.preferences.WeightPreference;
import com.galnero.zerotohero.ui.preferences.WeightPreference_MembersInjector;
import com.galnero.zerotohero.ui.view.exercise_edit.ExerciseEditPresenter;
import com.galnero.zerotohero.ui.view.exercise_edit.ExerciseEditPresenter_MembersInjector;
import com.galnero.zerotohero.ui.view.exercise_sets.ExerciseSetsView;
import com.galnero.zerotohero.ui.view.exercise_sets.ExerciseSetsView_MembersInjector;
import com.galnero.zerotohero.ui.view.plate.PlateCalculatorView;
import com.galnero.zerotohero.ui.view.plate.PlateCalculatorView_MembersInjector;
import com.galnero.zerotohero.ui.view.plate.PlateView;
import com.galnero.zerotohero.ui.view.plate.PlateView_MembersInjector;
import com.galnero.zerotohero.ui.view.pro.ProCoverView;
import com.galnero.zerotohero.ui.view.pro.ProCoverView_MembersInjector;
import com.galnero.zerotohero.ui.view.pro.ProDialog;
import com.galnero.zerotohero.ui.view.pro.ProFeatureDialogBuilder;
import com.galnero.zerotohero.ui.view.pro.ProFeatureDialogBuilder_MembersInjector;
import com.galnero.zerotohero.ui.view.pro.ProView;
import com.galnero.zerotohero.ui.view.pro.ProView_MembersInjector;
import com.galnero.zerotohero.ui.view.timer.TimerTextView;
import com.galnero.zerotohero.ui.view.timer.TimerTextView_MembersInjector;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText_MembersInjector;
import com.galnero.zerotohero.ui.view.weight.WeightUnitTextView;
import com.galnero.zerotohero.ui.view.weight.WeightUnitTextView_MembersInjector;
import com.galnero.zerotohero.util.DateFormatter;
import com.galnero.zerotohero.util.SetFormatter;
import com.galnero.zerotohero.util.SetFormatter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Implements DiComponent by keeping one Provider per dependency and one MembersInjector per
 * injectable type. It can only be made through builder() and Builder.build(), so every instance
 * starts with its modules checked. Each instance owns its own DoubleCheck wrappers, so two
 * components built from the same builder hold separate cached objects rather than sharing them.
 */
public final class DaggerDiComponent implements DiComponent {
  /**
   * Cached settings object. Many injectors below and several manager factories take this same
   * provider, so they all read and write one ZTHSettings per component.
   */
  private Provider<ZTHSettings> provideZthSettingsProvider;

  /**
   * Injector for SplashActivity; it needs only the settings provider.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * One cached Realm per component, passed to every manager factory that stores data and to
   * ResetAllPreference, so they all work on the same Realm instance.
   */
  private Provider<Realm> provideRealmProvider;

  /**
   * Left unwrapped, unlike most providers here, so each get() goes back to the module's provide
   * method instead of returning a cached value.
   */
  private Provider<Resources> provideResourcesProvider;

  private Provider<MovementManager> provideMovementManagerProvider;

  private Provider<EquipmentManager> provideEquipmentManagerProvider;

  /**
   * Cached ITrainingMaxProvider; its factory needs Realm, EquipmentManager and settings, so the
   * first get() also builds those if they are not built yet.
   */
  private Provider<ITrainingMaxProvider> provideTrainingMaxProvider;

  private Provider<ProgramManager> provideProgramManagerProvider;

  /**
   * Cached WorkoutManager made by the module factory. The separate workoutManagerMembersInjector
   * only fills fields of an instance passed to inject(WorkoutManager).
   */
  private Provider<WorkoutManager> provideWorkoutManagerProvider;

  private Provider<ProgressionManager> provideProgressionManagerProvider;

  private Provider<MovementSetManager> provideMovementSetManagerProvider;

  /**
   * Cached OngoingManager; it has the deepest chain of manager dependencies in this component.
   */
  private Provider<OngoingManager> provideOngoingManagerProvider;

  /**
   * Comes from TimerModule, not ZthModule. build() makes a default TimerModule when none was set,
   * so this provider always has a module.
   */
  private Provider<TimerConnection> provideTimerConnectionProvider;

  private MembersInjector<TimerService> timerServiceMembersInjector;

  private MembersInjector<SetupPresenterImpl> setupPresenterImplMembersInjector;

  private MembersInjector<TrainingMaxPresenter> trainingMaxPresenterMembersInjector;

  private Provider<ExerciseManager> provideExerciseManagerProvider;

  private Provider<RoundManager> provideRoundManagerProvider;

  private MembersInjector<WorkoutPresenter> workoutPresenterMembersInjector;

  private MembersInjector<ExerciseEditPresenter> exerciseEditPresenterMembersInjector;

  private MembersInjector<StatsPresenter> statsPresenterMembersInjector;

  private MembersInjector<ProgramPickerPresenter> programPickerPresenterMembersInjector;

  private MembersInjector<DaysMainPresenter> daysMainPresenterMembersInjector;

  private MembersInjector<WorkoutEditPresenter> workoutEditPresenterMembersInjector;

  private MembersInjector<ProgramEditorPresenter> programEditorPresenterMembersInjector;

  private MembersInjector<TimeLineAdapter> timeLineAdapterMembersInjector;

  /**
   * Supplies the cached WeightFormatter despite its field name; the weight views, PlateView, the
   * training max adapter and several managers receive it.
   */
  private Provider<WeightFormatter> provideWeighthelperProvider;

  private MembersInjector<TrainingMaxAdapter> trainingMaxAdapterMembersInjector;

  private MembersInjector<WeightUnitEditText> weightUnitEditTextMembersInjector;

  private MembersInjector<WeightUnitTextView> weightUnitTextViewMembersInjector;

  private MembersInjector<TimerTextView> timerTextViewMembersInjector;

  /**
   * Cached Application from ZthModule; ProManager and MovementImageManager depend on it.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<ProManager> provideProManagerProvider;

  private MembersInjector<ProView> proViewMembersInjector;

  private Provider<ExerciseBuilder> provideExerciseBuilderProvider;

  private MembersInjector<IProgram> iProgramMembersInjector;

  private MembersInjector<IProgression> iProgressionMembersInjector;

  /**
   * Cached LiveViewManager; its factory takes no other providers, and its settings come later
   * through liveViewManagerMembersInjector.
   */
  private Provider<LiveViewManager> provideLiveViewManagerProvider;

  /**
   * Fills fields of a WorkoutManager given to inject(WorkoutManager). Its dependency set differs
   * from the one the WorkoutManager factory receives.
   */
  private MembersInjector<WorkoutManager> workoutManagerMembersInjector;

  /**
   * Fills fields of a WeightFormatter passed to inject. The cached formatter from
   * provideWeighthelperProvider is built by the module with no providers passed in.
   */
  private MembersInjector<WeightFormatter> weightFormatterMembersInjector;

  private MembersInjector<SetFormatter> setFormatterMembersInjector;

  private MembersInjector<MovementImageManager> movementImageManagerMembersInjector;

  /**
   * Fills fields of an ExerciseManager passed to inject. This is separate from the cached
   * ExerciseManager that the module makes from Realm.
   */
  private MembersInjector<ExerciseManager> exerciseManagerMembersInjector;

  private MembersInjector<LiveViewManager> liveViewManagerMembersInjector;

  private MembersInjector<ProgramPickerController> programPickerControllerMembersInjector;

  private MembersInjector<WorkoutInfoController> workoutInfoControllerMembersInjector;

  private MembersInjector<DaysPageController> daysPageControllerMembersInjector;

  private MembersInjector<TimelinePresenter> timelinePresenterMembersInjector;

  private MembersInjector<WorkoutCompletedPresenter> workoutCompletedPresenterMembersInjector;

  private MembersInjector<ExerciseHistoryPresenter> exerciseHistoryPresenterMembersInjector;

  private MembersInjector<ResetAllPreference> resetAllPreferenceMembersInjector;

  private MembersInjector<SetEditorController> setEditorControllerMembersInjector;

  private MembersInjector<ConductorPresenter> conductorPresenterMembersInjector;

  private MembersInjector<ConductorActivity> conductorActivityMembersInjector;

  private MembersInjector<ProgressionPickerPageController>
      progressionPickerPageControllerMembersInjector;

  private MembersInjector<MovementAdapter> movementAdapterMembersInjector;

  private MembersInjector<MovementPickerPresenter> movementPickerPresenterMembersInjector;

  private MembersInjector<ExerciseSetsView> exerciseSetsViewMembersInjector;

  private MembersInjector<ExerciseAdapter> exerciseAdapterMembersInjector;

  private MembersInjector<ExerciseHistoryAdapter> exerciseHistoryAdapterMembersInjector;

  private MembersInjector<ExerciseEditAdapter> exerciseEditAdapterMembersInjector;

  private MembersInjector<MovementViewerListAdapter> movementViewerListAdapterMembersInjector;

  private MembersInjector<MovementDataActivity> movementDataActivityMembersInjector;

  private MembersInjector<MovementEditorPresenter> movementEditorPresenterMembersInjector;

  private MembersInjector<MovementInfoPresenter> movementInfoPresenterMembersInjector;

  private MembersInjector<WeightPreference> weightPreferenceMembersInjector;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private MembersInjector<ProConsumePreference> proConsumePreferenceMembersInjector;

  private MembersInjector<MovementInfoPagerController> movementInfoPagerControllerMembersInjector;

  private MembersInjector<ProCoverView> proCoverViewMembersInjector;

  private MembersInjector<MaybeDialogBuilder> maybeDialogBuilderMembersInjector;

  private MembersInjector<ProFeatureDialogBuilder> proFeatureDialogBuilderMembersInjector;

  private MembersInjector<ProgressionInspectorPresenter> progressionInspectorPresenterMembersInjector;

  private MembersInjector<ProgressionPickerPresenter> progressionPickerPresenterMembersInjector;

  private MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;

  /**
   * Injector for the nested TrainingMaxChangedListener type inside TrainingMaxManager.
   */
  private MembersInjector<TrainingMaxManager.TrainingMaxChangedListener> trainingMaxChangedListenerMembersInjector;

  private MembersInjector<PlateCalculatorPresenter> plateCalculatorPresenterMembersInjector;

  private MembersInjector<PlateView> plateViewMembersInjector;

  private MembersInjector<PlateCalculatorView> plateCalculatorViewMembersInjector;

  /**
   * Unwrapped BackupManager from BackupModule for local backup. Nothing here makes the backup and
   * restore preferences share one instance; each get() asks the module again.
   */
  private Provider<BackupManager> provideLocalBackupManagerProvider;

  private MembersInjector<BackupLocalPreference> backupLocalPreferenceMembersInjector;

  /**
   * Cached DateFormatter. Restore of local backups and Drive sync both use it.
   */
  private Provider<DateFormatter> provideDateFormattedProvider;

  private MembersInjector<RestoreLocalPreference> restoreLocalPreferenceMembersInjector;

  /**
   * Second unwrapped BackupManager binding, told apart from the local one only by the BackupModule
   * method behind it.
   */
  private Provider<BackupManager> provideRemoteBackupManagerProvider;

  private MembersInjector<BackupRemotePreference> backupRemotePreferenceMembersInjector;

  /**
   * Cached RemoteBackupManager made from the remote BackupManager provider. DriveSyncPresenter
   * receives this; BackupRemotePreference receives the raw BackupManager provider instead.
   */
  private Provider<RemoteBackupManager> remoteBackupManagerProvider;

  private MembersInjector<DriveSyncPresenter> driveSyncPresenterMembersInjector;

  /**
   * Private so instances come only from Builder.build(), after the required modules are checked.
   * The assert runs only when the JVM has assertions enabled. If it is skipped, a null builder
   * fails at the first module read in initialize().
   */
  private DaggerDiComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no modules set. zthModule and backupModule must be given before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in dependency order. Each factory or injector receives the provider fields
   * it needs as arguments, so those fields must already be set. Moving an assignment above a field
   * it uses would pass null in place of that provider. No object is created here, because
   * DoubleCheck and the factories defer work until get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the SplashActivity injector, the EquipmentManager, training max and
    // program factories, and many injectors take it.
    this.provideZthSettingsProvider =
        DoubleCheck.provider(ZthModule_ProvideZthSettingsFactory.create(builder.zthModule));

    // The injector keeps the provider, not a value, so settings are created only when something
    // first asks the provider for them.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(provideZthSettingsProvider);

    // Needed before every manager factory below. DoubleCheck makes all of those managers share the
    // single Realm returned by the first get().
    this.provideRealmProvider =
        DoubleCheck.provider(ZthModule_ProvideRealmFactory.create(builder.zthModule));

    // Not wrapped, so callers that hold this provider may ask the module again on each use. Cached
    // objects that take it, such as MovementManager and DateFormatter, read it only when they are
    // first built.
    this.provideResourcesProvider = ZthModule_ProvideResourcesFactory.create(builder.zthModule);

    // Needs Realm and Resources, both assigned just above.
    this.provideMovementManagerProvider =
        DoubleCheck.provider(
            ZthModule_ProvideMovementManagerFactory.create(
                builder.zthModule, provideRealmProvider, provideResourcesProvider));

    // Depends on settings and MovementManager. Asking for EquipmentManager first therefore builds
    // MovementManager, which in turn builds Realm.
    this.provideEquipmentManagerProvider =
        DoubleCheck.provider(
            ZthModule_ProvideEquipmentManagerFactory.create(
                builder.zthModule, provideZthSettingsProvider, provideMovementManagerProvider));

    // Chain example for a first get(): Realm is built, then EquipmentManager (with settings and
    // MovementManager, which reads Resources). After that the training max provider is built from
    // Realm, EquipmentManager and settings. Later calls return that same object.
    this.provideTrainingMaxProvider =
        DoubleCheck.provider(
            ZthModule_ProvideTrainingMaxProviderFactory.create(
                builder.zthModule,
                provideRealmProvider,
                provideEquipmentManagerProvider,
                provideZthSettingsProvider));

    // Depends on the training max provider, so it must come after it. ProgramManager's first get()
    // can pull in most of the objects above.
    this.provideProgramManagerProvider =
        DoubleCheck.provider(
            ZthModule_ProvideProgramManagerFactory.create(
                builder.zthModule,
                provideResourcesProvider,
                provideRealmProvider,
                provideZthSettingsProvider,
                provideTrainingMaxProvider));

    // Takes ProgramManager and MovementManager besides Realm, so the first WorkoutManager request
    // also builds the program chain.
    this.provideWorkoutManagerProvider =
        DoubleCheck.provider(
            ZthModule_ProvideWorkoutManagerFactory.create(
                builder.zthModule,
                provideRealmProvider,
                provideProgramManagerProvider,
                provideMovementManagerProvider));

    // Only Realm and Resources, so ProgressionManager can be built without the program or workout
    // chain.
    this.provideProgressionManagerProvider =
        DoubleCheck.provider(
            ZthModule_ProvideProgressionManagerFactory.create(
                builder.zthModule, provideRealmProvider, provideResourcesProvider));

    // Depends only on Realm.
    this.provideMovementSetManagerProvider =
        DoubleCheck.provider(
            ZthModule_ProvideMovementSetManagerFactory.create(
                builder.zthModule, provideRealmProvider));

    // Worked chain: a first get() here builds Realm, ProgressionManager, WorkoutManager (and with
    // it ProgramManager, the training max provider, EquipmentManager, MovementManager and
    // settings), then MovementSetManager, before OngoingManager itself.
    this.provideOngoingManagerProvider =
        DoubleCheck.provider(
            ZthModule_ProvideOngoingManagerFactory.create(
                builder.zthModule,
                provideRealmProvider,
                provideProgressionManagerProvider,
                provideWorkoutManagerProvider,
                provideMovementSetManagerProvider));

    // Reads builder.timerModule, which build() has already filled with a default TimerModule when
    // none was set. Caching keeps one TimerConnection, so TimerService and TimerTextView share it.
    this.provideTimerConnectionProvider =
        DoubleCheck.provider(TimerModule_ProvideTimerConnectionFactory.create(builder.timerModule));

    // TimerService receives the cached workout, ongoing, settings, movement and timer providers,
    // so it sees the same instances as the screens built from this component.
    this.timerServiceMembersInjector =
        TimerService_MembersInjector.create(
            provideWorkoutManagerProvider,
            provideOngoingManagerProvider,
            provideZthSettingsProvider,
            provideMovementManagerProvider,
            provideTimerConnectionProvider);

    // Setup presenter gets settings, WorkoutManager, Resources and the training max provider.
    this.setupPresenterImplMembersInjector =
        SetupPresenterImpl_MembersInjector.create(
            provideZthSettingsProvider,
            provideWorkoutManagerProvider,
            provideResourcesProvider,
            provideTrainingMaxProvider);

    // No settings or Realm are passed here; the presenter reaches data only through the three
    // manager providers.
    this.trainingMaxPresenterMembersInjector =
        TrainingMaxPresenter_MembersInjector.create(
            provideTrainingMaxProvider, provideProgramManagerProvider, provideProgressionManagerProvider);

    // Placed after the injectors above, which do not use it, and before WorkoutPresenter and the
    // other injectors that do.
    this.provideExerciseManagerProvider =
        DoubleCheck.provider(ZthModule_ProvideExerciseManagerFactory.create(builder.zthModule, provideRealmProvider));

    // Needs EquipmentManager and MovementManager; both are assigned earlier.
    this.provideRoundManagerProvider =
        DoubleCheck.provider(
            ZthModule_ProvideRoundManagerFactory.create(
                builder.zthModule, provideEquipmentManagerProvider, provideMovementManagerProvider));

    // Takes eleven providers, more than any other injector here. Its first injection may therefore
    // build nearly every cached data object, and later injections return the same cached objects.
    this.workoutPresenterMembersInjector =
        WorkoutPresenter_MembersInjector.create(
            provideZthSettingsProvider,
            provideResourcesProvider,
            provideProgramManagerProvider,
            provideOngoingManagerProvider,
            provideWorkoutManagerProvider,
            provideExerciseManagerProvider,
            provideMovementManagerProvider,
            provideProgressionManagerProvider,
            provideTrainingMaxProvider,
            provideMovementSetManagerProvider,
            provideRoundManagerProvider);

    // Edits exercises through the progression, movement and exercise managers.
    this.exerciseEditPresenterMembersInjector =
        ExerciseEditPresenter_MembersInjector.create(
            provideProgressionManagerProvider, provideMovementManagerProvider, provideExerciseManagerProvider);

    // Stats read workouts, movement sets and movements, and use RoundManager for weights.
    this.statsPresenterMembersInjector =
        StatsPresenter_MembersInjector.create(
            provideResourcesProvider,
            provideWorkoutManagerProvider,
            provideMovementSetManagerProvider,
            provideMovementManagerProvider,
            provideRoundManagerProvider);

    // Needs only Resources and ProgramManager.
    this.programPickerPresenterMembersInjector =
        ProgramPickerPresenter_MembersInjector.create(provideResourcesProvider, provideProgramManagerProvider);

    // Receives WorkoutManager, ProgramManager and Resources.
    this.daysMainPresenterMembersInjector =
        DaysMainPresenter_MembersInjector.create(
            provideWorkoutManagerProvider, provideProgramManagerProvider, provideResourcesProvider);

    // Also gets settings besides the three data managers.
    this.workoutEditPresenterMembersInjector =
        WorkoutEditPresenter_MembersInjector.create(
            provideWorkoutManagerProvider,
            provideExerciseManagerProvider,
            provideProgressionManagerProvider,
            provideZthSettingsProvider);

    // Same three providers as DaysMainPresenter, so both presenters see the same cached managers.
    this.programEditorPresenterMembersInjector =
        ProgramEditorPresenter_MembersInjector.create(
            provideWorkoutManagerProvider, provideProgramManagerProvider, provideResourcesProvider);

    // The timeline adapter reads workouts and exercises and formats them with Resources and
    // settings.
    this.timeLineAdapterMembersInjector =
        TimeLineAdapter_MembersInjector.create(
            provideWorkoutManagerProvider,
            provideExerciseManagerProvider,
            provideResourcesProvider,
            provideZthSettingsProvider);

    // Cached, and built from the module alone. Its fields are filled separately by
    // weightFormatterMembersInjector when inject(WeightFormatter) is called.
    this.provideWeighthelperProvider =
        DoubleCheck.provider(ZthModule_ProvideWeighthelperFactory.create(builder.zthModule));

    // Needs the formatter, so it must follow the assignment above.
    this.trainingMaxAdapterMembersInjector =
        TrainingMaxAdapter_MembersInjector.create(
            provideWeighthelperProvider, provideProgressionManagerProvider, provideMovementManagerProvider);

    // The edit text and the text view both take the cached formatter. They differ only in their
    // second provider: MovementManager for one, settings for the other.
    this.weightUnitEditTextMembersInjector =
        WeightUnitEditText_MembersInjector.create(provideWeighthelperProvider, provideMovementManagerProvider);

    this.weightUnitTextViewMembersInjector =
        WeightUnitTextView_MembersInjector.create(provideWeighthelperProvider, provideZthSettingsProvider);

    // Uses the cached TimerConnection, so the text view and TimerService observe one connection.
    this.timerTextViewMembersInjector =
        TimerTextView_MembersInjector.create(provideTimerConnectionProvider, provideZthSettingsProvider);

    // Assigned here because ProManager below needs it.
    this.provideApplicationProvider =
        DoubleCheck.provider(ZthModule_ProvideApplicationFactory.create(builder.zthModule));

    // One ProManager per component. ProView, ProCoverView, the settings screens, the conductor
    // screens and the pro dialog builder all get it.
    this.provideProManagerProvider =
        DoubleCheck.provider(ZthModule_ProvideProManagerFactory.create(builder.zthModule, provideApplicationProvider));

    this.proViewMembersInjector = ProView_MembersInjector.create(provideProManagerProvider);

    // Built from MovementManager. The exercise adapters below need it, so it is assigned before
    // them.
    this.provideExerciseBuilderProvider =
        DoubleCheck.provider(
            ZthModule_ProvideExerciseBuilderFactory.create(builder.zthModule, provideMovementManagerProvider));

    // IProgram instances get Resources, training maxes, ProgressionManager, ExerciseBuilder and
    // MovementManager when passed to inject(IProgram).
    this.iProgramMembersInjector =
        IProgram_MembersInjector.create(
            provideResourcesProvider,
            provideTrainingMaxProvider,
            provideProgressionManagerProvider,
            provideExerciseBuilderProvider,
            provideMovementManagerProvider);

    // IProgression gets RoundManager and MovementSetManager as well as training maxes, Resources
    // and MovementManager.
    this.iProgressionMembersInjector =
        IProgression_MembersInjector.create(
            provideTrainingMaxProvider,
            provideResourcesProvider,
            provideRoundManagerProvider,
            provideMovementManagerProvider,
            provideMovementSetManagerProvider);

    // Cached LiveViewManager; WorkoutManager's injector below needs it, so it is assigned first.
    this.provideLiveViewManagerProvider =
        DoubleCheck.provider(ZthModule_ProvideLiveViewManagerFactory.create(builder.zthModule));

    // Gives a WorkoutManager passed to inject the formatter, Resources, LiveViewManager,
    // ProgressionManager, MovementSetManager and ExerciseManager. These are on top of the Realm,
    // ProgramManager and MovementManager its factory received.
    this.workoutManagerMembersInjector =
        WorkoutManager_MembersInjector.create(
            provideWeighthelperProvider,
            provideResourcesProvider,
            provideLiveViewManagerProvider,
            provideProgressionManagerProvider,
            provideMovementSetManagerProvider,
            provideExerciseManagerProvider);

    // A WeightFormatter passed to inject gets Resources, settings and RoundManager. RoundManager
    // in turn depends on EquipmentManager and MovementManager.
    this.weightFormatterMembersInjector =
        WeightFormatter_MembersInjector.create(
            provideResourcesProvider, provideZthSettingsProvider, provideRoundManagerProvider);

    // SetFormatter gets Resources and MovementManager.
    this.setFormatterMembersInjector =
        SetFormatter_MembersInjector.create(provideResourcesProvider, provideMovementManagerProvider);

    // MovementImageManager needs only the Application.
    this.movementImageManagerMembersInjector =
        MovementImageManager_MembersInjector.create(provideApplicationProvider);

    // An ExerciseManager passed to inject gets ProgramManager, ProgressionManager, Resources,
    // MovementManager and the weight formatter.
    this.exerciseManagerMembersInjector =
        ExerciseManager_MembersInjector.create(
            provideProgramManagerProvider,
            provideProgressionManagerProvider,
            provideResourcesProvider,
            provideMovementManagerProvider,
            provideWeighthelperProvider);

    // Supplies settings to a LiveViewManager passed to inject.
    this.liveViewManagerMembersInjector = LiveViewManager_MembersInjector.create(provideZthSettingsProvider);

    this.programPickerControllerMembersInjector =
        ProgramPickerController_MembersInjector.create(provideZthSettingsProvider);

    // The workout info controller reads workouts, progressions and programs.
    this.workoutInfoControllerMembersInjector =
        WorkoutInfoController_MembersInjector.create(
            provideWorkoutManagerProvider, provideProgressionManagerProvider, provideProgramManagerProvider);

    this.daysPageControllerMembersInjector =
        DaysPageController_MembersInjector.create(provideWorkoutManagerProvider);

    // The timeline presenter gets WorkoutManager, ProgramManager and settings.
    this.timelinePresenterMembersInjector =
        TimelinePresenter_MembersInjector.create(
            provideWorkoutManagerProvider, provideProgramManagerProvider, provideZthSettingsProvider);

    // The completed-workout presenter gets OngoingManager and MovementSetManager as well as
    // Resources, WorkoutManager and ProgramManager.
    this.workoutCompletedPresenterMembersInjector =
        WorkoutCompletedPresenter_MembersInjector.create(
            provideResourcesProvider,
            provideWorkoutManagerProvider,
            provideOngoingManagerProvider,
            provideProgramManagerProvider,
            provideMovementSetManagerProvider);

    this.exerciseHistoryPresenterMembersInjector =
        ExerciseHistoryPresenter_MembersInjector.create(
            provideWorkoutManagerProvider,
            provideMovementManagerProvider,
            provideExerciseManagerProvider,
            provideResourcesProvider);

    // Gets the same cached Realm that the data managers use, not a separate instance.
    this.resetAllPreferenceMembersInjector = ResetAllPreference_MembersInjector.create(provideRealmProvider);

    this.setEditorControllerMembersInjector =
        SetEditorController_MembersInjector.create(provideMovementSetManagerProvider);

    // The presenter and the activity below receive identical providers, so both read the one
    // cached ProManager and settings object.
    this.conductorPresenterMembersInjector =
        ConductorPresenter_MembersInjector.create(provideProManagerProvider, provideZthSettingsProvider);

    this.conductorActivityMembersInjector =
        ConductorActivity_MembersInjector.create(provideProManagerProvider, provideZthSettingsProvider);

    this.progressionPickerPageControllerMembersInjector =
        ProgressionPickerPageController_MembersInjector.create(provideProgressionManagerProvider);

    // The movement picker list gets MovementManager and MovementSetManager.
    this.movementAdapterMembersInjector =
        MovementAdapter_MembersInjector.create(provideMovementManagerProvider, provideMovementSetManagerProvider);

    this.movementPickerPresenterMembersInjector =
        MovementPickerPresenter_MembersInjector.create(provideResourcesProvider);

    this.exerciseSetsViewMembersInjector =
        ExerciseSetsView_MembersInjector.create(provideMovementManagerProvider, provideProgressionManagerProvider);

    // The exercise adapters all share the one cached ExerciseBuilder.
    this.exerciseAdapterMembersInjector = ExerciseAdapter_MembersInjector.create(provideExerciseBuilderProvider);

    this.exerciseHistoryAdapterMembersInjector =
        ExerciseHistoryAdapter_MembersInjector.create(provideMovementManagerProvider, provideExerciseBuilderProvider);

    this.exerciseEditAdapterMembersInjector =
        ExerciseEditAdapter_MembersInjector.create(provideExerciseBuilderProvider);

    // Movement viewer, movement data activity and movement info pager each need only
    // MovementManager.
    this.movementViewerListAdapterMembersInjector =
        MovementViewerListAdapter_MembersInjector.create(provideMovementManagerProvider);

    this.movementDataActivityMembersInjector =
        MovementDataActivity_MembersInjector.create(provideMovementManagerProvider);

    // The movement editor also takes WorkoutManager, besides Resources and MovementManager.
    this.movementEditorPresenterMembersInjector =
        MovementEditorPresenter_MembersInjector.create(
            provideResourcesProvider, provideWorkoutManagerProvider, provideMovementManagerProvider);

    this.movementInfoPresenterMembersInjector =
        MovementInfoPresenter_MembersInjector.create(provideResourcesProvider, provideMovementManagerProvider);

    // The weight preference needs only settings.
    this.weightPreferenceMembersInjector = WeightPreference_MembersInjector.create(provideZthSettingsProvider);

    // SettingsActivity and ProConsumePreference both take only the ProManager provider.
    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(provideProManagerProvider);

    this.proConsumePreferenceMembersInjector = ProConsumePreference_MembersInjector.create(provideProManagerProvider);

    this.movementInfoPagerControllerMembersInjector =
        MovementInfoPagerController_MembersInjector.create(provideMovementManagerProvider);

    this.proCoverViewMembersInjector = ProCoverView_MembersInjector.create(provideProManagerProvider);

    // The dialog builder reads settings only.
    this.maybeDialogBuilderMembersInjector = MaybeDialogBuilder_MembersInjector.create(provideZthSettingsProvider);

    this.proFeatureDialogBuilderMembersInjector =
        ProFeatureDialogBuilder_MembersInjector.create(provideProManagerProvider);

    // Both progression screens take only the ProgressionManager provider.
    this.progressionInspectorPresenterMembersInjector =
        ProgressionInspectorPresenter_MembersInjector.create(provideProgressionManagerProvider);

    this.progressionPickerPresenterMembersInjector =
        ProgressionPickerPresenter_MembersInjector.create(provideProgressionManagerProvider);

    // Feedback gets Resources and WorkoutManager.
    this.feedbackPresenterMembersInjector =
        FeedbackPresenter_MembersInjector.create(provideResourcesProvider, provideWorkoutManagerProvider);

    // The listener gets MovementManager, the formatter and Resources.
    this.trainingMaxChangedListenerMembersInjector =
        TrainingMaxManager_TrainingMaxChangedListener_MembersInjector.create(
            provideMovementManagerProvider, provideWeighthelperProvider, provideResourcesProvider);

    // The plate calculator presenter and PlateCalculatorView both take the cached
    // EquipmentManager; PlateView gets the formatter.
    this.plateCalculatorPresenterMembersInjector =
        PlateCalculatorPresenter_MembersInjector.create(provideResourcesProvider, provideEquipmentManagerProvider);

    this.plateViewMembersInjector = PlateView_MembersInjector.create(provideWeighthelperProvider);

    this.plateCalculatorViewMembersInjector =
        PlateCalculatorView_MembersInjector.create(provideEquipmentManagerProvider);

    // Not cached, so each backup or restore preference injection calls the BackupModule method
    // again.
    this.provideLocalBackupManagerProvider =
        BackupModule_ProvideLocalBackupManagerFactory.create(builder.backupModule);

    // Depends on the local backup provider assigned just above.
    this.backupLocalPreferenceMembersInjector =
        BackupLocalPreference_MembersInjector.create(provideLocalBackupManagerProvider);

    // Cached and built from Resources. It is assigned before the restore preference and Drive sync
    // injectors, which both need it.
    this.provideDateFormattedProvider =
        DoubleCheck.provider(
            ZthModule_ProvideDateFormattedFactory.create(builder.zthModule, provideResourcesProvider));

    // Restore needs the local BackupManager and the DateFormatter.
    this.restoreLocalPreferenceMembersInjector =
        RestoreLocalPreference_MembersInjector.create(provideLocalBackupManagerProvider, provideDateFormattedProvider);

    // Not cached. BackupRemotePreference and the RemoteBackupManager factory below both take this
    // same provider.
    this.provideRemoteBackupManagerProvider =
        BackupModule_ProvideRemoteBackupManagerFactory.create(builder.backupModule);

    // Gets the raw remote BackupManager provider, not the cached RemoteBackupManager.
    this.backupRemotePreferenceMembersInjector =
        BackupRemotePreference_MembersInjector.create(provideRemoteBackupManagerProvider);

    // Must follow the remote BackupManager provider it wraps. DoubleCheck keeps a single
    // RemoteBackupManager once it is first requested.
    this.remoteBackupManagerProvider =
        DoubleCheck.provider(
            BackupModule_RemoteBackupManagerFactory.create(
                builder.backupModule, provideRemoteBackupManagerProvider));

    // The last assignment; it depends on both remoteBackupManagerProvider and the DateFormatter
    // provider set above.
    this.driveSyncPresenterMembersInjector =
        DriveSyncPresenter_MembersInjector.create(remoteBackupManagerProvider, provideDateFormattedProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    // Each inject method passes its argument to the injector made in initialize(). The injector
    // sets the argument's fields from providers, so cached objects are shared with everything else
    // from this component.
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TimerService service) {
    // After this call the service holds the same WorkoutManager, OngoingManager and
    // TimerConnection instances as the screens.
    timerServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(SetupPresenterImpl presenter) {
    setupPresenterImplMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(TrainingMaxPresenter presenter) {
    trainingMaxPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(WorkoutPresenter presenter) {
    // The first call here may build most of the cached graph, as WorkoutPresenter depends on
    // eleven providers.
    workoutPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(ExerciseEditPresenter exerciseEditPresenter) {
    exerciseEditPresenterMembersInjector.injectMembers(exerciseEditPresenter);
  }

  @Override
  public void inject(StatsPresenter statsPresenter) {
    statsPresenterMembersInjector.injectMembers(statsPresenter);
  }

  @Override
  public void inject(ProgramPickerPresenter programPickerPresenter) {
    programPickerPresenterMembersInjector.injectMembers(programPickerPresenter);
  }

  @Override
  public void inject(DaysMainPresenter daysMainPresenter) {
    daysMainPresenterMembersInjector.injectMembers(daysMainPresenter);
  }

  @Override
  public void inject(WorkoutEditPresenter workoutEditPresenter) {
    workoutEditPresenterMembersInjector.injectMembers(workoutEditPresenter);
  }

  @Override
  public void inject(ProgramEditorPresenter programEditorPresenter) {
    programEditorPresenterMembersInjector.injectMembers(programEditorPresenter);
  }

  @Override
  public void inject(WipFragment fragment) {
    // WipFragment has nothing to fill, so a no-op injector leaves it unchanged.
    MembersInjectors.<WipFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(TimeLineAdapter view) {
    timeLineAdapterMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(CalculatorAdapter view) {
    // CalculatorAdapter also gets a no-op injector; calling this changes nothing in the adapter.
    MembersInjectors.<CalculatorAdapter>noOp().injectMembers(view);
  }

  @Override
  public void inject(TrainingMaxAdapter trainingMaxAdapter) {
    trainingMaxAdapterMembersInjector.injectMembers(trainingMaxAdapter);
  }

  @Override
  public void inject(WeightUnitEditText view) {
    weightUnitEditTextMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(WeightUnitTextView view) {
    weightUnitTextViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(TimerTextView view) {
    timerTextViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(ProView proView) {
    proViewMembersInjector.injectMembers(proView);
  }

  @Override
  public void inject(IProgram program) {
    iProgramMembersInjector.injectMembers(program);
  }

  @Override
  public void inject(IProgression progression) {
    iProgressionMembersInjector.injectMembers(progression);
  }

  @Override
  public void inject(WorkoutManager workoutManager) {
    // Fills an already-made WorkoutManager. This is a different path from
    // provideWorkoutManagerProvider, which creates its own instance through the module.
    workoutManagerMembersInjector.injectMembers(workoutManager);
  }

  @Override
  public void inject(ProgramManager programManager) {
    // No fields to fill on ProgramManager, so this call leaves it unchanged. The cached
    // ProgramManager is still supplied through its provider to other injectors.
    MembersInjectors.<ProgramManager>noOp().injectMembers(programManager);
  }

  @Override
  public void inject(WeightFormatter weightUnitHelper) {
    // Fills Resources, settings and RoundManager into the formatter passed in.
    weightFormatterMembersInjector.injectMembers(weightUnitHelper);
  }

  @Override
  public void inject(SetFormatter setFormatter) {
    setFormatterMembersInjector.injectMembers(setFormatter);
  }

  @Override
  public void inject(MovementImageManager manager) {
    movementImageManagerMembersInjector.injectMembers(manager);
  }

  @Override
  public void inject(ExerciseManager exerciseManager) {
    // Fills a given ExerciseManager with its five providers' values.
    exerciseManagerMembersInjector.injectMembers(exerciseManager);
  }

  @Override
  public void inject(LiveViewManager manager) {
    liveViewManagerMembersInjector.injectMembers(manager);
  }

  @Override
  public void inject(ProgramPickerController controller) {
    programPickerControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(WorkoutInfoController workoutInfoController) {
    workoutInfoControllerMembersInjector.injectMembers(workoutInfoController);
  }

  @Override
  public void inject(DaysPageController daysPageController) {
    daysPageControllerMembersInjector.injectMembers(daysPageController);
  }

  @Override
  public void inject(TimelinePresenter presenter) {
    timelinePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(WorkoutCompletedPresenter presenter) {
    workoutCompletedPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(ExerciseHistoryPresenter presenter) {
    exerciseHistoryPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(ResetAllPreference resetAllPreference) {
    // The preference receives the component's shared Realm.
    resetAllPreferenceMembersInjector.injectMembers(resetAllPreference);
  }

  @Override
  public void inject(SetEditorController setEditorController) {
    setEditorControllerMembersInjector.injectMembers(setEditorController);
  }

  @Override
  public void inject(ConductorPresenter conductorPresenter) {
    conductorPresenterMembersInjector.injectMembers(conductorPresenter);
  }

  @Override
  public void inject(ProDialog proDialog) {
    // ProDialog gets a no-op injector and stays unchanged.
    MembersInjectors.<ProDialog>noOp().injectMembers(proDialog);
  }

  @Override
  public void inject(ConductorActivity conductorActivity) {
    // Same providers as ConductorPresenter, so both see one ProManager.
    conductorActivityMembersInjector.injectMembers(conductorActivity);
  }

  @Override
  public void inject(ProgressionPickerPageController progressionPickerPageController) {
    progressionPickerPageControllerMembersInjector.injectMembers(progressionPickerPageController);
  }

  @Override
  public void inject(MovementAdapter movementAdapter) {
    movementAdapterMembersInjector.injectMembers(movementAdapter);
  }

  @Override
  public void inject(MovementPickerPresenter movementPickerPresenter) {
    movementPickerPresenterMembersInjector.injectMembers(movementPickerPresenter);
  }

  @Override
  public void inject(ExerciseSetsView exerciseSetsView) {
    exerciseSetsViewMembersInjector.injectMembers(exerciseSetsView);
  }

  @Override
  public void inject(ExerciseAdapter exerciseAdapter) {
    exerciseAdapterMembersInjector.injectMembers(exerciseAdapter);
  }

  @Override
  public void inject(ExerciseHistoryAdapter exerciseHistoryAdapter) {
    exerciseHistoryAdapterMembersInjector.injectMembers(exerciseHistoryAdapter);
  }

  @Override
  public void inject(ExerciseEditAdapter exerciseEditAdapter) {
    exerciseEditAdapterMembersInjector.injectMembers(exerciseEditAdapter);
  }

  @Override
  public void inject(MovementViewerListAdapter movementViewerListAdapter) {
    movementViewerListAdapterMembersInjector.injectMembers(movementViewerListAdapter);
  }

  @Override
  public void inject(MovementDataActivity movementDataActivity) {
    movementDataActivityMembersInjector.injectMembers(movementDataActivity);
  }

  @Override
  public void inject(MovementEditorPresenter movementEditorPresenter) {
    movementEditorPresenterMembersInjector.injectMembers(movementEditorPresenter);
  }

  @Override
  public void inject(MovementInfoPresenter movementInfoPresenter) {
    movementInfoPresenterMembersInjector.injectMembers(movementInfoPresenter);
  }

  @Override
  public void inject(WeightPreference weightPreference) {
    weightPreferenceMembersInjector.injectMembers(weightPreference);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  @Override
  public void inject(ProConsumePreference proConsumePreference) {
    proConsumePreferenceMembersInjector.injectMembers(proConsumePreference);
  }

  @Override
  public void inject(MovementInfoPagerController movementInfoPagerController) {
    movementInfoPagerControllerMembersInjector.injectMembers(movementInfoPagerController);
  }

  @Override
  public void inject(ProCoverView proCoverView) {
    proCoverViewMembersInjector.injectMembers(proCoverView);
  }

  @Override
  public void inject(MaybeDialogBuilder maybeDialogBuilder) {
    maybeDialogBuilderMembersInjector.injectMembers(maybeDialogBuilder);
  }

  @Override
  public void inject(ProFeatureDialogBuilder proFeatureDialogBuilder) {
    proFeatureDialogBuilderMembersInjector.injectMembers(proFeatureDialogBuilder);
  }

  @Override
  public void inject(ProgressionInspectorPresenter progressionInspectorPresenter) {
    progressionInspectorPresenterMembersInjector.injectMembers(progressionInspectorPresenter);
  }

  @Override
  public void inject(ProgressionPickerPresenter progressionPickerPresenter) {
    progressionPickerPresenterMembersInjector.injectMembers(progressionPickerPresenter);
  }

  @Override
  public void inject(FeedbackPresenter feedbackPresenter) {
    feedbackPresenterMembersInjector.injectMembers(feedbackPresenter);
  }

  @Override
  public void inject(TrainingMaxManager.TrainingMaxChangedListener listener) {
    // Fills the nested TrainingMaxChangedListener with MovementManager, the formatter and
    // Resources.
    trainingMaxChangedListenerMembersInjector.injectMembers(listener);
  }

  @Override
  public void inject(PlateCalculatorPresenter plateCalculatorPresenter) {
    plateCalculatorPresenterMembersInjector.injectMembers(plateCalculatorPresenter);
  }

  @Override
  public void inject(PlateView plateView) {
    plateViewMembersInjector.injectMembers(plateView);
  }

  @Override
  public void inject(PlateCalculatorView plateCalculatorView) {
    plateCalculatorViewMembersInjector.injectMembers(plateCalculatorView);
  }

  @Override
  public void inject(BackupLocalPreference backupLocalPreference) {
    // Each call asks the unwrapped local backup provider again.
    backupLocalPreferenceMembersInjector.injectMembers(backupLocalPreference);
  }

  @Override
  public void inject(RestoreLocalPreference restoreLocalPreference) {
    restoreLocalPreferenceMembersInjector.injectMembers(restoreLocalPreference);
  }

  @Override
  public void inject(BackupRemotePreference backupRemotePreference) {
    // Fills the remote backup preference from the unwrapped BackupManager provider.
    backupRemotePreferenceMembersInjector.injectMembers(backupRemotePreference);
  }

  @Override
  public void inject(DriveSyncPresenter driveSyncPresenter) {
    // The presenter receives the cached RemoteBackupManager and DateFormatter.
    driveSyncPresenterMembersInjector.injectMembers(driveSyncPresenter);
  }

  /**
   * Collects the three modules before the component is made. Each field stays null until its
   * setter is called.
   */
  public static final class Builder {
    /**
     * Required; build() throws if it is still null.
     */
    private ZthModule zthModule;

    /**
     * Optional; build() puts in a default TimerModule when it is null.
     */
    private TimerModule timerModule;

    /**
     * Required, like zthModule.
     */
    private BackupModule backupModule;

    /**
     * Private, so builders come only from DaggerDiComponent.builder().
     */
    private Builder() {}

    /**
     * Checks the modules in order: zthModule, then timerModule, then backupModule. Example: with
     * only zthModule set, timerModule gets a new TimerModule, then the missing backupModule throws
     * IllegalStateException. Its message is BackupModule's canonical name followed by " must be
     * set". Calling build() twice gives two components with separate cached objects but the same
     * module objects.
     */
    public DiComponent build() {
      if (zthModule == null) {
        throw new IllegalStateException(ZthModule.class.getCanonicalName() + " must be set");
      }
      if (timerModule == null) {
        // Writes the default into the builder itself, so a later build() reuses that same
        // TimerModule.
        this.timerModule = new TimerModule();
      }
      if (backupModule == null) {
        throw new IllegalStateException(BackupModule.class.getCanonicalName() + " must be set");
      }
      // Passes the builder whole; initialize() reads the three module fields from it.
      return new DaggerDiComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a module field set here is never null.
     * A second call replaces the earlier module.
     */
    public Builder zthModule(ZthModule zthModule) {
      this.zthModule = Preconditions.checkNotNull(zthModule);
      return this;
    }

    /**
     * Setting a TimerModule here skips the default made in build().
     */
    public Builder timerModule(TimerModule timerModule) {
      this.timerModule = Preconditions.checkNotNull(timerModule);
      return this;
    }

    /**
     * Must be called before build(); the null check makes passing null fail here rather than in
     * build().
     */
    public Builder backupModule(BackupModule backupModule) {
      this.backupModule = Preconditions.checkNotNull(backupModule);
      return this;
    }
  }
}
