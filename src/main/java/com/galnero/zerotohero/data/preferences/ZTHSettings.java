/*
 * Wraps one private SharedPreferences file behind typed getters and setters, with fallback
 * defaults kept in a single static map keyed by preference name. Static setup first picks a kg or
 * lbs default from the device locale's country and then builds that map, storing each
 * weight-related default twice, under the base key plus a _KG or _LBS suffix. getInstance lazily
 * creates one shared object, whose constructor saves the unit default if none is stored yet. The
 * weight getter and setter append the suffix chosen by Weight.USE_KG, so kg and lbs values live
 * under separate keys. once and oncePerAppVersion save markers to report a first occurrence, and
 * listener registration is forwarded to the preferences while a list blocks duplicates.
 */
package com.galnero.zerotohero.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;

import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.util.VersionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Class to manage the shared preferences between all activities
 */
public class ZTHSettings {

    /**
     * Name of the preferences file every instance uses; changing it, or any key string below,
     * leaves values saved under the old name unread.
     */
    public static final String PREFERENCES_GLOBAL = "GlobalPrefs";

    public static final String PREFERENCE_PROGRAM = "PROGRAMM";
    private static final Integer PREFERENCE_PROGRAM_DEFAULT = 1;

    public static final String PREFERENCE_FIRST_RUN = "FIRST_RUN";
    private static final boolean PREFERENCE_FIRST_RUN_DEFAULT = true;

    public static final String PREFERENCE_FIRST_RUN_PROGRAM = "FIRST_RUN_PROGRAM5";
    private static final boolean PREFERENCE_FIRST_RUN_PROGRAM_DEFAULT = false;

    /**
     * Not final because the static block assigns it from the locale; it is set before the map is
     * built, and the map copies its value then.
     */
    private static boolean PREFERENCE_UNITS_KG_DEFAULT;
    public static final String PREFERENCE_UNITS_KG = "UNITS_KG";

    public static final String PREFERENCE_TIMELINE_PRS = "TIMELINE_PRS";
    private static final boolean PREFERENCE_TIMELINE_PRS_DEFAULT = true;
    public static final String TIMELINE_CALENDAR = "TIMELINE_CALENDAR";
    private static final boolean TIMELINE_CALENDAR_DEFAULT = false;

    public static final String PREFERENCE_TIMER_VIBRATE = "TIMER_VIBRATE";
    private static final boolean PREFERENCE_TIMER_VIBRATE_DEFAULT = true;
    public static final String PREFERENCE_KEEP_SCREEN_ON = "KEEP_SCREEN_ON";
    private static final boolean PREFERENCE_KEEP_SCREEN_ON_DEFAULT = false;

    public static final String PREFERENCE_NOTIFICATION_SCREEN_ON = "NOTIFICATION_SCREENON";
    public static final boolean PREFERENCE_NOTIFICATION_SCREEN_ON_DEFAULT = false;
    public static final String PREFERENCE_NOTIFICATION_SOUND = "NOTIFICATION_SOUND";
    public static final boolean PREFERENCE_NOTIFICATION_SOUND_DEFAULT = true;

    public static final String PREFERENCE_PEEK_ONCE = "PEEK_ONCE";
    private static final boolean PREFERENCE_PEEK_ONCE_DEFAULT = true;

    public static final String PREFERENCE_SKIP_BUTTON = "SKIP_BUTTON";
    private static final boolean PREFERENCE_SKIP_BUTTON_DEFAULT = false;

    public static final String PREFERENCE_PROGRESSION_TM_CUSTOM_INCREASE = "PROGRESSION_TM_INCREASE_CUSTOM";
    private static final boolean PREFERENCE_PROGRESSION_TM_CUSTOM_INCREASE_DEFAULT = false;
    /**
     * Stored only with a _KG or _LBS suffix; both defaults are 0.
     */
    public static final String PREFERENCE_PROGRESSION_TM_CUSTOM_INCREMENT = "PROGRESSION_TM_INCREMENT";
    private static final float PREFERENCE_PROGRESSION_TM_CUSTOM_INCREMENT_KG = 0;
    private static final float PREFERENCE_PROGRESSION_TM_CUSTOM_INCREMENT_LBS = 0;

    public static final String TIMER_COUNT_DOWN = "TIMER_COUNT_DOWN";
    public static final boolean TIMER_COUNT_DOWN_DEFAULT = true;

