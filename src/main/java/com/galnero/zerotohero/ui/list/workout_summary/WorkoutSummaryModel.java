/*
 * Holds the two strings shown on one workout row: a title and a subtitle.
 */
package com.galnero.zerotohero.ui.list.workout_summary;

public class WorkoutSummaryModel {
    String title;
    String subtitle;

    public WorkoutSummaryModel(String title, String subtitle){
        this.title = title;
        this.subtitle = subtitle;
    }
}
