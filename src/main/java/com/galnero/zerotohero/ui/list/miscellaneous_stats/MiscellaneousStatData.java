/*
 * Holds the totals shown by MiscellaneousStatAdapter: rep and set counts as longs and the weight
 * as an already formatted string, which the adapter shows unchanged. Setters change values in
 * place, so a visible list needs a refresh after them.
 */
package com.galnero.zerotohero.ui.list.miscellaneous_stats;

public class MiscellaneousStatData {

    private long totalReps;
    private long totalSets;
    private String totalWeightFormatted;

    public MiscellaneousStatData(long totalReps, long totalSets, String totalWeightFormatted) {
        this.totalReps = totalReps;
        this.totalSets = totalSets;
        this.totalWeightFormatted = totalWeightFormatted;
    }

    public long getTotalReps() {
        return totalReps;
    }

    public void setTotalReps(long totalReps) {
        this.totalReps = totalReps;
    }

    public long getTotalSets() {
        return totalSets;
    }

    public void setTotalSets(long totalSets) {
        this.totalSets = totalSets;
    }

    public String getTotalWeightFormatted() {
        return totalWeightFormatted;
    }

    public void setTotalWeightFormatted(String totalWeightFormatted) {
        this.totalWeightFormatted = totalWeightFormatted;
    }
}
