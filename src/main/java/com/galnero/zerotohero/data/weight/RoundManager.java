/*
 * Rounds planned weights to the increment of the equipment a movement uses, as reported by
 * EquipmentManager, with MovementManager resolving ids to movements. The round overloads that take
 * a movement, id or set all end in round(float, float), which snaps a weight to the nearest
 * multiple of the increment. An increment of 0 or an unknown weight leaves the value untouched.
 * autoRound writes the rounded weight back into a set, or into every set of an exercise.
 */
package com.galnero.zerotohero.data.weight;

import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.equipment.EquipmentManager;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSet;

/**
 * Weight rounding! Auto-round is the feature that detects the weight
 * settings for equipment available and rounds your weight appropriately.
 */
public class RoundManager {

    private MovementManager movementManager;
    private EquipmentManager equipmentManager;

    public RoundManager(MovementManager movementManager, EquipmentManager equipmentManager) {
        this.movementManager = movementManager;
        this.equipmentManager = equipmentManager;
    }

    /**
     * The increment comes only from EquipmentManager; 0 means the equipment has no rounding step.
     */
    public float getRoundOfMovement(Movement movement) {
        return this.equipmentManager.getRoundOfMovement(movement);
    }

    public float getRoundOfMovement(String movementId) { return getRoundOfMovement(this.movementManager.getMovement(movementId)); }

    public float getRoundOfMovement(MovementSet movementSet) {
        return getRoundOfMovement(movementSet.getMovement());
    }

    /** Rounds to nearest, predetermined increment based on equipment used */
    public float round(MovementSet movementSet) {
        // Looks up the set's movement and pairs it with the set's intended weight, so the result
        // is the planned weight snapped to that movement's increment.
        return round(this.movementManager.getMovement(movementSet.getMovement()), movementSet.getIntendedWeight());
    }

    public float round(Movement movement, float weight) {

        // Weight.UNKNOWN marks an unknown weight
        if (weight != Weight.UNKNOWN) {
            // Rounding is skipped for Weight.UNKNOWN so the marker passes through unchanged
            // instead of being snapped to a real number.
            float roundTo = getRoundOfMovement(movement);
            if (roundTo != 0f) {
                weight = round(weight, roundTo);
            }
        }

        return weight;
    }

    /** Overload for general purpose */
    public float round(float weight, float roundTo) {
        // Divides into steps, rounds to a whole step count and multiplies back. For 101.3 with 2.5
        // that is 40.52 steps, then 41, then 102.5. 101.25 gives exactly 40.5, which Math.round
        // takes up to 41. A step of 0 returns the weight, since dividing by it gives no usable
        // multiple.
        if (roundTo != 0f)
            return (float) (Math.round(weight / roundTo) * roundTo);
        else return weight;
    }

    /**
     * Uses the same step arithmetic but always rounds down: 101.3 with 2.5 gives 40 steps, so 100.
     */
    public float floor(float weight, float roundTo) {
        if (roundTo != 0f)
            return (float) (Math.floor(weight / roundTo) * roundTo);
        else return weight;
    }

    /**
     * Always rounds up: 101.3 with 2.5 gives 41 steps, so 102.5, while an exact multiple such as
     * 100 stays 100.
     */
    public float ceiling(float weight, float roundTo) {
        if (roundTo != 0f)
            return (float) (Math.ceil(weight / roundTo) * roundTo);
        else return weight;
    }

    /***
     * Overload that takes a string id and a raw weight to round
     */
    public float round(String movementId, float weight) {
        return round(movementManager.getMovement(movementId), weight);
    }

    public void autoRound(MovementSet movementSet) {
        // Overwrites the set's intended weight with the rounded value in place.
        float rounded = round(movementSet);
        movementSet.setIntendedWeight(rounded);
    }

    public void autoRound(Exercise exercise) {
        // Rounds every set of the exercise in list order, each by its own movement's increment.
        for (MovementSet movementSet : exercise.getMovementSetList()) {
            autoRound(movementSet);
        }
    }
}
