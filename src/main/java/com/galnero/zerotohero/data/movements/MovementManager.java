/*
 * Maps string identifiers to Movement objects. It combines a fixed catalogue of built-in
 * movements, held in a static map, with user-defined CustomMovement rows stored in Realm. Lookups
 * check the static map first, then Realm, and otherwise fall back to a default movement, so
 * getMovement does not return null for an identifier it cannot resolve. Category queries filter
 * either full Movement lists or built-in identifiers against a bitmask of categories. Names,
 * explanations and category labels come from Android string resources for built-ins, and from the
 * stored title and description for custom movements.
 */
package com.galnero.zerotohero.data.movements;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.galnero.zerotohero.data.movements.movementclasses.AbsCrunchCable;
import com.galnero.zerotohero.data.movements.movementclasses.AbsLegRaises;
import com.galnero.zerotohero.data.movements.movementclasses.AbsRollouts;
import com.galnero.zerotohero.data.movements.movementclasses.BenchDumbbellFlys;
import com.galnero.zerotohero.data.movements.movementclasses.BenchpressDecline;
import com.galnero.zerotohero.data.movements.movementclasses.BenchpressFlatBarbell;
import com.galnero.zerotohero.data.movements.movementclasses.BenchpressFlatBarbellClosegrip;
import com.galnero.zerotohero.data.movements.movementclasses.BenchpressFlatBarbellSpoto;
import com.galnero.zerotohero.data.movements.movementclasses.BenchpressFlatDumbbell;
import com.galnero.zerotohero.data.movements.movementclasses.BenchpressFlatSlingshot;
import com.galnero.zerotohero.data.movements.movementclasses.BenchpressInclineBarbell;
import com.galnero.zerotohero.data.movements.movementclasses.BenchpressInclineDumbbell;
import com.galnero.zerotohero.data.movements.movementclasses.BicepCurlBarbell;
import com.galnero.zerotohero.data.movements.movementclasses.BicepCurlConcentration;
import com.galnero.zerotohero.data.movements.movementclasses.BicepCurlDumbbell;
import com.galnero.zerotohero.data.movements.movementclasses.BicepCurlHammerDumbbell;
import com.galnero.zerotohero.data.movements.movementclasses.BicepCurlPreacher;
import com.galnero.zerotohero.data.movements.movementclasses.BicepCurlReversePreacher;
import com.galnero.zerotohero.data.movements.movementclasses.BicepCurlRope;
import com.galnero.zerotohero.data.movements.movementclasses.BicepCurlSpider;
import com.galnero.zerotohero.data.movements.movementclasses.ButterflyMachine;
import com.galnero.zerotohero.data.movements.movementclasses.CalfRaise;
import com.galnero.zerotohero.data.movements.movementclasses.CalfRaiseStanding;
import com.galnero.zerotohero.data.movements.movementclasses.ChestPressLandmine;
import com.galnero.zerotohero.data.movements.movementclasses.Deadlift;
import com.galnero.zerotohero.data.movements.movementclasses.DeadliftRack;
import com.galnero.zerotohero.data.movements.movementclasses.DeadliftRomanian;
import com.galnero.zerotohero.data.movements.movementclasses.DeadliftStiffLegged;
import com.galnero.zerotohero.data.movements.movementclasses.DeadliftSumo;
import com.galnero.zerotohero.data.movements.movementclasses.DeadliftTrapBar;
import com.galnero.zerotohero.data.movements.movementclasses.DeltoidFacePull;
import com.galnero.zerotohero.data.movements.movementclasses.FlyesDeltRear;
import com.galnero.zerotohero.data.movements.movementclasses.FlyesDumbbell;
import com.galnero.zerotohero.data.movements.movementclasses.FlyesInclineCable;
import com.galnero.zerotohero.data.movements.movementclasses.GluteHamRaise;
import com.galnero.zerotohero.data.movements.movementclasses.GoodMorning;
import com.galnero.zerotohero.data.movements.movementclasses.HipThrustBarbell;
import com.galnero.zerotohero.data.movements.movementclasses.Hyperextension;
import com.galnero.zerotohero.data.movements.movementclasses.LegCurl;
import com.galnero.zerotohero.data.movements.movementclasses.LegExtension;
import com.galnero.zerotohero.data.movements.movementclasses.LegPress;
import com.galnero.zerotohero.data.movements.movementclasses.LungeBackstep;
import com.galnero.zerotohero.data.movements.movementclasses.Overheadpress;
import com.galnero.zerotohero.data.movements.movementclasses.OverheadpressBTNP;
import com.galnero.zerotohero.data.movements.movementclasses.PullThroughCable;
import com.galnero.zerotohero.data.movements.movementclasses.PulldownClosegrip;
import com.galnero.zerotohero.data.movements.movementclasses.PulldownLat;
import com.galnero.zerotohero.data.movements.movementclasses.PulloverBarbell;
import com.galnero.zerotohero.data.movements.movementclasses.Pullup;
import com.galnero.zerotohero.data.movements.movementclasses.PullupChinup;
import com.galnero.zerotohero.data.movements.movementclasses.RaiseSideLateral;
import com.galnero.zerotohero.data.movements.movementclasses.RowBarbell;
import com.galnero.zerotohero.data.movements.movementclasses.RowCableSeated;
import com.galnero.zerotohero.data.movements.movementclasses.RowChestSupported;
import com.galnero.zerotohero.data.movements.movementclasses.RowDumbbell;
import com.galnero.zerotohero.data.movements.movementclasses.RowPendlay;
import com.galnero.zerotohero.data.movements.movementclasses.RowTbar;
import com.galnero.zerotohero.data.movements.movementclasses.RowUpright;
import com.galnero.zerotohero.data.movements.movementclasses.RowYates;
import com.galnero.zerotohero.data.movements.movementclasses.ShoulderPressPush;
import com.galnero.zerotohero.data.movements.movementclasses.ShoulderPressSeatedDumbbell;
import com.galnero.zerotohero.data.movements.movementclasses.Shrugs;
import com.galnero.zerotohero.data.movements.movementclasses.Squat;
import com.galnero.zerotohero.data.movements.movementclasses.SquatBox;
import com.galnero.zerotohero.data.movements.movementclasses.SquatFront;
import com.galnero.zerotohero.data.movements.movementclasses.SquatSplitBulgarian;
import com.galnero.zerotohero.data.movements.movementclasses.TricepExtensionCable;
import com.galnero.zerotohero.data.movements.movementclasses.TricepPushdowns;
import com.galnero.zerotohero.data.movements.movementclasses.TricepsDips;
import com.galnero.zerotohero.data.movements.movementclasses.TricepsSkullcrushers;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instance methods need the Realm and Resources passed to the constructor. The static methods work
 * only on the built-in map, so they never see custom movements.
 */
