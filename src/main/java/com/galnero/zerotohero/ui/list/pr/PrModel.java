/*
 * Plain mutable holder for one row: rep count, weight, a movement set id and a date stored as a
 * long.
 */
package com.galnero.zerotohero.ui.list.pr;

public class PrModel
{
    public int reps;
    public float weight;
    public long movementSetId;
    public long date;

    public PrModel(int reps, float weight, long movementSetId, long date)
    {
        this.reps = reps;
        this.weight = weight;
        this.movementSetId = movementSetId;
        this.date = date;
    }
}
