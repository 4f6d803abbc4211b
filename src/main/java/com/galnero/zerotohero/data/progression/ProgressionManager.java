/*
 * Turns integer progression ids into progression objects and runs the exercises of a workout
 * through them. Built-in progressions come from a fixed id switch, and a new object is made on
 * every lookup. Custom progressions are ProgressionConfiguration rows in the Realm this manager
 * holds. The getProgression(int) lookup is used by nearly every other method: it tries the switch,
 * then a Realm query by id, then falls back to ProgressionNoProgression, so callers never get
 * null. Workout-level methods loop over the exercises and hand each one to its own progression,
 * some working on detached copies made with copyFromRealm. The manager also builds, saves and
 * deletes custom cycle configurations, and ProgressionGroupModel groups ids under title strings.
 */
package com.galnero.zerotohero.data.progression;

import android.content.res.Resources;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.progression.common.CustomCycleProgression;
import com.galnero.zerotohero.data.progression.common.FreestyleProgression;
import com.galnero.zerotohero.data.progression.common.ProgressionDouble;
import com.galnero.zerotohero.data.progression.common.ProgressionDouble10lbs;
import com.galnero.zerotohero.data.progression.common.ProgressionDouble5lbs;
import com.galnero.zerotohero.data.progression.common.ProgressionNoProgression;
import com.galnero.zerotohero.data.progression.common.TotalReps100Progression;
import com.galnero.zerotohero.data.progression.common.TotalReps200Progression;
import com.galnero.zerotohero.data.progression.gzcl.gzclp.GZCLPT1Progression;
import com.galnero.zerotohero.data.progression.gzcl.gzclp.GZCLPT2Progression;
import com.galnero.zerotohero.data.progression.gzcl.gzclp.GZCLPT3Progression;
import com.galnero.zerotohero.data.progression.gzcl.jackedtan2.JackedAndTan2ProgressionBase;
import com.galnero.zerotohero.data.progression.gzcl.jackedtan2.JackedAndTan2T1BenchProgression;
import com.galnero.zerotohero.data.progression.gzcl.jackedtan2.JackedAndTan2T1OHPProgression;
import com.galnero.zerotohero.data.progression.gzcl.jackedtan2.JackedAndTan2T1Progression;
import com.galnero.zerotohero.data.progression.gzcl.jackedtan2.JackedAndTan2T1SSBPProgression;
import com.galnero.zerotohero.data.progression.gzcl.jackedtan2.JackedAndTan2T2aCGBPProgression;
import com.galnero.zerotohero.data.progression.gzcl.jackedtan2.JackedAndTan2T2aDDLProgression;
import com.galnero.zerotohero.data.progression.gzcl.jackedtan2.JackedAndTan2T2aLUBPProgression;
import com.galnero.zerotohero.data.progression.gzcl.jackedtan2.JackedAndTan2T2aProgression;
import com.galnero.zerotohero.data.progression.gzcl.jackedtan2.JackedAndTan2T2bProgression;
import com.galnero.zerotohero.data.progression.gzcl.jackedtan2.JackedAndTan2T3Progression;
import com.galnero.zerotohero.data.progression.gzcl.rippler.TheRipplerT1Progression;
import com.galnero.zerotohero.data.progression.gzcl.rippler.TheRipplerT2Progression;
import com.galnero.zerotohero.data.progression.gzcl.rippler.TheRipplerT3Progression;
import com.galnero.zerotohero.data.progression.gzcl.uhf.UHFT1ProgressionBase;
import com.galnero.zerotohero.data.progression.gzcl.uhf.UHFT2ProgressionBase;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf5T1Progression;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf5T1ProgressionDDead;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf5T1ProgressionSSBench;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf5T2Progression;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf5T2ProgressionCGBP;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf5T2ProgressionPDeadlift;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf5T2ProgressionPSquat;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf5T3Progression;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf9T1Progression;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf9T1ProgressionDDL;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf9T1ProgressionSSBP;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf9T2ProgressionCGBP;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf9T2ProgressionICBP;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf9T2ProgressionLUBP;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf9T2ProgressionPDL;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf9T2ProgressionPSQ;
import com.galnero.zerotohero.data.progression.gzcl.uhf.Uhf9T3Progression;
import com.galnero.zerotohero.data.progression.gzcl.vdip.VDIPBaseProgression;
import com.galnero.zerotohero.data.progression.gzcl.vdip.VDIPT1Progression;
import com.galnero.zerotohero.data.progression.gzcl.vdip.VDIPT2Progression;
import com.galnero.zerotohero.data.progression.gzcl.vdip.VDIPT3Progression;
import com.galnero.zerotohero.data.progression.linear.ProgressionLinear10lbs;
import com.galnero.zerotohero.data.progression.linear.ProgressionLinear5lbs;
import com.galnero.zerotohero.data.progression.linear.ProgressionLinearWeekly10lbs;
import com.galnero.zerotohero.data.progression.linear.ProgressionLinearWeekly5lbs;
import com.galnero.zerotohero.data.progression.magort.MagOrtProgression;
import com.galnero.zerotohero.data.progression.nsuns.cap3.nSunsCap3T1aBenchProgression;
import com.galnero.zerotohero.data.progression.nsuns.cap3.nSunsCap3T1aDeadliftProgression;
import com.galnero.zerotohero.data.progression.nsuns.cap3.nSunsCap3T1aSquatProgression;
import com.galnero.zerotohero.data.progression.nsuns.cap3.nSunsCap3T1bBenchProgression;
import com.galnero.zerotohero.data.progression.nsuns.cap3.nSunsCap3T1bDeadliftProgression;
import com.galnero.zerotohero.data.progression.nsuns.cap3.nSunsCap3T1bSquatProgression;
import com.galnero.zerotohero.data.progression.nsuns.cap3.nSunsCap3T2aBenchProgression;
import com.galnero.zerotohero.data.progression.nsuns.cap3.nSunsCap3T2aPressProgression;
import com.galnero.zerotohero.data.progression.nsuns.cap3.nSunsCap3T2aRowProgression;
import com.galnero.zerotohero.data.progression.nsuns.cap3.nSunsCap3T2bBenchProgression;
import com.galnero.zerotohero.data.progression.nsuns.cap3.nSunsCap3T2bPressProgression;
import com.galnero.zerotohero.data.progression.nsuns.cap3.nSunsCap3T2bRowProgression;
import com.galnero.zerotohero.data.progression.nsuns.cap3.nSunsCap3TMProgression;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T1Progression;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T1_BPProgression;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T1_Base;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T1_DLProgression;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T1_OHPProgression;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T1_SQProgression;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T1b_BPProgression;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T1b_DLProgression;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T1b_SQProgression;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T2Progression;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T2_CGBPProgression;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T2_FSQProgression;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T2_ICBPProgression;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T2_OHPProgression;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T2_SDLProgression;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T2b_FSQProgression;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T2b_OHPProgression;
import com.galnero.zerotohero.data.progression.nsuns.nsuns531.nSuns531_T2b_SDLProgression;
import com.galnero.zerotohero.data.progression.smolov.SmolovProgression;
import com.galnero.zerotohero.data.progression.truthlesshunter.truthlesshunterBaseProgression;
import com.galnero.zerotohero.data.progression.truthlesshunter.truthlesshunterDeadlift2Progression;
import com.galnero.zerotohero.data.progression.truthlesshunter.truthlesshunterDeathbenchDay1Progression;
import com.galnero.zerotohero.data.progression.truthlesshunter.truthlesshunterDeathbenchDay2Progression;
import com.galnero.zerotohero.data.progression.truthlesshunter.truthlesshunterMagOrtProgression;
import com.galnero.zerotohero.data.progression.truthlesshunter.truthlesshunterSquat1Day1Progression;
import com.galnero.zerotohero.data.progression.truthlesshunter.truthlesshunterSquat2Day1Progression;
import com.galnero.zerotohero.data.progression.truthlesshunter.truthlesshunterSquatDay2Progression;
import com.galnero.zerotohero.data.progression.wendler531.Wendler531Accessory2Progression;
import com.galnero.zerotohero.data.progression.wendler531.Wendler531AccessoryProgression;
import com.galnero.zerotohero.data.progression.wendler531.Wendler531FSL1Progression;
import com.galnero.zerotohero.data.progression.wendler531.Wendler531FSL2Progression;
import com.galnero.zerotohero.data.progression.wendler531.Wendler531Progression;
import com.galnero.zerotohero.data.progression.wendler531.Wendler531Week7Progression;
import com.galnero.zerotohero.data.progression.wendler531.monolith.WendlerMonolithProgressionBase;
import com.galnero.zerotohero.data.progression.wendler531.monolith.WendlerMonolithT1Benchpress;
import com.galnero.zerotohero.data.progression.wendler531.monolith.WendlerMonolithT1Deadlift;
import com.galnero.zerotohero.data.progression.wendler531.monolith.WendlerMonolithT1Press;
import com.galnero.zerotohero.data.progression.wendler531.monolith.WendlerMonolithT1Squat;
import com.galnero.zerotohero.data.progression.wendler531.monolith.WendlerMonolithT1bPress;
import com.galnero.zerotohero.data.progression.wendler531.monolith.WendlerMonolithT1bSquat;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.util.RealmIdHelper;
import com.galnero.zerotohero.util.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Each instance is bound to one Realm and one Resources object passed in by the caller. It does
 * not open or close the Realm itself.
 */