    /**
     * Rounding steps per equipment type, each with a kg and an lbs default, e.g. barbell 2.5 kg or
     * 5 lbs, read through getWeightFloat.
     */
    public final static String PREFERENCE_ROUND_BARBELL = "ROUND_BARBELL";
    private final static float PREFERENCE_ROUND_BARBELL_DEFAULT_KG = 2.5f;
    private final static float PREFERENCE_ROUND_BARBELL_DEFAULT_LBS = 5f;
    public final static String PREFERENCE_ROUND_DUMBBELL = "ROUND_DUMBBELL";
    private final static float PREFERENCE_ROUND_DUMBBELL_DEFAULT_KG = 1f;
    private final static float PREFERENCE_ROUND_DUMBBELL_DEFAULT_LBS = 2.5f;
    public final static String PREFERENCE_ROUND_GENERAL = "ROUND_GENERAL";
    private final static float PREFERENCE_ROUND_GENERAL_DEFAULT_KG = 2.5f;
    private final static float PREFERENCE_ROUND_GENERAL_DEFAULT_LBS = 5f;
    public final static String PREFERENCE_ROUND_MACHINE = "ROUND_MACHINE";
    private final static float PREFERENCE_ROUND_MACHINE_DEFAULT_KG = 2.5f;
    private final static float PREFERENCE_ROUND_MACHINE_DEFAULT_LBS = 5f;
    public final static String PREFERENCE_ROUND_CABLEMACHINE = "ROUND_CABLEMACHINE";
    private final static float PREFERENCE_ROUND_CABLEMACHINE_DEFAULT_KG = 2.5f;
    private final static float PREFERENCE_ROUND_CABLEMACHINE_DEFAULT_LBS = 5f;
    public final static String PREFERENCE_ROUND_PLATEMACHINE = "ROUND_PLATEMACHINE";
    private final static float PREFERENCE_ROUND_PLATEMACHINE_DEFAULT_KG = 2.5f;
    private final static float PREFERENCE_ROUND_PLATEMACHINE_DEFAULT_LBS = 5f;

    public final static String PREFERENCE_WEIGHT_BARBELL = "WEIGHT_BARBELL";
    private final static float PREFERENCE_WEIGHT_BARBELL_DEFAULT_KG = 20f;
    private final static float PREFERENCE_WEIGHT_BARBELL_DEFAULT_LBS = 45f;

    /**
     * The defaults map holds weight entries only in suffixed form, so getFloat on a bare weight
     * key finds no default.
     */
    private static final String PREFERENCE_WEIGHT_KG_APPENDIX = "_KG";
    private static final String PREFERENCE_WEIGHT_LBS_APPENDIX = "_LBS";

    /**
     * These keys have no entry in the defaults map; once and oncePerAppVersion supply their own
     * false or 0 default, so they work with them.
     */
    public static final String ONCE_INTRO_MAIN = "ONCE_INTRO_MAIN";
    public static final String ONCE_INTRO_WORKOUT_EDIT_MENU = "ONCE_INTRO_WORKOUT_EDIT_MENU";
    public static final String ONCE_PER_VERSION_CHANGELOG = "ONCE_PER_VERSION_CHANGELOG";

    private static ZTHSettings zthInstance;
    private static final HashMap<String, Object> defaultValuesMap;