public class MovementManager {
    /**
     * Filled once in the static initializer and shared by every instance. Each key holds a single
     * movement instance that is handed to every caller, not a copy.
     */
    private static final Map<String, Movement> movementMap;
    /**
     * Used for every custom-movement query and write. Realm objects are confined to the thread
     * that opened them, so the manager should be called from that thread.
     */
    private Realm mRealm;
    /**
     * Turns string resource ids into movement names, explanations and category labels.
     */
    private Resources resources;

    static {
        // HashMap keeps no order, so getAllMovements and getAllMovementIds return built-ins in an
        // unspecified order.
        movementMap = new HashMap<>();

        // Abs
        put(new AbsCrunchCable());
        // The put helper keys an entry by the movement's own identifier. The direct
        // movementMap.put calls name the key explicitly, so that key need not match the object's
        // getMovementIdentifier.
        put(new AbsLegRaises());
        movementMap.put("ABS_ROLLOUTS", new AbsLegRaises());
        movementMap.put("ABS_ROLLOUTS", new AbsRollouts());

        // Bench Press
        movementMap.put("BENCH_FLYS_DUMBBELL", new BenchDumbbellFlys());

        movementMap.put("BENCHPRESS_DECLINE", new BenchpressDecline());
        movementMap.put("BENCHPRESS", new BenchpressFlatBarbell());
        put(new BenchpressFlatBarbellSpoto());
        movementMap.put("BENCHPRESS_CLOSEGRIP", new BenchpressFlatBarbellClosegrip());
        movementMap.put("BENCHPRESS_DUMBBELL_FLAT", new BenchpressFlatDumbbell());
        movementMap.put("BENCHPRESS_SLINGSHOT", new BenchpressFlatSlingshot());
        movementMap.put("BENCHPRESS_INCLINE", new BenchpressInclineBarbell());
        movementMap.put("BENCHPRESS_INCLINE_DUMBBELL", new BenchpressInclineDumbbell());

        // Bicep Curls
        movementMap.put("CURL_BARBELL", new BicepCurlBarbell());
        movementMap.put("BICEPS_CURL_CONCENTRATION", new BicepCurlBarbell());
        movementMap.put("CURL_DUMBBELL", new BicepCurlDumbbell());
        movementMap.put("BICEPS_CURL_HAMMER_DUMBBELL", new BicepCurlHammerDumbbell());
        movementMap.put("BICEPS_CURL_PREACHER", new BicepCurlPreacher());
        movementMap.put("BICEPS_CURL_PREACHER_REVERSE", new BicepCurlReversePreacher());
        movementMap.put("BICEPS_CURL_HAMMER_ROPE", new BicepCurlRope());
        movementMap.put("BICEPS_CURL_CONCENTRATION", new BicepCurlConcentration());
        movementMap.put("BICEPS_CURL_SPIDER", new BicepCurlSpider());

        movementMap.put("PEC_FLY_MACHINE", new ButterflyMachine());
        
        // Calf Raises
        movementMap.put("CALFRAISE", new CalfRaise());
        movementMap.put("CALFRAISE_STANDING", new CalfRaiseStanding());

        // Chest Press
        put(new ChestPressLandmine());

        // Deadlift
        movementMap.put("DEADLIFT", new Deadlift());
        put(new DeadliftRack());
        put(new DeadliftRomanian());
        put(new DeadliftStiffLegged());
        put(new DeadliftSumo());
        put(new DeadliftTrapBar());

        // Deltoid
        movementMap.put("PULL_FACE", new DeltoidFacePull());
        movementMap.put("FLYES_DELT_REAR", new FlyesDeltRear());

        // Flyes
        movementMap.put("FLYS_DUMBBELL", new FlyesDumbbell());
        movementMap.put("FLYS_INCLINE_CABLE", new FlyesInclineCable());

        // Glutes
        put(new GluteHamRaise());
        movementMap.put("GOODMORNING", new GoodMorning());
        put(new HipThrustBarbell());

        // Hyperextension
        movementMap.put("HYPEREXTENSION", new Hyperextension());

        // Leg
        movementMap.put("LEG_CURL", new LegCurl());
        movementMap.put("LEG_EXTENSION", new LegExtension());
        movementMap.put("LEGPRESS", new LegPress());
        movementMap.put("LUNGE_BACKSTEP", new LungeBackstep());

        // Overhead Press
        movementMap.put("OVERHEADPRESS", new Overheadpress());
        movementMap.put("BEHINDTHENECKPRESS", new OverheadpressBTNP());

        // Pulldown
        put(new PulldownClosegrip());
        put(new PulldownLat());

        // Pullover
        put(new PulloverBarbell());
        
        // Pull Through
        put(new PullThroughCable());

        // Pullups
        put(new Pullup());
        put(new PullupChinup());

        // Raise
        put(new RaiseSideLateral());

        // Rows
        put(new RowBarbell());
        put(new RowCableSeated());
        put(new RowChestSupported());
        movementMap.put("ROW_DUMBBELL", new RowDumbbell());
        put(new RowPendlay());
        put(new RowTbar());
        put(new RowUpright());
        put(new RowYates());

        // Shoulder press
        put(new ShoulderPressPush());
        movementMap.put("SHOULDER_PRESS_SEATED_DUMBBELL", new ShoulderPressSeatedDumbbell());

        movementMap.put("SHRUGS", new Shrugs());

        // Squats
        put(new Squat());
        put(new SquatBox());
        put(new SquatFront());
        put(new SquatSplitBulgarian());

        // Triceps
        movementMap.put("TRICEP_EXTENSION_CABLE", new TricepExtensionCable());
        movementMap.put("TRICEP_PUSHDOWNS", new TricepPushdowns());
        movementMap.put("TRICEPS_DIPS", new TricepsDips());
        movementMap.put("SKULLCRUSHERS", new TricepsSkullcrushers());
    }