public class ProgressionManager {

    /**
     * Ids that getProgressionList turns into objects, in this order. Every id here has a case in
     * getProgressionLocal, so the list it builds holds no nulls. Ids missing from this array, such
     * as 7 or 105, can still be resolved through getProgression.
     */
    private static final int[] progressionIds = {0,
            1,
            2,
            26,
            3,

            4,
            5,
            6,

            12,
            16,
            20,

            21,
            22,
            23,

            31,
            29,
            28,
            27,

            48,
            49,
            50,

            51,
            52,
            53,

            54,
    };

    /**
     * Used for the custom configuration queries, the copies and the write transactions below.
     * Realm instances are thread-bound, so calls should come from the thread that owns this
     * instance.
     */
    private Realm mRealm;
    /**
     * Read only by editCycleProgression, to build the default or derived name of a new
     * configuration.
     */
    private Resources resources;

    public ProgressionManager(Realm realm, Resources resources) {
        mRealm = realm;
        this.resources = resources;
    }

    /**
     * Goes through the int overload, so an unknown or deleted id yields a ProgressionNoProgression
     * rather than null.
     */
    public IProgression getProgression(Exercise exercise) {
        return getProgression(exercise.getProgressionId());
    }

    /**
     * Static because only built-in ids are resolved. Custom progressions are never included, and
     * each call builds fresh objects.
     */
    public static List<IProgression> getProgressionList() {
        List<IProgression> progressions = new ArrayList<>();
        for (int id : progressionIds) {
            progressions.add(getProgressionLocal(id));
        }
        return progressions;
    }