    static {

        // Country codes US, LR and MM give a pounds default (false); any other country gives kg.
        // This is read once, at class load.
        String countryCode = Locale.getDefault().getCountry();
        if ("US".equals(countryCode) || "LR".equals(countryCode) || "MM".equals(countryCode)) {
            PREFERENCE_UNITS_KG_DEFAULT = false;
        } else {
            PREFERENCE_UNITS_KG_DEFAULT = true;
        }


        // Values are boxed as Integer, Boolean or Float, and each getter casts to one type, so
        // reading a key through another type's getter throws ClassCastException.
        defaultValuesMap = new HashMap<String, Object>() {
            {
                put(PREFERENCE_PROGRAM, PREFERENCE_PROGRAM_DEFAULT);
                put(PREFERENCE_FIRST_RUN, PREFERENCE_FIRST_RUN_DEFAULT);
                put(PREFERENCE_FIRST_RUN_PROGRAM, PREFERENCE_FIRST_RUN_PROGRAM_DEFAULT);
                put(PREFERENCE_UNITS_KG, PREFERENCE_UNITS_KG_DEFAULT);
                put(PREFERENCE_TIMELINE_PRS, PREFERENCE_TIMELINE_PRS_DEFAULT);
                put(TIMELINE_CALENDAR, TIMELINE_CALENDAR_DEFAULT);
                put(PREFERENCE_TIMER_VIBRATE, PREFERENCE_TIMER_VIBRATE_DEFAULT);
                put(PREFERENCE_KEEP_SCREEN_ON, PREFERENCE_KEEP_SCREEN_ON_DEFAULT);
                put(PREFERENCE_NOTIFICATION_SCREEN_ON, PREFERENCE_NOTIFICATION_SCREEN_ON_DEFAULT);
                put(PREFERENCE_NOTIFICATION_SOUND, PREFERENCE_NOTIFICATION_SOUND_DEFAULT);
                put(PREFERENCE_PEEK_ONCE, PREFERENCE_PEEK_ONCE_DEFAULT);
                put(PREFERENCE_SKIP_BUTTON, PREFERENCE_SKIP_BUTTON_DEFAULT);
                put(PREFERENCE_PROGRESSION_TM_CUSTOM_INCREASE, PREFERENCE_PROGRESSION_TM_CUSTOM_INCREASE_DEFAULT);
                put(TIMER_COUNT_DOWN, TIMER_COUNT_DOWN_DEFAULT);
                // kg defaults, e.g. WEIGHT_BARBELL_KG maps to 20.
                put(PREFERENCE_WEIGHT_BARBELL + PREFERENCE_WEIGHT_KG_APPENDIX, PREFERENCE_WEIGHT_BARBELL_DEFAULT_KG);
                put(PREFERENCE_ROUND_BARBELL + PREFERENCE_WEIGHT_KG_APPENDIX, PREFERENCE_ROUND_BARBELL_DEFAULT_KG);
                put(PREFERENCE_ROUND_DUMBBELL + PREFERENCE_WEIGHT_KG_APPENDIX, PREFERENCE_ROUND_DUMBBELL_DEFAULT_KG);
                put(PREFERENCE_ROUND_GENERAL + PREFERENCE_WEIGHT_KG_APPENDIX, PREFERENCE_ROUND_GENERAL_DEFAULT_KG);
                put(PREFERENCE_ROUND_MACHINE + PREFERENCE_WEIGHT_KG_APPENDIX, PREFERENCE_ROUND_MACHINE_DEFAULT_KG);
                put(PREFERENCE_ROUND_CABLEMACHINE + PREFERENCE_WEIGHT_KG_APPENDIX, PREFERENCE_ROUND_CABLEMACHINE_DEFAULT_KG);
                put(PREFERENCE_ROUND_PLATEMACHINE + PREFERENCE_WEIGHT_KG_APPENDIX, PREFERENCE_ROUND_PLATEMACHINE_DEFAULT_KG);
                put(PREFERENCE_PROGRESSION_TM_CUSTOM_INCREMENT + PREFERENCE_WEIGHT_KG_APPENDIX, PREFERENCE_PROGRESSION_TM_CUSTOM_INCREMENT_KG);


                // Matching lbs defaults, e.g. WEIGHT_BARBELL_LBS maps to 45.
                put(PREFERENCE_WEIGHT_BARBELL + PREFERENCE_WEIGHT_LBS_APPENDIX, PREFERENCE_WEIGHT_BARBELL_DEFAULT_LBS);
                put(PREFERENCE_ROUND_BARBELL + PREFERENCE_WEIGHT_LBS_APPENDIX, PREFERENCE_ROUND_BARBELL_DEFAULT_LBS);
                put(PREFERENCE_ROUND_DUMBBELL + PREFERENCE_WEIGHT_LBS_APPENDIX, PREFERENCE_ROUND_DUMBBELL_DEFAULT_LBS);
                put(PREFERENCE_ROUND_GENERAL + PREFERENCE_WEIGHT_LBS_APPENDIX, PREFERENCE_ROUND_GENERAL_DEFAULT_LBS);
                put(PREFERENCE_ROUND_MACHINE + PREFERENCE_WEIGHT_LBS_APPENDIX, PREFERENCE_ROUND_MACHINE_DEFAULT_LBS);
                put(PREFERENCE_ROUND_CABLEMACHINE + PREFERENCE_WEIGHT_LBS_APPENDIX, PREFERENCE_ROUND_CABLEMACHINE_DEFAULT_LBS);
                put(PREFERENCE_ROUND_PLATEMACHINE + PREFERENCE_WEIGHT_LBS_APPENDIX, PREFERENCE_ROUND_PLATEMACHINE_DEFAULT_LBS);
                put(PREFERENCE_PROGRESSION_TM_CUSTOM_INCREMENT + PREFERENCE_WEIGHT_LBS_APPENDIX, PREFERENCE_PROGRESSION_TM_CUSTOM_INCREMENT_LBS);

            }
        };
    }