    /**
     * Neither argument is checked. A null Realm shows up only when a lookup reaches the
     * custom-movement branch, and null Resources only when a name or label is resolved.
     */
    public MovementManager(Realm realm, Resources resources) {
        this.mRealm = realm;
        this.resources = resources;
    }

    /**
     * Package-private so the static block can register movements under their self-reported
     * identifier.
     */
    static void put(Movement movement) {
        movementMap.put(movement.getMovementIdentifier(), movement);
    }

    /**
     * Retrieves a movement by its identifier string.
     */
    public Movement getMovement(@NonNull String movementIdentfier) {
        // Built-in identifiers take precedence, so a custom movement whose movementId equals a
        // built-in key is never returned here.
        if (movementMap.containsKey(movementIdentfier)) {
            return movementMap.get(movementIdentfier);
        } else if(hasCustomMovement(movementIdentfier)) {
            // Found by identifier alone, without the visible filter that getCustomMovement
            // applies, so hidden custom movements still resolve here.
            return mRealm.where(CustomMovement.class).equalTo("movementId", movementIdentfier)
                    .findFirst();
        } else {
            // Any identifier matched by neither source yields a fresh flat barbell bench press.
            // Callers such as getMovementName and hasCategory therefore work with that movement
            // instead of a null.
            return new BenchpressFlatBarbell();
        }
    }