    /**
     * Each configuration is detached with copyFromRealm before it is wrapped. The returned
     * progressions can then be read or edited outside a transaction, and their changes do not
     * reach the stored rows.
     */
    public List<IProgression> getAllCustomProgressions() {
        RealmResults<ProgressionConfiguration> results =
                mRealm.where(ProgressionConfiguration.class).findAll();
        List<IProgression> list = new ArrayList<>();
        // An empty result simply returns the empty list. The loop would give the same outcome
        // without this check.
        if (!results.isEmpty()) {
            for (ProgressionConfiguration configuration : results) {
                CustomCycleProgression progression =
                        new CustomCycleProgression(mRealm.copyFromRealm(configuration));
                list.add(progression);
            }
        }
        return list;
    }

    /**
     * Lookup order is built-in switch, then a custom configuration with a matching id, then
     * ProgressionNoProgression. For example, id 105 gives ProgressionDouble10lbs. Id 58 has no
     * case, so Realm is queried, and if no row matches the no-progression fallback is returned.
     * Custom ids made by saveCustomProgressionConfiguration are negative, so they never collide
     * with the non-negative switch cases.
     */
    @NonNull
    public <T extends IProgression> T getProgression(int progressionId) {
        IProgression progression = getProgressionLocal(progressionId);
        if (progression == null) {
            //Might be a custom progression
            ProgressionConfiguration configuration = mRealm.where(ProgressionConfiguration.class)
                    .equalTo("id", progressionId)
                    .findFirst();
            // Unlike getAllCustomProgressions, this wraps the managed row itself, not a copy. It
            // reflects later writes to that row and stays tied to the Realm's thread and lifetime.
            if (configuration != null) {
                progression = new CustomCycleProgression(configuration);
            } else {
                //Unknown id, fall back to no progression
                progression = new ProgressionNoProgression();
            }
        }
        // Unchecked cast: T is whatever the call site assigns to. Asking for a type the object
        // does not have fails with a ClassCastException at the caller, not here.
        return (T) progression;
    }

    public boolean isCustomProgression(IProgression progression) {
        return progression instanceof CustomCycleProgression;
    }

    public boolean isCycleProgression(IProgression progression) {
        return progression instanceof CycleProgression;
    }

