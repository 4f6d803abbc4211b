/*
 * Runtime exception for when an exercise cannot be prepared with a progression. Its message names
 * the exercise's movement identifier, the progression's simple class name and the exercise's
 * position in the cycle.
 */
package com.galnero.zerotohero.data.progression;

import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.util.ExceptionUtils;

import java.util.Locale;

public class ProgressionException extends RuntimeException {

    public ProgressionException(IProgression progression, Exercise exercise) {
        super(String.format(Locale.getDefault(), "Error preparing %s with %s, workout %d",
                exercise.getMovementIdentifier(), progression.getClass().getSimpleName(), exercise.getPositionInCycle()));
    }

    /**
     * The original exception's full stack trace is written into the message text instead of being
     * set as the cause.
     */
    public ProgressionException(Exception originalException, IProgression progression, Exercise exercise) {
        super(String.format(Locale.getDefault(), "Error preparing %s with %s, workout %d. \nOriginal message: %s",
                exercise.getMovementIdentifier(), progression.getClass().getSimpleName(), exercise.getPositionInCycle(), ExceptionUtils.getStackTrace(originalException)));
    }
}