    /**
     * Checks if a given custom movement exists in the database.
     */
    private boolean hasCustomMovement(String movementIdentfier) {
        // Counts every stored row with this movementId, visible or not. The result only decides
        // whether getMovement queries Realm a second time for the object itself.
        return mRealm.where(CustomMovement.class).equalTo("movementId", movementIdentfier)
                .findAll().size() > 0;
    }

    /**
     * Retrieves a visible custom movement by its identifier string.
     */
    public CustomMovement getCustomMovement(String movementIdentfier) {
        // Returns null when no visible row has this identifier, unlike getMovement, which ignores
        // visibility and falls back instead of returning null.
        return mRealm.where(CustomMovement.class).equalTo("movementId", movementIdentfier)
                .equalTo("visible",true).findFirst();
    }


    /**
     * Gets all visible custom movements from the database.
     */
    public List<CustomMovement> getCustomMovements() {
        // Returns Realm's auto-updating results, which reflect later writes to this Realm rather
        // than a snapshot.
        return mRealm.where(CustomMovement.class).equalTo("visible",true).findAll();
    }

    /**
     * Saves a custom movement into the database.
     */
    public CustomMovement saveCustomMovement(CustomMovement movement, int categories, int equipment,
                                             String description, String title, boolean visible) {

        // Opened before the setters because a managed movement may only be changed inside a write
        // transaction. For an unmanaged one the setters only change plain fields.
        mRealm.beginTransaction();

        movement.realmSet$categories(categories);
        movement.realmSet$description(description);
        movement.realmSet$equipment(equipment);
        movement.realmSet$title(title);
        movement.realmSet$visible(visible);

        // Only unmanaged objects need copying into Realm. A managed one is already stored, and its
        // field changes are persisted when the transaction commits.
        if(!movement.isManaged()) {
            if(movement.realmGet$movementId() == null) {
                // A new custom movement without an identifier gets the decimal string of the
                // current time in milliseconds.
                movement.realmSet$movementId(String.valueOf(System.currentTimeMillis()));
            }
            // Inserts the row, or overwrites an existing row with the same primary key. The
            // managed copy this call returns is discarded, so the method hands back the caller's
            // unmanaged object.
            mRealm.copyToRealmOrUpdate(movement);
            // Log to Answers
            Answers.getInstance().logCustom(new CustomEvent("Add custom movement")
                    .putCustomAttribute("Name", title));
        }

        // Commits the field changes and, for unmanaged input, the insert. The analytics event
        // above is sent before this commit and only on the unmanaged path.
        mRealm.commitTransaction();
        return movement;
    }

    /**
     * Keeps input order and length: each identifier yields one entry, unknown ids become the
     * default bench press, and duplicate ids are repeated.
     */
    public List<Movement> getMovements(List<String> movementIdentifiers) {
        List<Movement> movementList = new ArrayList<>();
        
        for (String id : movementIdentifiers) {
            movementList.add(getMovement(id));
        }
        return movementList;
    }

    /**
     * Built-ins come first, then visible custom movements. Hidden custom movements are left out,
     * even though getMovement still resolves them.
     */
    public List<Movement> getAllMovements() {
        // Copies the map values into a new list, so callers can change the result without touching
        // the static map.
        List<Movement> movementList = new ArrayList<>(movementMap.values());
        List<CustomMovement> customMovements = getCustomMovements();
        if(customMovements != null) {
            movementList.addAll(customMovements);
        }

        return movementList;
    }