    /**
     * Returns null for any id without a case, for example 58 or any negative custom id.
     * getProgression(int) relies on that null to go on to the Realm lookup. The cases are not in
     * numeric order, so look a new id up by value before adding it.
     */
    private static IProgression getProgressionLocal(int progressionId) {
        IProgression progression;
        switch (progressionId) {
            case 0:
                progression = new ProgressionNoProgression();
                break;
            case 3:
                progression = new ProgressionDouble();
                break;
            case 1:
                progression = new Wendler531Progression();
                break;
            case 2:
                progression = new Wendler531AccessoryProgression();
                break;
            case 4:
                progression = new Uhf5T1Progression();
                break;
            case 5:
                progression = new Uhf5T2Progression();
                break;
            case 6:
                progression = new Uhf5T3Progression();
                break;
            case 7:
                progression = new Uhf5T1ProgressionDDead();
                break;
            case 8:
                progression = new Uhf5T2ProgressionPSquat();
                break;
            case 9:
                progression = new Uhf5T2ProgressionCGBP();
                break;
            case 10:
                progression = new Uhf5T2ProgressionPDeadlift();
                break;
            case 11:
                progression = new Uhf5T1ProgressionSSBench();
                break;
            case 12:
                progression = new Uhf9T1Progression();
                break;
            case 13:
                progression = new Uhf9T1ProgressionDDL();
                break;
            case 14:
                progression = new Uhf9T1ProgressionSSBP();
                break;
            case 15:
                progression = new Uhf9T2ProgressionCGBP();
                break;
            case 16:
                progression = new Uhf9T2ProgressionICBP();
                break;
            case 17:
                progression = new Uhf9T2ProgressionLUBP();
                break;
            case 18:
                progression = new Uhf9T2ProgressionPDL();
                break;
            case 19:
                progression = new Uhf9T2ProgressionPSQ();
                break;
            case 20:
                progression = new Uhf9T3Progression();
                break;
            case 21:
                progression = new TheRipplerT1Progression();
                break;
            case 22:
                progression = new TheRipplerT2Progression();
                break;
            case 23:
                progression = new TheRipplerT3Progression();
                break;
            case 24:
                progression = new UHFT1ProgressionBase();
                break;
            case 25:
                progression = new UHFT2ProgressionBase();
                break;
            case 26:
                progression = new Wendler531Accessory2Progression();
                break;
            case 27:
                progression = new JackedAndTan2T3Progression();
                break;
            case 28:
                progression = new JackedAndTan2T2bProgression();
                break;
            case 29:
                progression = new JackedAndTan2T2aProgression();
                break;
            case 30:
                progression = new JackedAndTan2T2aCGBPProgression();
                break;
            case 31:
                progression = new JackedAndTan2T1Progression();
                break;
            case 32:
                progression = new JackedAndTan2ProgressionBase();
                break;
            case 33:
                progression = new JackedAndTan2T2aLUBPProgression();
                break;
            case 34:
                progression = new JackedAndTan2T1OHPProgression();
                break;
            case 35:
                progression = new JackedAndTan2T1BenchProgression();
                break;
            case 36:
                progression = new JackedAndTan2T2aDDLProgression();
                break;
            case 37:
                progression = new nSuns531_T1_Base();
                break;
            case 38:
                progression = new nSuns531_T1b_BPProgression();
                break;
            case 39:
                progression = new nSuns531_T1_SQProgression();
                break;
            case 40:
                progression = new nSuns531_T1_DLProgression();
                break;
            case 41:
                progression = new nSuns531_T2_SDLProgression();
                break;
            case 42:
                progression = new nSuns531_T2_OHPProgression();
                break;
            case 43:
                progression = new nSuns531_T2_FSQProgression();
                break;
            case 44:
                progression = new nSuns531_T2_CGBPProgression();
                break;
            case 45:
                progression = new nSuns531_T2_ICBPProgression();
                break;
            case 46:
                progression = new nSuns531_T2b_OHPProgression();
                break;
            case 47:
                progression = new VDIPBaseProgression();
                break;
            case 48:
                progression = new VDIPT1Progression();
                break;
            case 49:
                progression = new VDIPT2Progression();
                break;
            case 50:
                progression = new VDIPT3Progression();
                break;
            case 51:
                progression = new GZCLPT1Progression();
                break;
            case 52:
                progression = new GZCLPT2Progression();
                break;
            case 53:
                progression = new GZCLPT3Progression();
                break;
            case 54:
                progression = new MagOrtProgression();
                break;
            case 55:
                progression = new truthlesshunterDeathbenchDay1Progression();
                break;
            case 56:
                progression = new truthlesshunterDeathbenchDay2Progression();
                break;
            case 57:
                progression = new truthlesshunterMagOrtProgression();
                break;
            case 59:
                progression = new truthlesshunterSquat1Day1Progression();
                break;
            case 60:
                progression = new truthlesshunterSquat2Day1Progression();
                break;
            case 61:
                progression = new truthlesshunterSquatDay2Progression();
                break;
            case 62:
                progression = new truthlesshunterBaseProgression();
                break;
            case 63:
                progression = new truthlesshunterDeadlift2Progression();
                break;
            case 64:
                progression = new nSuns531_T1_BPProgression();
                break;
            case 65:
                progression = new JackedAndTan2T1SSBPProgression();
                break;
            case 66:
                progression = new nSuns531_T1_OHPProgression();
                break;
            case 67:
                progression = new nSuns531_T1b_DLProgression();
                break;
            case 68:
                progression = new nSuns531_T2b_FSQProgression();
                break;
            case 69:
                progression = new nSuns531_T2b_SDLProgression();
                break;
            case 70:
                progression = new nSuns531_T1b_SQProgression();
                break;
            case 71:
                progression = new ProgressionLinearWeekly5lbs();
                break;
            case 72:
                progression = new ProgressionLinearWeekly10lbs();
                break;
            case 73:
                progression = new SmolovProgression();
                break;
            case 74:
                progression = new FreestyleProgression();
                break;
            case 75:
                progression = new nSunsCap3T1aBenchProgression();
                break;
            case 76:
                progression = new nSunsCap3T1aDeadliftProgression();
                break;
            case 77:
                progression = new nSunsCap3T1aSquatProgression();
                break;
            case 78:
                progression = new nSunsCap3T2aBenchProgression();
                break;
            case 79:
                progression = new nSunsCap3T2aPressProgression();
                break;
            case 80:
                progression = new nSunsCap3T2aRowProgression();
                break;
            case 81:
                progression = new nSunsCap3T1bDeadliftProgression();
                break;
            case 82:
                progression = new nSunsCap3T1bBenchProgression();
                break;
            case 83:
                progression = new nSunsCap3T1bSquatProgression();
                break;
            case 84:
                progression = new nSunsCap3T2bRowProgression();
                break;
            case 85:
                progression = new nSunsCap3T2bBenchProgression();
                break;
            case 86:
                progression = new nSunsCap3T2bPressProgression();
                break;
            case 87:
                progression = new nSunsCap3TMProgression();
                break;
            case 88:
                progression = new Wendler531FSL1Progression();
                break;
            case 89:
                progression = new Wendler531FSL2Progression();
                break;
            case 90:
                progression = new Wendler531Week7Progression();
                break;
            case 91:
                progression = new nSuns531_T1Progression();
                break;
            case 92:
                progression = new nSuns531_T2Progression();
                break;
            case 93:
                progression = new TotalReps100Progression();
                break;
            case 94:
                progression = new TotalReps200Progression();
                break;
            case 95:
                progression = new WendlerMonolithT1Squat();
                break;
            case 96:
                progression = new WendlerMonolithT1bSquat();
                break;
            case 97:
                progression = new WendlerMonolithT1Press();
                break;
            case 98:
                progression = new WendlerMonolithT1bPress();
                break;
            case 99:
                progression = new WendlerMonolithT1Benchpress();
                break;
            case 100:
                progression = new WendlerMonolithT1Deadlift();
                break;
            case 101:
                progression = new WendlerMonolithProgressionBase();
                break;
            case 102:
                progression = new ProgressionLinear10lbs();
                break;
            case 103:
                progression = new ProgressionLinear5lbs();
                break;
            case 104:
                progression = new ProgressionDouble5lbs();
                break;
            case 105:
                progression = new ProgressionDouble10lbs();
                break;
            // Reached for gaps in the numbering and for all custom ids.
            default:
                progression = null;
        }
        return progression;
    }

