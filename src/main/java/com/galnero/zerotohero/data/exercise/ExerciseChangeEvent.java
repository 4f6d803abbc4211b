package com.galnero.zerotohero.data.exercise;

/**
 * Sent whenever an exercise is edited by the user.
 */
public class ExerciseChangeEvent {

    long exerciseId;

    /**
     * Carries only the id, so receivers look up the exercise themselves.
     */
    public ExerciseChangeEvent(long exerciseId){
        this.exerciseId = exerciseId;
    }

    public long getExerciseId(){
        return exerciseId;
    }
}
