/*
 * Base type for every progression, whose lifecycle hooks prepare, progress and evaluate an
 * exercise. Its constructor fills the protected manager and provider fields from the application
 * component, so that component must exist before any progression is built. Hooks marked CallSuper
 * carry base steps such as clearing completion flags, and overrides must call them. The
 * training-max helpers act only on non-demo exercises and report whether they did.
 */
package com.galnero.zerotohero.data.progression;

import android.content.res.Resources;
import android.support.annotation.CallSuper;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.trainingmaxes.TrainingMax;
import com.galnero.zerotohero.data.weight.RoundManager;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class IProgression {

    @Inject protected Resources resources;
    @Inject protected RoundManager roundManager;
    @Inject protected MovementSetManager movementSetManager;
    @Inject protected MovementManager movementManager;
    @Inject protected ITrainingMaxProvider trainingMaxProvider;

    public IProgression() {
        // The injected fields stay null until this line has run.
        ZTH.getComponent().inject(this);
    }

    /**
     * This method only delegates to checkTrainingMaxes, which is empty here and left for
     * subclasses to fill in.
     */
    protected final void getTrainingMaxes() {
        checkTrainingMaxes();
    }

    @CallSuper
    protected void checkTrainingMaxes() {
    }

    protected Resources getResources() {
        return resources;
    }

    protected RoundManager getRoundManager() {
        return roundManager;
    }

    @CallSuper
    public void prepareExercise(Exercise exercise) {
        exercise.setComments("");
        exercise.setDate(System.currentTimeMillis());
        exercise.setProgressionId(getProgressionId());
        // Every existing set is reopened, so a prepared exercise starts with nothing completed.
        for (MovementSet set : exercise.getMovementSetList()) set.setCompleted(false);
    }

    @CallSuper
    public boolean needsRebaseFromTemplate(Exercise previous, Exercise template) {
        boolean rebase = false;
        // The only rebase reason here is a missing previous exercise. The template may be null and
        // is then logged as null.
        if (previous == null) {
            rebase = true;
        }

        if (rebase) Timber.d("Rebase reason for %1$s: %2$s",
                template == null ? null : template.getMovementIdentifier(),
                "previous = null");
        return rebase;
    }

    public void initialPrepareExercise(Exercise exercise) {
        prepareExercise(exercise);
    }

    @CallSuper
    public void progressExercise(Exercise base) {
        //set completed to false
        for (MovementSet set : base.getMovementSetList()) set.setCompleted(false);
        // Besides the per-set flags, the exercise-level completion flag is cleared as well.
        base.setTotalCompleted(false);
    }

    @CallSuper
    public void interEvaluateExercise(Exercise exercise) {

    }

    public void postEvaluateExercise(Exercise exercise) {

    }

    public abstract String getProgressionName();

    public abstract int getProgressionId();

    public abstract String getProgressionDescription();

    @Override
    public boolean equals(Object object) {
        // Equality depends only on the progression id, so two instances with the same id are
        // equal.
        return object instanceof IProgression && getProgressionId() == ((IProgression) object).getProgressionId();
    }

    public String getTrainingMaxDefinition() {
        return resources.getString(R.string.training_max_definition_default);
    }

    public int getTrainingMaxProgressionBaseId() {
        // Training maxes are keyed by this id. Overriding it lets several progressions share one
        // set of maxes.
        return getProgressionId();
    }

    public boolean isWorkoutToWorkoutProgression() {
        return false;
    }

    public boolean allowsSetEdits() {
        return true;
    }

    public boolean allowsProgressionEdits() {
        return false;
    }

    /**
     * @param exercise base exercise to prepare the extension set with
     * @return MovementSet for extension display and input
     */
    public MovementSet getExtensionSet(Exercise exercise) {
        return null;
    }

    public String getExtensionDescription(Exercise exercise) {
        return resources.getString(R.string.exercise_extension_sets_divider);
    }

    protected MovementSet prepareExtensionSet(MovementSet movementSet) {
        // A null input gives null, so callers with no set to extend get no extension.
        if (movementSet == null) return null;

        // The result is a new set built from the given one, marked as an unfinished extension.
        MovementSet extension = new MovementSet(movementSet);
        extension.setCompleted(false);
        extension.setIsExtension(true);
        return extension;
    }

    protected boolean upTrainingMax(Exercise exercise, float addWeight) {
        boolean isNotDemo = !exercise.isDemo();
        if (isNotDemo) {
            TrainingMax max = trainingMaxProvider.getTrainingMaxOrCreate(exercise.getMovementIdentifier(),
                    getTrainingMaxProgressionBaseId());
            // The max is looked up or created even when the added weight is zero; only the weight
            // change is skipped.
            if (addWeight != 0.0f) trainingMaxProvider.upWeight(max, addWeight);
        }
        return isNotDemo;
    }

    protected boolean setTrainingMax(Exercise exercise, float weight) {
        boolean isNotDemo = !exercise.isDemo();
        if (isNotDemo) {
            // Unlike the lookup calls, this one takes the progression id before the movement id.
            trainingMaxProvider.setTrainingMaxOrCreate(getTrainingMaxProgressionBaseId(),
                    exercise.getMovementIdentifier(), weight);
        }
        return isNotDemo;
    }

    protected boolean setTrainingMaxCycle(Exercise exercise, int cycle) {
        boolean isNotDemo = !exercise.isDemo();
        if (isNotDemo) {
            TrainingMax max = trainingMaxProvider.getTrainingMax(exercise.getMovementIdentifier(),
                    getTrainingMaxProgressionBaseId());
            trainingMaxProvider.setCycleNum(max, cycle);
        }
        return isNotDemo;
    }

    protected TrainingMax getTrainingMax(String movementId) {
        return trainingMaxProvider.getTrainingMaxOrCreate(movementId, getTrainingMaxProgressionBaseId());
    }
}