    /**
     * A rebase is assumed whenever it cannot be ruled out: there is no previous exercise, or the
     * previous exercise used a different progression id than the template. Only when both ids
     * match does the decision go to that progression's own rule.
     */
    public boolean needsRebaseFromTemplate(Exercise previous, Exercise template) {
        if (previous == null) {
            //No way of knowing
            return true;
        } else {
            // The template's id is the one resolved, so the template's progression decides the
            // outcome.
            int progressionId = template.getProgressionId();
            if (previous.getProgressionId() != progressionId) {
                return true;
            } else {
                IProgression progression = getProgression(progressionId);
                boolean needs = progression.needsRebaseFromTemplate(previous, template);
                Timber.d("Exercise %1$s %2$s", template.getMovementIdentifier(), (needs ? "needs a rebase" : "will progress"));
                return needs;
            }
        }
    }

    /**
     * Exercises are changed in place and the same workout object is returned. A failure in any
     * exercise stops the loop with a ProgressionException, leaving the earlier exercises already
     * progressed.
     */
    public Workout progressWorkout(Workout workout) {
        for (Exercise exercise : workout.getExerciseList()) {
            progressExercise(exercise);
        }
        return workout;
    }

    /**
     * Any exception from the progression is wrapped together with the progression and exercise
     * involved, so the failing pair can be identified.
     */
    public void progressExercise(Exercise exercise) {
        Timber.d("Progressing movement %1$s", exercise.getMovementIdentifier());
        IProgression progression = getProgression(exercise.getProgressionId());
        try {
            progression.progressExercise(exercise);
        } catch (Exception e) {
            throw new ProgressionException(e, progression, exercise);
        }
    }

    /**
     * Same wrapping as progressExercise, but it calls the progression's preparation step instead
     * of advancing it.
     */
    public void prepareExercise(Exercise exercise) {
        IProgression progression = getProgression(exercise.getProgressionId());
        try {
            progression.prepareExercise(exercise);
        } catch (Exception e) {
            throw new ProgressionException(e, progression, exercise);
        }
    }

