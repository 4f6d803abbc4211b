/*
 * Mutable value object holding one timer snapshot: the total, elapsed and remaining rest time plus
 * the elapsed workout time. Each value has a plain getter and setter. TimerTextView reads either
 * the remaining or the elapsed rest time from it, depending on its count direction.
 */
package com.galnero.zerotohero.ui.view.timer;

/** Timer event holding the time information sent to all interested listeners. */
public class TimerEvent {

    long totalRestTime;

    long elapsedRestTime;

    long remainingRestTime;

    long elapsedWorkoutTime;

    /**
     * Argument order is total, elapsed rest, remaining rest, elapsed workout; swapping the middle
     * two would flip what a view shows for each count direction.
     */
    public TimerEvent(long totalRestTime, long elapsedRestTime, long remainingRestTime, long elapsedWorkoutTime) {
        this.totalRestTime = totalRestTime;
        this.elapsedRestTime = elapsedRestTime;
        this.remainingRestTime = remainingRestTime;
        this.elapsedWorkoutTime = elapsedWorkoutTime;
    }

    public long getTotalRestTime() {
        return totalRestTime;
    }

    public void setTotalRestTime(long totalRestTime) {
        this.totalRestTime = totalRestTime;
    }

    public long getElapsedRestTime() {
        return elapsedRestTime;
    }

    public void setElapsedRestTime(long elapsedRestTime) {
        this.elapsedRestTime = elapsedRestTime;
    }

    public long getElapsedWorkoutTime() {
        return elapsedWorkoutTime;
    }

    public void setElapsedWorkoutTime(long elapsedWorkoutTime) {
        this.elapsedWorkoutTime = elapsedWorkoutTime;
    }

    public long getRemainingRestTime() {
        return remainingRestTime;
    }

    public void setRemainingRestTime(long remainingRestTime) {
        this.remainingRestTime = remainingRestTime;
    }
}
