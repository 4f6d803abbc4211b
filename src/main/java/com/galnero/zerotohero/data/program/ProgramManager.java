/*
 * Resolves integer program ids to training program objects and manages the user-made custom
 * programs stored in Realm. The current program id is kept in ZTHSettings under "PROGRAMM":
 * getCurrentProgram reads it, and getProgram turns it into either a built-in program instance or a
 * Realm-backed CustomProgram. Custom program ids and custom workout types are taken one below the
 * smallest stored value, capped at zero, so they are always negative and stay apart from the
 * positive built-in constants. Each method that writes to Realm wraps its changes in its own
 * begin/commit transaction on the injected Realm instance.
 */
package com.galnero.zerotohero.data.program;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.program.bodybuilding.Fierce5Program;
import com.galnero.zerotohero.data.program.bodybuilding.PHATProgram;
import com.galnero.zerotohero.data.program.bodybuilding.PHULProgram;
import com.galnero.zerotohero.data.program.bodybuilding.PPLProgram;
import com.galnero.zerotohero.data.program.common.FreestyleProgram;
import com.galnero.zerotohero.data.program.common.truthlesshunterHybridProgram;
import com.galnero.zerotohero.data.program.gzcl.GZCLPProgram;
import com.galnero.zerotohero.data.program.gzcl.JackedAndTan2Program;
import com.galnero.zerotohero.data.program.gzcl.TheRipplerProgram;
import com.galnero.zerotohero.data.program.gzcl.UHF5Program;
import com.galnero.zerotohero.data.program.gzcl.UHF9Program;
import com.galnero.zerotohero.data.program.gzcl.VDIPProgram;
import com.galnero.zerotohero.data.program.nSuns.nSuns531LP4Program;
import com.galnero.zerotohero.data.program.nSuns.nSuns531LP5Program;
import com.galnero.zerotohero.data.program.nSuns.nSuns531LP_6Day_Deadlift_Program;
import com.galnero.zerotohero.data.program.nSuns.nSuns531LP_6Day_Squat_Program;
import com.galnero.zerotohero.data.program.nSuns.nSunsCAP3Program;
import com.galnero.zerotohero.data.program.wendler.Bbb531Program;
import com.galnero.zerotohero.data.program.wendler.Wendler531Program;
import com.galnero.zerotohero.data.program.wendler.WendlerMonolithProgram;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.util.RealmIdHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ProgramManager {

	public static final int PROGRAM_PHUL = 6;
	public static final int PROGRAM_PHAT = 1;
	public static final int PROGRAM_JNT = 4;
	public static final int PROGRAM_RIPPLER = 5;
	public static final int PROGRAM_JNT2 = 12;
	public static final int PROGRAM_WENDLER_MONOLITH = 23;
	public static final int PROGRAM_WENDLER531BBB = 9;
	public static final int PROGRAM_WENDLER531 = 8;
	public static final int PROGRAM_FIERCE5 = 21;
	public static final int PROGRAM_FREESTYLE = 18;
	public static final int PROGRAM_NSUNS_531LP_4 = 13;
	public static final int PROGRAM_NSUNS_531LP_5 = 14;
	public static final int PROGRAM_NSUNS_531LP_6_SQUAT = 19;
	public static final int PROGRAM_NSUNS_531LP_6_DEADLIFT = 20;
	public static final int PROGRAM_NSUNS_CAP3 = 22;
	public static final int PROGRAM_GZCL_VDIP = 15;
    public static final int PROGRAM_TRUTHLESSHUNTER_HYBRID = 16;
	public static final int PROGRAM_UHF5 = 10;
	public static final int PROGRAM_UHF9 = 11;
	public static final int PROGRAM_GZCLP = 17;
    public static final int PROGRAM_PPL = 24;
    /**
     * Sets which built-in programs appear in the listings, in this order. PROGRAM_JNT,
     * PROGRAM_WENDLER531, PROGRAM_FIERCE5 and PROGRAM_FREESTYLE are not in it, so
     * getDefaultPrograms never lists them, although getProgram still resolves the last three
     * through its switch.
     */
    private static final int[] publicPrograms = {PROGRAM_PHAT,PROGRAM_JNT2,PROGRAM_PHUL,PROGRAM_WENDLER531BBB,PROGRAM_WENDLER_MONOLITH,PROGRAM_UHF5,PROGRAM_UHF9,PROGRAM_RIPPLER,PROGRAM_NSUNS_531LP_4,PROGRAM_NSUNS_531LP_5,PROGRAM_NSUNS_531LP_6_SQUAT,PROGRAM_NSUNS_531LP_6_DEADLIFT,PROGRAM_NSUNS_CAP3,PROGRAM_GZCL_VDIP,PROGRAM_TRUTHLESSHUNTER_HYBRID,PROGRAM_GZCLP,PROGRAM_PPL};


    private ZTHSettings zthSettings;
    private ITrainingMaxProvider trainingMaxManager;
	private Realm mRealm;
	private Resources resources;

	public ProgramManager(Resources resources, Realm realm, ZTHSettings zthSettings, ITrainingMaxProvider trainingMaxProvider) {
        this.zthSettings = zthSettings;
        this.trainingMaxManager = trainingMaxProvider;
		mRealm = realm;
		this.resources = resources;
	}
	/**
	 * Returns null when hasProgram is false. Otherwise it resolves the stored id through
	 * getProgram, which always yields a non-null program.
	 */
	public IProgram getCurrentProgram() {
		IProgram program = null;
		if(hasProgram()) {
			int id = getCurrentProgramId();
			program = getProgram(id);
		}
		return program;
	}
    /**
     * Two stored ids count as "no program": Integer.MAX_VALUE and 78. deleteProgram writes 78, so
     * after a deletion this returns false.
     */
    public boolean hasProgram() {
        return getCurrentProgramId() != Integer.MAX_VALUE &&  getCurrentProgramId() != 78;
    }
    /**
     * Every call builds a new instance. An id without a case here is looked up as a custom program
     * id in Realm. If no stored program has that id, the method falls back to FreestyleProgram, so
     * it never returns null.
     */
    public IProgram getProgram(int programId) {
		IProgram program;
		switch(programId){
			case PROGRAM_PHAT:
				program = new PHATProgram();
				break;
			case PROGRAM_TRUTHLESSHUNTER_HYBRID:
				program = new truthlesshunterHybridProgram();
				break;
			case PROGRAM_PPL:
				program = new PPLProgram();
				break;
			case PROGRAM_NSUNS_CAP3:
				program = new nSunsCAP3Program();
				break;
			case PROGRAM_GZCLP:
				program = new GZCLPProgram();
				break;
			case PROGRAM_FIERCE5:
				program = new Fierce5Program();
				break;
			case PROGRAM_NSUNS_531LP_5:
				program = new nSuns531LP5Program();
				break;
			case PROGRAM_GZCL_VDIP:
				program = new VDIPProgram();
				break;
			case PROGRAM_UHF5:
				program = new UHF5Program();
				break;
			case PROGRAM_UHF9:
				program = new UHF9Program();
				break;
			case PROGRAM_RIPPLER:
				program = new TheRipplerProgram();
				break;
			case PROGRAM_JNT2:
				program = new JackedAndTan2Program();
				break;
			case PROGRAM_PHUL:
				program = new PHULProgram();
				break;
			case PROGRAM_NSUNS_531LP_6_SQUAT:
				program = new nSuns531LP_6Day_Squat_Program();
				break;
			case PROGRAM_NSUNS_531LP_6_DEADLIFT:
				program = new nSuns531LP_6Day_Deadlift_Program();
				break;
			case PROGRAM_NSUNS_531LP_4:
				program = new nSuns531LP4Program();
				break;
			case PROGRAM_WENDLER531:
				program = new Wendler531Program();
				break;
			case PROGRAM_WENDLER_MONOLITH:
				program = new WendlerMonolithProgram();
				break;
			case PROGRAM_WENDLER531BBB:
				program = new Bbb531Program();
				break;
			default:
				// Custom program ids are negative (see saveCustomProgramFromTemplates), so ids
				// like -1 or -2 normally reach this lookup.
				RealmResults<CustomProgramData> customProgramData = mRealm.where(CustomProgramData.class).equalTo("id",programId).findAll();
				if(customProgramData.size() > 0) {
					program = new CustomProgram(customProgramData.first());
				} else {
					program = new FreestyleProgram();
				}
				break;

		}
		return program;
	}


	public boolean isCustomProgram(@NonNull IProgram program) {
		return program instanceof CustomProgram;
	}

	@NonNull
	public CustomProgram saveCustomProgramFromTemplates(@Nullable IProgram sourceProgram, List<Workout> workoutTemplateList) {
		Number minProgramId = mRealm.where(CustomProgramData.class).min("id");
		// Derives the next free custom program id. With no stored programs, min is null and the
		// result is 0 - 1 = -1. If the smallest stored id is -3, it is -4. A positive minimum is
		// capped to 0, which still gives -1.
		int customProgramId = (minProgramId == null ? 0 : Math.min(0, minProgramId.intValue())) -1;
		// The result is only a starting point: the loop decrements it before each assignment, so a
		// minimum of -5 gives the templates types -6, -7 and so on.
		int workoutIds = Math.min(0, RealmIdHelper.getMinInt(mRealm, Workout.class, "workoutType"));
		mRealm.beginTransaction();
		CustomProgramData realmProgram = mRealm.createObject(CustomProgramData.class, customProgramId);
		if(sourceProgram != null) {
			realmProgram.setName(getEditName(sourceProgram.getProgramName()));
			realmProgram.setDescription(sourceProgram.getDescription());
		} else {
			realmProgram.setName(getDefaultName());
			realmProgram.setDescription("");
		}
		// Each template is tagged with the new program id and a fresh negative workout type, then
		// attached to the program's list inside the same transaction as createObject.
		for(Workout workoutTemplate : workoutTemplateList) {
			workoutIds--;
			workoutTemplate.setWorkoutType(workoutIds);
			workoutTemplate.setProgram(customProgramId);
			realmProgram.getWorkoutList().add(workoutTemplate);
		}
		mRealm.commitTransaction();
		// The wrapper holds the managed object created above, so later edits through it go
		// straight to Realm.
		return new CustomProgram(realmProgram);
	}

	private String getEditName(String programName) {
		return resources.getString(R.string.program_custom_name_template, programName);
	}
	private String getDefaultName() {
		return resources.getString(R.string.program_custom_name_default);
	}

	public int getCurrentProgramId() {
        return  zthSettings.getInt("PROGRAMM");
	}

	/**
	 * @return  true if the training maxes were edited while switching to the new program
	 */
	public boolean setCurrentProgramId(int newProgramId) {
		// The time is captured before anything runs, so only training max edits made during the
		// switch can count.
		long currentTime = System.currentTimeMillis();
        zthSettings.putInt("PROGRAMM",newProgramId);
        IProgram currentProgram = getProgram(newProgramId);
        // This check may edit training maxes. Any edit made now has a timestamp at or after
        // currentTime, which makes the comparison below true. For example, with a start at 1000
        // and an edit stamped 1000, the method returns true.
        currentProgram.triggerCheckTrainingmaxes();
        long latestTrainingMaxEdit = trainingMaxManager.getLatestTrainingMaxEdit();
        // Sends a "Change program" event through Answers with the program's short name on every
        // switch. This includes the switch to 78 made by deleteProgram.
        Answers.getInstance().logCustom(new CustomEvent("Change program")
         .putCustomAttribute("program",currentProgram.getShortProgramName()));
        return latestTrainingMaxEdit >= currentTime;

	}

	public Workout addEmptyCustomWorkoutTemplate(CustomProgram customProgram) {
		// Both ids are computed before the transaction opens and follow the same rule as for
		// custom programs: one below the stored minimum, capped at zero. An empty table therefore
		// gives -1 for each.
		long idWorkout = Math.min(0, RealmIdHelper.getMinLong(mRealm, Workout.class, "id")) - 1;
		int workoutTypeId = Math.min(0, RealmIdHelper.getMinInt(mRealm, Workout.class, "workoutType")) - 1;
		mRealm.beginTransaction();
		Workout newWorkout = customProgram.getEmptyWorkoutTemplate();
		newWorkout.setId(idWorkout);
		newWorkout.setWorkoutType(workoutTypeId);
		// copyToRealm returns the managed copy. That copy, not newWorkout, is added to the list
		// and returned, so callers edit the stored object.
		Workout retWorkout = mRealm.copyToRealm(newWorkout);
		customProgram.getWorkoutList().add(retWorkout);
		mRealm.commitTransaction();
		return retWorkout;
	}

	public boolean isEmpty(IProgram program) {
		return program == null || program.getNumberOfDays() < 1;
	}

	/**
	 * Deletes from the innermost level outward: movement sets, then exercises, then workouts, then
	 * the program data. The children are read through their parents, so each parent must still
	 * exist while its children are removed. Everything happens in one transaction. After that, the
	 * current program id is set to 78, whether or not the deleted program was the current one.
	 */
	public void deleteProgram(CustomProgram referenceProgram) {
		mRealm.beginTransaction();
		for(Workout workout : referenceProgram.getWorkoutList()) {
			for(Exercise exercise : workout.getExerciseList()) {
				exercise.getMovementSetList().deleteAllFromRealm();
			}
			workout.getExerciseList().deleteAllFromRealm();
		}
		referenceProgram.getWorkoutList().deleteAllFromRealm();
		referenceProgram.data.deleteFromRealm();
		mRealm.commitTransaction();
		setCurrentProgramId(78);
	}


	/**
	 * Returns the static array itself rather than a copy, so a caller that changes it also changes
	 * what getDefaultPrograms iterates.
	 */
	public int[] getProgramsArray() {
		return publicPrograms;
	}
	/**
	 * Filters the output of getDefaultPrograms, so custom programs are included when their
	 * categories contain the requested one.
	 */
	public List<IProgram> getPrograms(ProgramCategory category) {
		List<IProgram> temp = new ArrayList<>();
		List<IProgram> programlist = getDefaultPrograms();
		for(IProgram x : programlist) {
			if(x.getCategories().contains(category)) {
				temp.add(x);
			}
		}
		return temp;
	}

	public List<IProgram> getAllPrograms() {
		List<IProgram> temp = new ArrayList<>();
		temp.addAll(getDefaultPrograms());
		return temp;
	}
	/**
	 * Built-in programs come first, in publicPrograms order, followed by all stored custom
	 * programs. Each entry is a new instance.
	 */
	public List<IProgram> getDefaultPrograms() {
		List<IProgram> temp = new ArrayList<>();
		for( int current : getProgramsArray()) {
			temp.add(getProgram(current));
		}
		temp.addAll(getCustomPrograms());
		return temp;
	}

	public List<IProgram> getCustomPrograms() {
		List<IProgram> temp = new ArrayList<>();
		RealmResults<CustomProgramData> result = mRealm.where(CustomProgramData.class).findAll();
		// When nothing is stored, this returns an empty list rather than null.
		if(result.isValid() && result.size() > 0) {
			for(CustomProgramData current : result) {
				temp.add(new CustomProgram(current));
			}
		}
		return temp;
	}

	/**
	 * Realm only accepts changes to managed objects inside a transaction, which is why this single
	 * setter call is wrapped. The same applies to the description and move methods below.
	 */
	public CustomProgram setProgramName(CustomProgram referencedProgram, String name) {
		mRealm.beginTransaction();
		referencedProgram.setName(name);
		mRealm.commitTransaction();
		return referencedProgram;
	}

	public CustomProgram setProgramDescription(CustomProgram referencedProgram, String description) {
		mRealm.beginTransaction();
		referencedProgram.setDescription(description);
		mRealm.commitTransaction();
		return referencedProgram;
	}

	public CustomProgram moveWorkouts(CustomProgram referencedProgram, int from, int to) {
		mRealm.beginTransaction();
		referencedProgram.getWorkoutList().move(from,to);
		mRealm.commitTransaction();
		return referencedProgram;
	}

	public int getWorkoutIndex(CustomProgram referencedProgram, @NonNull Workout workout) {
		// Finds the stored workout with the same id in the program's list, then returns its
		// position in the list exposed by the wrapper.
		Workout result = referencedProgram.data.getWorkoutList().where().equalTo("id",workout.getId()).findFirst();
		return referencedProgram.getWorkoutList().indexOf(result);
	}

	public void addWorkoutToProgram(CustomProgram referencedProgram, @NonNull Workout workout, int position) {
		long idWorkout = Math.min(0, RealmIdHelper.getMinLong(mRealm, Workout.class, "id")) - 1;
		int workoutTypeId = Math.min(0, RealmIdHelper.getMinInt(mRealm, Workout.class, "workoutType")) - 1;
		mRealm.beginTransaction();
		workout.setId(idWorkout);
		workout.setWorkoutType(workoutTypeId);
		Workout retWorkout = mRealm.copyToRealm(workout);
		// position is the index within the program's workout list. The overload below passes the
		// current size, which appends the workout at the end.
		referencedProgram.getWorkoutList().add(position, retWorkout);
		mRealm.commitTransaction();
	}
	public void addWorkoutToProgram(CustomProgram referencedProgram, @NonNull Workout workout) {
		addWorkoutToProgram(referencedProgram,workout,referencedProgram.getWorkoutList().size());
	}
}