    /**
     * Works on a detached copy, so the stored workout is left unchanged and the caller decides
     * whether to persist the result. The workoutNum argument is passed on as the cycle index of
     * each exercise.
     */
    public Workout progressWorkout(Workout workout, int cycle, int workoutNum) {

        workout = mRealm.copyFromRealm(workout);
        for (int i = 0; i < workout.getExerciseList().size(); i++) {
            Exercise exercise = workout.getExerciseList().get(i);
            exercise = progressExercise(exercise, cycle, workoutNum);
            // Writes the returned exercise back into the list slot. progressExercise currently
            // returns the object it was given, so this only matters if that ever changes.
            workout.getExerciseList().set(i, exercise);
        }
        return workout;
    }

    @CheckResult
    public Exercise progressExercise(Exercise exercise, int cycle, int cycleIndex) {
        IProgression progression = getProgression(exercise);

        if (isCycleProgression(progression)) {
            int workoutsPerCycle = ((CycleProgression) progression).getCycleLength();
            // Number of whole cycles between the exercise's stored cycle and the target cycle. It
            // can be zero or negative if the target cycle is not ahead.
            int diffCycle = cycle - exercise.getNumCycle();
            // cycleIndex is treated as 1-based, so cycleIndex 1 in the exercise's own cycle gives
            // position 0. For example, cycle length 4, stored cycle 1, target cycle 2 and
            // cycleIndex 3 give (1 * 4 + 3) - 1 = 6.
            exercise.setPositionInCycle((diffCycle * workoutsPerCycle + cycleIndex) - 1);
            progression.progressExercise(exercise);
        }
        return exercise;
    }

    /**
     * Returns a detached copy in which only exercises not yet fully completed have been
     * re-prepared. Completed exercises keep their recorded state.
     */
    public Workout prepareUnfinishedExercises(Workout workout) {

        workout = mRealm.copyFromRealm(workout);
        for (Exercise exercise : workout.getExerciseList()) {
            if (!exercise.isTotalCompleted()) {
                IProgression progression = getProgression(exercise);
                progression.prepareExercise(exercise);
            }
        }
        return workout;
    }

    public void interEvaluateExercise(@NonNull Exercise exercise) {

        // The progression may write to the managed exercise, and Realm allows writes only inside a
        // transaction. The wrapper is opened before the progression is resolved, and it is
        // committed after the evaluation.
        RealmWrapper realm = RealmWrapper.beginTransaction(mRealm);

        IProgression progression = getProgression(exercise);
        progression.interEvaluateExercise(exercise);

        realm.commitTransaction();
    }

    /**
     * An unknown id resolves to ProgressionNoProgression, so this never assigns a null
     * progression.
     */
    public void setProgression(Exercise exercise, int progressionId) {
        IProgression progression = getProgression(progressionId);
        setProgression(exercise, progression);
    }

    /**
     * No transaction is opened here, so a caller passing a managed exercise must already be inside
     * one.
     */
    public void setProgression(Exercise exercise, IProgression progression) {
        IProgression oldProgression = getProgression(exercise.getProgressionId());
        // Cycle position and count are kept only when both progressions share a training-max base
        // id. Otherwise the exercise restarts at cycle 0, position 0, under the new progression.
        if (progression.getTrainingMaxProgressionBaseId() !=
                oldProgression.getTrainingMaxProgressionBaseId()) {
            exercise.setPositionInCycle(0);
            exercise.setNumCycle(0);
        }

        // The id is stored before initialPrepareExercise runs, so that step sees the exercise
        // already pointing at its new progression.
        exercise.setProgressionId(progression.getProgressionId());
        progression.initialPrepareExercise(exercise);
    }