    /**
     * Holds a strong reference to each registered listener and is checked to skip duplicate
     * registrations.
     */
    private List<OnSharedPreferenceChangeListener> listeners = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    /**
     * Needed by oncePerAppVersion to look up the app version.
     */
    private Context context;

    protected ZTHSettings(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_GLOBAL, Context.MODE_PRIVATE);
        this.context = context;

        // Set the correct kg/lbs default setting
        if (!sharedPreferences.contains(PREFERENCE_UNITS_KG)) {
            // Once written, this stored value wins over the locale default on every later start,
            // even if the device country changes.
            sharedPreferences.edit().putBoolean(PREFERENCE_UNITS_KG, PREFERENCE_UNITS_KG_DEFAULT).apply();
        }
    }

    public int getInt(String key) {
        // Falls back to the map's Integer; a key with no map entry unboxes null and throws
        // NullPointerException.
        return sharedPreferences.getInt(key, (Integer) defaultValuesMap.get(key));
    }

    public void putInt(String key, Integer value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate get sees the new value.
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        // The map default must be an Integer; it is unboxed and widened to long.
        return sharedPreferences.getLong(key, (int) defaultValuesMap.get(key));
    }

    public void putLong(String key, Long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public float getFloat(String key) {
        // The map default must be a Float; a key missing from the map throws as in getInt.
        return sharedPreferences.getFloat(key, (float) defaultValuesMap.get(key));
    }

    public float getWeightFloat(String key) {
        // Example: ROUND_DUMBBELL with Weight.USE_KG true reads ROUND_DUMBBELL_KG, default 1; with
        // it false reads ROUND_DUMBBELL_LBS, default 2.5. Switching units never converts stored
        // values.
        key += Weight.USE_KG ? PREFERENCE_WEIGHT_KG_APPENDIX : PREFERENCE_WEIGHT_LBS_APPENDIX;
        return sharedPreferences.getFloat(key, (float) defaultValuesMap.get(key));
    }

    public void putWeightFloat(String key, float value) {
        // Writes only the current unit's key; the other unit's stored value is left as it was.
        key += Weight.USE_KG ? PREFERENCE_WEIGHT_KG_APPENDIX : PREFERENCE_WEIGHT_LBS_APPENDIX;
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public void putFloat(String key, float value) {
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A key missing from the map throws as in getInt.
        return sharedPreferences.getBoolean(key, (boolean) defaultValuesMap.get(key));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Skips the map, so it works for keys without an entry there.
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean once(String key) {
        boolean changed = false;
        // Unset reads as false, so the first call for a key stores true and returns true; every
        // later call returns false, e.g. for ONCE_INTRO_MAIN.
        if (!sharedPreferences.getBoolean(key, false)) {
            putBoolean(key, true);
            changed = true;
        }

        return changed;
    }

    public boolean oncePerAppVersion(String key) {
        boolean changed = false;
        int versionCode = VersionUtil.getAppVersion(context);
        // The stored code defaults to 0, so the first call returns true; e.g. stored 12 with
        // current 13 returns true and saves 13, and a repeat returns false.
        if (sharedPreferences.getInt(key, 0) != versionCode) {
            putInt(key, versionCode);
            changed = true;
        }

        return changed;
    }

    public static ZTHSettings getInstance(Context context) {
        // Only the first call's context is used; later calls return the existing instance and
        // ignore their argument.
        if (zthInstance == null) {
            zthInstance = new ZTHSettings(context);
        }
        return zthInstance;
    }

    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // contains uses equals, so registering an equal listener again does nothing, as does
        // unregistering one that is not present.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
        }
    }

    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }

    public boolean hasBoolean(String key) {
        // True for a stored value of any type under the key, not only booleans; defaults in the
        // map are not counted.
        return sharedPreferences.contains(key);
    }
}