    /**
     * Built-in identifiers only. This static method has no Realm access, so custom movement ids
     * never appear.
     */
    public static List<String> getAllMovementIds() {
        // A fresh copy of the keys; changing it does not alter the map.
        return new ArrayList<>(movementMap.keySet());
    }

    /**
     * Includes visible custom movements, unlike getMovementIdsForCategory, which only considers
     * built-ins.
     */
    public List<Movement> getMovementsForCategory(int movementCategory) {
        List<Movement> movementList = getAllMovements();
        return filterListMovement(movementList, movementCategory);
    }



    public static List<String> getMovementIdsForCategory(int movementCategory) {
        List<String> movements = getAllMovementIds();
        return filterListMovementIds(movements, movementCategory);
    }

    private static List<Movement> filterListMovement(List<Movement> initialList, int movementCategory) {
        // Builds a new list and leaves the input list unchanged.
        List<Movement> finalList = new ArrayList<>();

        for (Movement m : initialList) {
            int category = m.getCategories();
            // Keeps a movement only if it has every bit of the requested mask. With categories 6
            // (binary 110), a request of 2 passes since 6 & 2 = 2, while 3 fails since 6 & 3 = 2.
            // A request of 0 keeps every movement.
            if ((category & movementCategory) == movementCategory) {
                finalList.add(m);
            }
        }

        return finalList;
    }

    private static List<String> filterListMovementIds(List<String> initialList, int movementCategory) {
        List<String> finalList = new ArrayList<>();

        for (String id : initialList) {
            // Ids must be keys of the built-in map, since a missing key returns null here. Ids
            // from getAllMovementIds always are.
            Movement m = movementMap.get(id);
            int category = m.getCategories();
            // Same all-bits rule as filterListMovement, applied to the built-in movement behind
            // each id.
            if ((category & movementCategory) == movementCategory) {
                finalList.add(id);
            }
        }

        return finalList;
    }

    /**
     * Upper rep limit for an AMRAP set, twice the normal maximum plus four. A maximum of 5 gives
     * 14, and 0 gives 4.
     */
    public static int getAmrapMaxReps(int maxReps) {
        return maxReps * 2 + 4;
    }

    /**
     * Static so it can be used without a manager instance. The bit test itself is left to
     * MovementCategory.hasCategory.
     */
    public static boolean hasCategory(Movement movement, int category) {
        int movementCategory = movement.getCategories();
        return MovementCategory.hasCategory(movementCategory, category);
    }

    /**
     * Resolves through getMovement, so an unknown id is checked against the default bench press's
     * categories.
     */
    public boolean hasCategory(String movementId, int category) {
        Movement movement = getMovement(movementId);
        return hasCategory(movement, category);
    }

    public String categoryString(String[] categories) {
        // Separator is space, bullet, space: {"Chest", "Arms"} becomes "Chest • Arms", a single
        // element is returned as is, and an empty array gives an empty string.
        return TextUtils.join(" \u2022 ", categories);
    }

    /**
     * Each integer is treated as one category and turned into its label through
     * MovementCategory.getStringId, keeping list order.
     */
    public String categoryString(List<Integer> categories) {
        String[] categoryStrings = new String[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            int category = categories.get(i);
            categoryStrings[i] = resources.getString(MovementCategory.getStringId(category));
        }
        return categoryString(categoryStrings);
    }

    /**
     * Custom movements carry their own title. Built-ins store only a string resource id, so only
     * they need resources.
     */
    public String getMovementName(Movement movement) {
        return isCustomMovement(movement) ?
                ((CustomMovement)movement).getTitle() : resources.getString(movement.getStringId());
    }

    /**
     * Unknown ids fall back inside getMovement, so they yield the default bench press name.
     */
    public String getMovementName(String movementId) {
        return getMovementName(getMovement(movementId));
    }

    /**
     * instanceof also yields false for null.
     */
    public boolean isCustomMovement(Movement movement) {
        return movement instanceof CustomMovement;
    }

    /**
     * Same split as getMovementName: the stored description for custom movements, the explanation
     * resource for built-ins.
     */
    public String getMovementExplanation(Movement movement) {
        return isCustomMovement(movement) ? ((CustomMovement)movement).getDescription() :
                resources.getString(movement.getExplanationId());
    }
}