    /**
     * Returns on the first exercise that uses a cycle progression, and returns false for an empty
     * exercise list.
     */
    public boolean doesWorkoutHaveCycleProgression(@NonNull Workout workout) {
        for (Exercise exercise : workout.getExerciseList()) {
            if (isCycleProgression(getProgression(exercise))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads only the first exercise on a cycle progression and ignores any others. It returns -1
     * when there is none.
     */
    public int getCurrentPositionInCycle(@NonNull Workout workout) {
        for (Exercise exercise : workout.getExerciseList()) {
            if (isCycleProgression(getProgression(exercise))) {
                return exercise.getPositionInCycle();
            }
        }
        return -1;
    }

    /**
     * Same selection as getCurrentPositionInCycle: the first cycle-progression exercise's cycle
     * count, or -1 when there is none.
     */
    public int getCurrentCycle(@NonNull Workout workout) {
        for (Exercise exercise : workout.getExerciseList()) {
            if (isCycleProgression(getProgression(exercise))) {
                return exercise.getNumCycle();
            }
        }
        return -1;
    }

    /**
     * Takes the longest cycle length among cycle-progression exercises. For example, cycles of 4
     * and 12 give 12, and a workout with no cycle progression gives 0. getProgression runs twice
     * per matching exercise, building a new object each time for built-in ids.
     */
    public int getMaxWorkoutsPerCycle(@NonNull Workout workout) {
        int num = 0;
        for (Exercise exercise : workout.getExerciseList()) {
            if (isCycleProgression(getProgression(exercise))) {
                CycleProgression progression = (CycleProgression) getProgression(exercise);
                if (progression.getCycleLength() > num) {
                    num = progression.getCycleLength();
                }
            }
        }
        return num;
    }

    /**
     * Only configurations with a non-negative id get a new one, and a negative id is kept, so
     * saving the same configuration again goes through copyToRealmOrUpdate with that id. The
     * returned progression wraps the argument object (now carrying its assigned id), not the
     * managed copy Realm returns.
     */
    public CustomCycleProgression saveCustomProgressionConfiguration(ProgressionConfiguration configuration) {
        if (configuration.getId() >= 0) {
            // New configurations get an id below every existing configuration and exercise progression id
            long min = Math.min(0, RealmIdHelper.getMinLong(mRealm, ProgressionConfiguration.class, "id"));
            // The new id lies below both the smallest configuration id and the smallest exercise
            // progressionId, and Math.min with 0 keeps it negative. For example, configuration ids
            // -1 and -3 with a smallest exercise id of 0 give min(0, -3) = -3, then min(-3, 0) - 1
            // = -4.
            configuration.setId(Math.min(min,
                    RealmIdHelper.getMinLong(mRealm, Exercise.class, "progressionId")) - 1);
        }
        // The write happens inside a transaction, which Realm requires for copyToRealmOrUpdate.
        RealmWrapper realm = RealmWrapper.beginTransaction(mRealm);
        ProgressionConfiguration savedConfiguration = mRealm.copyToRealmOrUpdate(configuration);
        realm.commitTransaction();

        return new CustomCycleProgression(configuration);
    }

    /**
     * Builds an unsaved configuration whose arrays are indexed [workout][set] and mirror every
     * per-set value of the given cycle. A null cycle yields zero workouts and the default name.
     * For example, a cycle of length 3 whose first workout has 5 sets gives outer arrays of length
     * 3, with row 0 of length 5.
     */
    public ProgressionConfiguration editCycleProgression(CycleProgression cycleProgression) {
        ProgressionConfiguration configuration = new ProgressionConfiguration();

        // When cycleProgression is null, workouts is 0, so the loop body that dereferences it
        // never runs.
        int workouts = cycleProgression != null ? cycleProgression.getCycleLength() : 0;
        float[][] weightRelative = new float[workouts][];
        float[][] weightAbsolute = new float[workouts][];
        int[][] intendedReps = new int[workouts][];
        int[][] minReps = new int[workouts][];
        int[][] maxReps = new int[workouts][];
        int[][] rest = new int[workouts][];
        int[][] tags = new int[workouts][];
        // Each workout's set count comes from the source progression, so rows can differ in
        // length.
        for (int workout = 0; workout < workouts; workout++) {
            int sets = cycleProgression.getSetNum(workout);
            float[] workoutPercentages = new float[sets];
            float[] workoutWeights = new float[sets];
            int[] workoutIntendedReps = new int[sets];
            int[] workoutMinReps = new int[sets];
            int[] workoutMaxReps = new int[sets];
            int[] workoutRest = new int[sets];
            int[] workoutTags = new int[sets];
            for (int set = 0; set < sets; set++) {
                workoutPercentages[set] = cycleProgression.getPercentage(workout, set);
                // Absolute weights are stored as their plain value, unwrapped from the object that
                // getAbsoluteWeight returns.
                workoutWeights[set] = cycleProgression.getAbsoluteWeight(workout, set).value();
                workoutIntendedReps[set] = cycleProgression.getIntendedReps(workout, set);
                workoutMaxReps[set] = cycleProgression.getMaxReps(workout, set);
                workoutMinReps[set] = cycleProgression.getMinReps(workout, set);
                workoutRest[set] = cycleProgression.getRest(workout, set);
                workoutTags[set] = cycleProgression.getTag(workout, set);
            }
            weightRelative[workout] = workoutPercentages;
            weightAbsolute[workout] = workoutWeights;
            intendedReps[workout] = workoutIntendedReps;
            minReps[workout] = workoutMinReps;
            maxReps[workout] = workoutMaxReps;
            rest[workout] = workoutRest;
            tags[workout] = workoutTags;
        }
        // The name is derived from the source progression's name through a format string, and its
        // description is copied. A blank configuration instead gets the default name and no
        // description.
        if (cycleProgression == null) {
            configuration.setName(resources.getString(R.string.progression_editor_details_name_default));
        } else {
            configuration
                    .setName(resources.getString(R.string.progression_editor_details_name_format,
                            cycleProgression.getProgressionName()));
            configuration.setDescription(cycleProgression.getProgressionDescription());
        }
        configuration.setIntendedRepsList(intendedReps);
        configuration.setMinRepsList(minReps);
        configuration.setMaxRepsList(maxReps);
        configuration.setPercentagesList(weightRelative);
        configuration.setAbsoluteWeights(weightAbsolute);
        configuration.setRestList(rest);
        configuration.setTagsList(tags);

        return configuration;
    }

    /**
     * Starts an empty custom configuration with no workouts and the default name.
     */
    public ProgressionConfiguration newProgression() {
        return editCycleProgression(null);
    }

    /**
     * Returns a progression over a detached copy, so edits made in an editor do not reach the
     * stored row until they are saved again.
     */
    public CustomCycleProgression getEditableProgression(CustomCycleProgression progression) {
        return new CustomCycleProgression(mRealm.copyFromRealm(progression.getConfiguration()));
    }

    /**
     * Runs each exercise's post-evaluation step in list order. No transaction is opened and
     * exceptions are not wrapped, so the caller handles both.
     */
    public void progressCompleteWorkout(Workout workout) {
        for (Exercise exercise : workout.getExerciseList()) {
            IProgression progression = getProgression(exercise);
            progression.postEvaluateExercise(exercise);
        }
    }

    /**
     * deleteFromRealm works only on a managed object, so the progression's configuration must be
     * the stored row, such as the one getProgression(int) wraps.
     */
    public void deleteCustomProgression(CustomCycleProgression progression) {
        RealmWrapper realm = RealmWrapper.beginTransaction(mRealm);
        progression.getConfiguration().deleteFromRealm();
        realm.commitTransaction();
    }

    /**
     * Does nothing when no configuration has this id. It uses the Realm transaction directly
     * rather than RealmWrapper.
     */
    public void deleteCustomProgression(int progressionId){
        ProgressionConfiguration configuration = mRealm.where(ProgressionConfiguration.class).equalTo("id", progressionId).findFirst();
        if (configuration!=null) {
            mRealm.beginTransaction();
            configuration.deleteFromRealm();
            mRealm.commitTransaction();
        }
    }

    /**
     * Groups progression ids under a title string resource, for example for listing them by
     * program. Each group keeps its ids in display order. Some resolvable ids, such as 24, 32, 47,
     * 87 and 95 to 101, belong to no group.
     */
    public enum ProgressionGroupModel {
        /**
         * Starts with no ids; setProgressionIds can replace the array.
         */
        CUSTOM(R.string.progression_custom, new int[]{}),
        NORMAL(R.string.progression_group_default, 3, 104,
                105,
                103, 102,
                0, 93,
                94),
        LINEAR(R.string.progression_group_linear, 71,
                72),
        GZCLP(R.string.progression_group_gzclp, 51,
                52,
                53),
        NSUNSLP(R.string.progression_group_nsuns, 91,
                92,
                64,
                40,
                39,
                66,
                38,
                67,
                70,
                44,
                43,
                45,
                42,
                41,
                69,
                46,
                68),
        NSUNS(R.string.program_nsuns_cap3,
                75,
                76,
                77,
                82,
                81,
                83,
                78,
                79,
                80,
                85,
                86,
                84),
        JACKEDTAN2(R.string.progression_group_jnt2,
                35,
                34,
                31,
                65,
                30,
                36,
                33,
                29,
                28,
                27),
        RIPPLER(R.string.progression_group_rippler,
                21,
                22,
                23),
        UHF(R.string.progression_group_uhf,
                4,
                5,
                6,
                12,
                20,
                7,
                11,
                9,
                10,
                8,
                13,
                14,
                15,
                16,
                17,
                18,
                19),
        WENDLER531(R.string.progression_group_wendler,
                1,
                90,
                88,
                89,
                2,
                26),
        VDIP(R.string.progression_group_vdip, 48,
                49,
                50),
        MAG_ORT(R.string.progression_magort, 54),
        SMOLOV(R.string.progression_group_smolov, 73),
        TRUTHLESSHUNTER(R.string.progression_group_truthlesshunter,
                63,
                55,
                56,
                57,
                59,
                60,
                61);

        /**
         * String resource id of the group's title.
         */
        @StringRes
        public int titleString;
        /**
         * Ids in display order. Each should be resolvable through getProgression.
         */
        public int[] progressionIds;

        /**
         * The varargs form lets each constant list its ids inline, and listing no ids yields an
         * empty array.
         */
        ProgressionGroupModel(@StringRes int title, int... progressionIds) {
            titleString = title;
            this.progressionIds = progressionIds;
        }

        /**
         * Enum constants are single shared instances, so a replacement here is seen by every user
         * of that constant for the rest of the process.
         */
        public void setProgressionIds(int[] progressionIds) {
            this.progressionIds = progressionIds;
        }

    }
}
