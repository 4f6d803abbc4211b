package com.galnero.zerotohero.data;

import com.galnero.zerotohero.data.weight.WeightCalculator;

/**
 * This class exists to have a single step conversion
 * (rather than backward conversions) while
 * leaving the possibility of switching units
 * system on the fly. It does this by storing the
 * value as both Kg and lbs where we only care
 * about retrieving what unit system we want to use.
 */
public class Weight {

    /**
     * Value returned by unknown(), used as a marker for a weight that has not been set.
     */
    public static final float UNKNOWN = 123456789f;
    /**
     * Conversion factor, for example 100 kg gives 220.462 lbs.
     */
    public static final float LBS_PER_KG = 2.20462f;
    /**
     * Global switch read by value() and fromDbValue(). Changing it changes how every weight is
     * read back.
     */
    public static boolean USE_KG = true;

    private float kg;
    private float lbs;

    /**
     * Both units are kept, so flipping USE_KG never converts again or adds rounding.
     */
    private Weight(float kg, float lbs) {
        this.kg = kg;
        this.lbs = lbs;
    }

    public float value() {
        return USE_KG ? kg : lbs;
    }

    public float userValue() {
        return value();
    }

    public float databaseValue() {
        return value();
    }

    private static float kgToLbs(float kg) {
        return LBS_PER_KG * kg;
    }

    private static float lbsToKg(float lbs) {
        return lbs / LBS_PER_KG;
    }

    public static Weight fromKg(float kg) {
        return new Weight(kg, kgToLbs(kg));
    }

    public static Weight fromLbs(float lbs) {
        return new Weight(lbsToKg(lbs), lbs);
    }

    public static Weight from(float kg, float lbs) {
        return new Weight(kg, lbs);
    }

    /**
     * The stored number is read in the current unit. With USE_KG false, 100 becomes 100 lbs, about
     * 45.36 kg.
     */
    public static Weight fromDbValue(float weight) {
        return USE_KG ? fromKg(weight) : fromLbs(weight);
    }

    public static Weight zero() {
        return new Weight(0f, 0f);
    }

    public static float unknown() {
        return UNKNOWN;
    }

    /**
     * Only the pound value is checked, so from(5f, 0f) counts as zero.
     */
    public boolean nonZero() {
        return lbs > 0f;
    }

    /**
     * Each unit is multiplied on its own, so the two stay in step with no new conversion.
     */
    public Weight x(int x) {
        return new Weight(WeightCalculator.times(kg, x), WeightCalculator.times(lbs, x));
    }
}
