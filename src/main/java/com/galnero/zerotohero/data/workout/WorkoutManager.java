/*
 * Builds, stores, edits and deletes workouts, with their exercises and sets, in a Realm database.
 * A new workout starts from the program's template for a workout type. Each template exercise is
 * then replaced by a progressed copy of the latest matching completed exercise, or else prepared
 * fresh from the template. Methods ending in Realm return live managed objects, and the other
 * getters return detached copies that can be edited outside a transaction. Positive ids mark real
 * workouts and negative ids mark custom templates; saveWorkout counts up from the largest or down
 * from the smallest stored id.
 */
package com.galnero.zerotohero.data.workout;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.preferences.LiveViewManager;
import com.galnero.zerotohero.data.preferences.PrefChangedListener;
import com.galnero.zerotohero.data.program.CustomProgram;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.weight.WeightFormatter;
import com.galnero.zerotohero.util.RealmIdHelper;
import com.galnero.zerotohero.util.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class WorkoutManager implements IWorkoutInfoProvider {

    /**
     * The injected fields are assigned by the inject call in the constructor, so nothing may use
     * them before it; the registerView call there relies on liveViewManager already being set.
     */
    @Inject
    WeightFormatter weightUnitHelper;
    @Inject
    Resources resources;
    @Inject
    LiveViewManager liveViewManager;
    @Inject
    ProgressionManager progressionManager;
    @Inject
    MovementSetManager movementSetManager;
    @Inject
    ExerciseManager exerciseManager;

    private Realm mRealm;
    private ProgramManager programManager;
    /**
     * Program used by the overloads that take no program argument; only updateProgram assigns it.
     */
    private IProgram currentProgram;
    private final MovementManager movementManager;

    public WorkoutManager(Realm realm, ProgramManager programManager, MovementManager manager) {
        mRealm = realm;
        movementManager = manager;
        this.programManager = programManager;
        ZTH.getComponent().inject(this);

        // Whenever the preference watched under this key changes, the cached program is reloaded
        // from programManager.
        liveViewManager.registerView("PROGRAMM", this, new PrefChangedListener() {
            @Override
            public void refresh(String prefName) {
                updateProgram();
            }
        });

    }

    public int getNextWorkoutType() {
        return getNextWorkoutType(currentProgram);
    }

    /**
     * An unfinished workout is resumed first: if the latest uncompleted workout belongs to this
     * program, its type is repeated; otherwise the program picks the next type from the stored
     * history.
     */
    public int getNextWorkoutType(IProgram program) {
        Workout workout = getLastUncompletedWorkoutRealm();
        if (workout != null) {
            if (workout.getProgram() == program.getProgramId()) {
                return workout.getWorkoutType();
            }
        }
        return program.nextWorkoutType(mRealm);
    }

    /**
     * For each template exercise, the result is built from the newest completed exercise with the
     * same movement and progression when one exists and fits the template, else from the template
     * itself. The workout is not stored; isDemo is set on the workout and every exercise.
     */
    private Workout constructWorkoutStandalone(IProgram program, int nextWorkoutType, boolean isDemo) {

        Workout last = getLastCompletedWorkout(nextWorkoutType);
        Workout newWorkout = program.nextTemplate(nextWorkoutType, last);

        List<Exercise> newExercises = new ArrayList<>();
        for (Exercise template : newWorkout.getExerciseList()) {
            IProgression progression = progressionManager.getProgression(template.getProgressionId());
            // Finds completed workouts of the same program that contain an exercise with this
            // movement and progression; the id > 0 and date > 0 checks on the list fields leave
            // out template and undated exercises.
            RealmQuery<Workout> query = mRealm.where(Workout.class)
                    .equalTo("completed", true)
                    .equalTo("program", program.getProgramId())
                    .equalTo("exerciseList.movement", template.getMovementIdentifier())
                    .equalTo("exerciseList.progressionId", template.getProgressionId())
                    .greaterThan("exerciseList.id", 0)
                    .greaterThan("exerciseList.date", 0);
            // Workout-to-workout progressions continue from the latest match of any type; the
            // others only look at workouts of the same type, so type 1 builds on the last type 1
            // workout.
            if (!progression.isWorkoutToWorkoutProgression()) {
                query.equalTo("workoutType", nextWorkoutType);
            }
            RealmResults<Workout> previousCompletedWorkouts = query.findAllSorted("date", Sort.DESCENDING);
            if (previousCompletedWorkouts != null && previousCompletedWorkouts.isValid() && previousCompletedWorkouts.size() > 0) {
                Workout previousCompletedWorkout = previousCompletedWorkouts.first();
                // The workout query matched on list fields only, so the matching exercise is
                // looked up again inside the newest workout, with the same filters plus a date no
                // later than now.
                Exercise previousExercise = previousCompletedWorkout.getExerciseList().where()
                        .equalTo("movement", template.getMovementIdentifier())
                        .equalTo("progressionId", template.getProgressionId())
                        .greaterThan("id", 0)
                        .between("date", 0L, System.currentTimeMillis())
                        .findFirst();
                // If the stored exercise can still follow the template, a new Exercise built from
                // it is progressed one step, so the new workout continues from the last result.
                if (!progressionManager.needsRebaseFromTemplate(previousExercise, template)) {
                    // Kopie erstellen
                    Exercise previousExerciseCopy = new Exercise(previousExercise);
                    previousExerciseCopy.setIsDemo(isDemo);
                    progressionManager.progressExercise(previousExerciseCopy);
                    newExercises.add(previousExerciseCopy);
                    continue;
                }
            }
            // Standard-Template-Exercise (restart)
            Exercise newExercise = new Exercise(template);
            newExercise.setIsDemo(isDemo);
            progressionManager.prepareExercise(newExercise);
            newExercises.add(newExercise);
        }
        newWorkout.setExerciseList(newExercises);
        newWorkout.setIsDemo(isDemo);
        return newWorkout;
    }

    private Workout constructWorkoutStandalone(int nextWorkoutType, boolean isDemo) {
        return constructWorkoutStandalone(currentProgram, nextWorkoutType, isDemo);
    }

    public Workout createWorkoutDemo(int nextWorkoutType) {
        return constructWorkoutStandalone(nextWorkoutType, true);
    }

    /**
     * Builds and stores the workout; the result is managed, with ids assigned by saveWorkout.
     */
    public Workout constructWorkoutRealm(int nextWorkoutType) {
        return saveWorkout(constructWorkoutStandalone(nextWorkoutType, false));
    }

    public Workout constructWorkoutRealm(IProgram program, int nextWorkoutType) {
        return saveWorkout(constructWorkoutStandalone(program, nextWorkoutType, false));
    }

    public Workout constructNextWorkoutStandalone() {
        return constructWorkoutStandalone(getNextWorkoutType(), false);
    }

    private Workout constructNextWorkoutRealm() {
        return constructWorkoutRealm(getNextWorkoutType());
    }

    @NonNull
    public Workout constructNextWorkoutOrGetPreviousUncompleted() {
        Workout result = constructNextWorkoutOrGetPreviousUncompletedRealm();
        return mRealm.copyFromRealm(result);
    }

    @NonNull
    public Workout constructNextWorkoutOrGetPreviousUncompletedRealm() {
        Workout result = null;
        // Workout Datum liegt in der Vergangenheit
        result = getLastUncompletedWorkoutRealm();
        if (result == null) {
            result = constructNextWorkoutRealm();
        }
        return result;
    }

    @Nullable
    public Workout getLastUncompletedWorkout() {
        Workout lastUncompletedRealm = getLastUncompletedWorkoutRealm();

        if (lastUncompletedRealm == null) {
            return null;
        }
        return mRealm.copyFromRealm(lastUncompletedRealm);
    }

    @Nullable
    public Workout getLastUncompletedWorkoutRealm() {
        RealmResults<Workout> workouts = mRealm.where(Workout.class)
                .equalTo("completed", false)
                .between("date", 0L, System.currentTimeMillis())
                .greaterThan("id", 0)
                .findAllSorted("date", Sort.DESCENDING);
        // Results that are not valid or not yet loaded are treated like an empty result.
        if (workouts.isValid() && workouts.isLoaded()) {
            return workouts.size() > 0 ? workouts.first() : null;
        }
        return null;
    }

    @Nullable
    public Workout getLastCompletedWorkout(int nextWorkoutType) {
        RealmResults<Workout> previousWorkouts = mRealm.where(Workout.class)
                .equalTo("completed", true)
                .lessThan("date", System.currentTimeMillis())
                .equalTo("workoutType", nextWorkoutType)
                .findAllSorted("date", Sort.DESCENDING);
        return previousWorkouts.isValid() && previousWorkouts.size() > 0 ?
                mRealm.copyFromRealm(previousWorkouts.first()) : null;
    }

    @Nullable
    public Workout getWorkout(long id) {
        // use managed Object
        Workout workoutManaged = getWorkoutRealm(id);
        if (workoutManaged != null) {
            // copy from Realm
            return mRealm.copyFromRealm(workoutManaged);
        } else {
            return null;
        }
    }

    @Nullable
    public Workout getWorkoutRealm(long id) {

        return mRealm
                .where(Workout.class)
                .equalTo("id", id)
                .findFirst();
    }

    /**
     * Detached copies of every stored non-template workout in the date range, newest first.
     */
    public List<Workout> getWorkouts(long minDate, long maxDate) {
        return mRealm.copyFromRealm(getWorkoutsRealm(minDate, maxDate));
    }

    public RealmResults<Workout> getCompletedWorkoutsRealm(long minDate, long maxDate) {
        return mRealm
                .where(Workout.class)
                .equalTo("completed", true)
                .greaterThan("id", 0)
                .between("date", minDate, maxDate)
                .findAllSorted("date", Sort.DESCENDING);
    }

    /**
     * Returns the live results themselves, not a detached copy.
     */
    public List<Workout> getCompletedWorkouts(long minDate, long maxDate) {
        return getCompletedWorkoutsRealm(minDate, maxDate);
    }

    public RealmResults<Workout> getWorkoutsRealm(long minDate, long maxDate) {
        return mRealm
                .where(Workout.class)
                .greaterThan("id", 0)
                .between("date", minDate, maxDate)
                .findAllSorted("date", Sort.DESCENDING);
    }

    public RealmResults<Exercise> getCompletedExercisesRealm(String identifier, long minDate,
                                                             long maxDate) {
        Timber.d("Searching for %1$s, endDate %2$d", identifier, maxDate);
        // A negative maxDate is clamped to 0, so a call with maxDate -5 only finds exercises dated
        // from minDate up to 0.
        return mRealm
                .where(Exercise.class)
                .equalTo("totalCompleted", true)
                .equalTo("movement", identifier)
                .between("date", minDate, Math.max(0L, maxDate))
                .findAllSorted("date", Sort.DESCENDING);
    }

    /**
     * Workouts mit negativer ID werden als Templates gespeichert
     */
    public Workout saveWorkout(@NonNull Workout workoutObject) {
        // Only a negative id selects template numbering, so a new workout with id 0 always gets a
        // positive id through this overload.
        return saveWorkout(workoutObject, workoutObject.getId() < 0L);
    }

    /**
     * Writes an unmanaged workout in a single transaction. Its old exercises and sets are
     * replaced, and fresh ids are assigned to the workout (if it has none) and to every child.
     */
    private Workout saveWorkout(@NonNull Workout workoutObject, boolean isCustomTemplate) {
        // Managed workouts are already stored and are returned unchanged, with no write.
        if (!workoutObject.isManaged()) {
            // Because this stays true, every exercise and set gets a new id, whatever id it
            // already carries.
            boolean updateChildIds = true;
            // Alte Exercises und Sets werden entfernt und neu geschrieben
            Workout oldWorkout = getWorkoutRealm(workoutObject.getId());
            mRealm.beginTransaction();
            // The children are rewritten under new ids, so the stored ones are deleted first;
            // otherwise the old exercise and set rows would stay in the database next to the new
            // ones.
            if (oldWorkout != null) {
                RealmList<Exercise> oldExerciseList = oldWorkout.getExerciseList();
                for (Exercise oldExercise : oldExerciseList) {
                    RealmList<MovementSet> oldSetList = oldExercise.getMovementSetList();
                    oldSetList.deleteAllFromRealm();
                }
                oldExerciseList.deleteAllFromRealm();
            }
            // Example: with a smallest stored id of -5 a template gets -6, and with a largest id
            // of 12 a workout gets 13; Math.min and Math.max keep the sign right when no id of
            // that sign exists yet.
            if (workoutObject.getId() == 0) {
                workoutObject.setId(isCustomTemplate ?
                        Math.min(0, RealmIdHelper.getMinLong(mRealm, Workout.class, "id")) - 1 :
                        Math.max(0, RealmIdHelper.getMaxPrimaryKey(mRealm, Workout.class, "id")) + 1);
            }
            List<Exercise> exerciseList = workoutObject.getExerciseList();

            // Starting points for exercise and set ids: 0 or the most extreme stored id of the
            // matching sign. The step is -1 for templates and +1 otherwise.
            long eId = isCustomTemplate ?
                    Math.min(0, RealmIdHelper.getMinLong(mRealm, Exercise.class, "id")) :
                    Math.max(0, RealmIdHelper.getMaxId(mRealm, Exercise.class));
            long sId = isCustomTemplate ?
                    Math.min(0, RealmIdHelper.getMinLong(mRealm, MovementSet.class, "id")) :
                    Math.max(0, RealmIdHelper.getMaxId(mRealm, MovementSet.class));
            long stepSize = isCustomTemplate ? -1 : 1;

            // The counters step once before first use, so the first new id lies beyond the current
            // extreme, e.g. 8 becomes 9.
            eId += stepSize;
            sId += stepSize;
            for (int i = 0; i < exerciseList.size(); i++) {
                Exercise exercise = exerciseList.get(i);
                if (exercise.getId() == 0 || updateChildIds) {
                    exercise.setId(eId);
                    eId += stepSize;
                }
                List<MovementSet> movementSetList = exercise.getMovementSetList();
                for (int j = 0; j < movementSetList.size(); j++) {
                    MovementSet set = movementSetList.get(j);
                    if (set.getId() == 0 || updateChildIds) {
                        set.setId(sId);
                        sId += stepSize;
                    }
                }
            }
            // copyToRealmOrUpdate returns the managed object; callers must use this return value,
            // not the object they passed in.
            workoutObject = mRealm.copyToRealmOrUpdate(workoutObject);
            mRealm.commitTransaction();
        }
        return workoutObject;
    }

    @NonNull
    public CustomProgram saveProgramAsCustomTemplates(@Nullable IProgram template) {
        mRealm.beginTransaction();

        // The counters are decremented before each use, so with a smallest workout id of -4 the
        // first template workout gets -5.
        long wId = Math.min(0, RealmIdHelper.getMinLong(mRealm, Workout.class, "id"));
        long eId = Math.min(0, RealmIdHelper.getMinLong(mRealm, Exercise.class, "id"));
        long sId = Math.min(0, RealmIdHelper.getMinLong(mRealm, MovementSet.class, "id"));
        List<Workout> workouts = new ArrayList<Workout>();
        if (template != null) {
            for (int workoutType : template.getWorkoutTypes()) {
                wId--;
                Workout workout = constructWorkoutStandalone(template, workoutType, true);
                workout.setName(template.getWorkoutName(workoutType));
                workout.setId(wId);
                List<Exercise> exercises = workout.getExerciseList();
                for (int j = 0; j < exercises.size(); j++) {
                    eId--;
                    Exercise exercise = exercises.get(j);
                    exercise.setId(eId);
                    List<MovementSet> sets = exercise.getMovementSetList();
                    for (int k = 0; k < sets.size(); k++) {
                        sId--;
                        MovementSet set = sets.get(k);
                        set.setId(sId);
                    }
                }
                workout = mRealm.copyToRealmOrUpdate(workout);
                workouts.add(workout);
            }
        }
        mRealm.commitTransaction();
        return programManager.saveCustomProgramFromTemplates(template, workouts);
    }

    /**
     * Returns an unsaved, detached demo copy of the workout, advanced by one progression step and
     * numbered with new negative ids. A managed argument is first copied out of Realm, so the
     * stored workout stays untouched.
     */
    public Workout createCopyAsTemplate(Workout workout) {
        if (workout.isManaged()) {
            workout = mRealm.copyFromRealm(workout);
        }
        for (Exercise exercise : workout.getExerciseList()) {
            exercise.setIsDemo(true);
        }
        workout.setIsDemo(true);

        progressionManager.progressWorkout(workout);

        // IDS setzen
        long wId = Math.min(0, RealmIdHelper.getMinLong(mRealm, Workout.class, "id"));
        long eId = Math.min(0, RealmIdHelper.getMinLong(mRealm, Exercise.class, "id"));
        long sId = Math.min(0, RealmIdHelper.getMinLong(mRealm, MovementSet.class, "id"));

        wId--;
        workout.setId(wId);
        List<Exercise> exercises = workout.getExerciseList();
        for (int j = 0; j < exercises.size(); j++) {
            eId--;
            Exercise exercise = exercises.get(j);
            exercise.setId(eId);
            List<MovementSet> sets = exercise.getMovementSetList();
            for (int k = 0; k < sets.size(); k++) {
                sId--;
                MovementSet set = sets.get(k);
                set.setId(sId);
            }
        }

        return workout;
    }


    /**
     * Moves a workout to another day. Its exercises and sets are shifted by the same amount, so
     * they keep their time of day relative to the workout. The workout must be edited inside the
     * transaction opened here.
     */
    public void setWorkoutDate(Workout workout, long millis) {
        long oldDate = workout.getDate();

        mRealm.beginTransaction();

        Calendar oldCal = Calendar.getInstance();
        oldCal.setTimeInMillis(oldDate);

        Calendar newCal = Calendar.getInstance();
        newCal.setTimeInMillis(millis);
        // newCal takes the new day but the old clock time, so only whole-day differences are
        // measured.
        newCal.set(Calendar.HOUR_OF_DAY, oldCal.get(Calendar.HOUR_OF_DAY));
        newCal.set(Calendar.MINUTE, oldCal.get(Calendar.MINUTE));
        newCal.set(Calendar.SECOND, oldCal.get(Calendar.SECOND));
        newCal.set(Calendar.MILLISECOND, oldCal.get(Calendar.MILLISECOND));

        // Example: an old date on day 10 at 18:30 and a millis value on day 12 at 09:00 give
        // newCal as day 12 at 18:30, so diff is two days.
        long diff = newCal.getTimeInMillis() - oldCal.getTimeInMillis();

        // The workout itself takes millis exactly as given, including its clock time; only the
        // children are shifted by diff.
        workout.setDate(millis);

        for (Exercise exercise : workout.getExerciseList()) {
            exercise.setDate(exercise.getDate() + diff);
            for (MovementSet set : exercise.getMovementSetList()) {
                set.setDate(set.getDate() + diff);
            }
        }

        mRealm.commitTransaction();
    }

    public void setWorkoutName(Workout workout, String name) {
        mRealm.beginTransaction();
        workout.setName(name);
        mRealm.commitTransaction();
    }

    public void setWorkoutCompleted(Workout workout, boolean completed) {
        mRealm.beginTransaction();
        workout.setCompleted(completed);
        mRealm.commitTransaction();
    }

    /**
     * Deletes the sets, then the exercises, then the workout, so no exercise or set of the workout
     * stays stored after it is gone.
     */
    public void deleteWorkout(long workoutId) {
        RealmWrapper realmWrapper = RealmWrapper.beginTransaction(mRealm);
        RealmResults<Workout> workoutResults = mRealm.where(Workout.class)
                .equalTo("id", workoutId)
                .findAll();
        for (Workout workout : workoutResults) {

            RealmList<Exercise> exerciseList = workout.getExerciseList();
            for (int i = 0; i < exerciseList.size(); i++) {
                Exercise exercise = exerciseList.get(i);
                RealmList<MovementSet> movementSetList = exercise.getMovementSetList();
                movementSetList.deleteAllFromRealm();
            }
            exerciseList.deleteAllFromRealm();
            workout.deleteFromRealm();
        }
        realmWrapper.commitTransaction();
    }

    /**
     * Deletes every uncompleted workout that has a date and a positive id, so templates and
     * undated workouts remain.
     */
    public void deleteUncompletedWorkouts() {
        mRealm.beginTransaction();
        RealmResults<Workout> uncompletedWorkouts = mRealm.where(Workout.class)
                .equalTo("completed", false)
                .greaterThan("date", 0)
                .greaterThan("id", 0)
                .findAll();

        for (Workout workout : uncompletedWorkouts) {
            deleteWorkout(workout.getId());
        }
        mRealm.commitTransaction();
    }

    /**
     * The exercise's sets are deleted before the exercise, so they don't stay stored without it.
     */
    public void deleteExercise(long exerciseId) {
        mRealm.beginTransaction();

        RealmResults<Exercise> exerciseResults = mRealm.where(Exercise.class)
                .equalTo("id", exerciseId)
                .findAll();
        for (int i = 0; i < exerciseResults.size(); i++) {
            Exercise exercise = exerciseResults.get(i);

            RealmList<MovementSet> movementSetList = exercise.getMovementSetList();
            movementSetList.deleteAllFromRealm();

            exercise.deleteFromRealm();
        }

        mRealm.commitTransaction();
    }

    @Nullable
    private Workout uncomplete(Workout workout) {
        if (workout == null) {
            return null;
        } else {
            for (Exercise exercise : workout.getExerciseList()) {
                for (MovementSet movementSet : exercise.getMovementSetList()) {
                    movementSet.setCompleted(false);
                }
                exercise.completeAll(false);
            }
            return workout;
        }
    }

    @Override
    public String getWorkoutName(Workout workout) {
        String ret = "";
        if (workout.getName() != null) {
            ret = workout.getName();
        } else {
            int programId = workout.getProgram();
            IProgram program = programManager.getProgram(programId);
            ret = program.getWorkoutName(workout.getWorkoutType());
        }
        return ret;
    }

    @Override
    public CharSequence tellMeSomething(Workout workout) {
        int programId = workout.getProgram();
        IProgram program = programManager.getProgram(programId);
        return program.tellMeSomething(workout);
    }

    public void updateProgram() {
        currentProgram = programManager.getCurrentProgram();
    }

    /**
     * Appends the exercise after the last one.
     */
    public Workout addExerciseToWorkout(Workout workout, Exercise exercise) {
        return addExerciseToWorkout(workout, exercise, workout.getExerciseList().size());
    }

    /**
     * Unmanaged workouts are edited in place. A managed workout is copied out, edited and saved
     * again, which gives every exercise and set new ids; callers must then use the returned
     * workout.
     */
    public Workout addExerciseToWorkout(Workout workoutManaged, Exercise exerciseManaged, final int position) {
        // add Exercise
        int safePosition = Math.min(position, workoutManaged.getExerciseList().size());
        if (!workoutManaged.isManaged()) {
            workoutManaged.getExerciseList().add(safePosition, exerciseManaged);
        } else {
            Workout workoutUnManaged = mRealm.copyFromRealm(workoutManaged);

            workoutUnManaged.getExerciseList().add(safePosition, exerciseManaged);
            Workout workoutReManaged = saveWorkout(workoutUnManaged);
            return workoutReManaged;
        }
        return workoutManaged;
    }

    /**
     * Adds a set to an exercise and returns the set as it ends up. If any argument is null,
     * nothing happens and setManaged is returned as given.
     */
    public MovementSet saveSetToExercise(Workout workoutManaged, Exercise exerciseManaged, MovementSet setManaged) {
        if (workoutManaged != null && exerciseManaged != null && setManaged != null) {
            // An unmanaged exercise only gets the set appended in memory; nothing is stored.
            if (!exerciseManaged.isManaged()) {
                exerciseManaged.getMovementSetList().add(setManaged);
            } else {
                // The exercise is found again by its index because the copy and the saved workout
                // contain different objects for it.
                int oldIndex = workoutManaged.getExerciseList().indexOf(exerciseManaged);
                Workout workoutUnManaged = mRealm.copyFromRealm(workoutManaged);
                Exercise exercise = workoutUnManaged.getExerciseList().get(oldIndex);
                exercise.getMovementSetList().add(setManaged);
                Workout workoutReManaged = saveWorkout(workoutUnManaged);
                List<MovementSet> setList = workoutReManaged.getExerciseList().get(oldIndex).getMovementSetList();
                // The set was appended last, so the last set of that exercise in the saved workout
                // is the stored set with its new id.
                return setList.get(setList.size() - 1);
            }
        }
        return setManaged;
    }
}
