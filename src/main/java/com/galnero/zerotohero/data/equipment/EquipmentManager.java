package com.galnero.zerotohero.data.equipment;

import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.util.MathUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Translates target weights of movements into a number of plates per side to load on a barbell,
 * picking the heaviest plates first.
 */
public class EquipmentManager {

    private ZTHSettings zthSettings;
    private MovementManager movementManager;

    public EquipmentManager(ZTHSettings zthSettings, MovementManager movementManager){
        this.zthSettings = zthSettings;
        this.movementManager = movementManager;
    }

    /**
     * Returns the round-off amount for a Movement, based on the equipment type and the user's
     * preferences.
     * @param movement  A Movement.
     * @return  The round-off amount for the given Movement.
     */
    public float getRoundOfMovement(Movement movement) {

        float roundOf = 0f;
        // The equipment must not be null, because switching on a null enum throws a
        // NullPointerException.
        switch (movement.getEquipment()) {
        case BARBELL:
            roundOf = zthSettings.getWeightFloat("ROUND_BARBELL");
            break;
        case DUMBBELL:
            roundOf = zthSettings.getWeightFloat("ROUND_DUMBBELL");
            break;
        case BODYWEIGHT:
            roundOf = zthSettings.getWeightFloat("ROUND_PLATEMACHINE");
            break;
        case CABLEMACHINE:
            roundOf = zthSettings.getWeightFloat("ROUND_CABLEMACHINE");
            break;
        case MACHINE:
            roundOf = zthSettings.getWeightFloat("ROUND_MACHINE");
            break;
        // NONE and WEIGHTMACHINE have no key of their own and use ROUND_GENERAL.
        default:
            roundOf = zthSettings.getWeightFloat("ROUND_GENERAL");
        }
        return roundOf;
    }

    /**
     * Returns the plate weights in descending order.
     * @return  A float[] containing the plate weights.
     */
    public float[] getPlateWeights() {

        // Both lists must stay in descending order: getPlatesPerSide fills the heaviest plates
        // first, and its result arrays are indexed the same way as this one.
        if (Weight.USE_KG)
            return new float[] { 20, 10, 5, 2.5f, 1.25f };
        else
            return new float[] { 45, 35, 25, 10, 5, 2.5f };
    }

    /**
     * Computes how many weight plates are needed to be place on each side of the bar to reach the
     * given weight. The output is an array of ints with the same length as getPlateWeights().
     * @param weight        Weight to reach, in kg or lbs based on Weight.USE_KG.
     * @param equipment     The movement whose equipment is used for this targetweight.
     * @return              An int[] containing the number of plates per side.
     */
    public int[] getPlatesPerSide(float weight, Movement equipment) {
        // Only a barbell has its own weight here; for any other equipment, or a null movement, the
        // whole target weight is loaded as plates.
        float equipmentWeight = getEquipmentWeight(equipment);
        return getPlatesPerSide(weight, equipmentWeight);
    }

    /**
     * Every count is per side, so the pair weight 2 * plateWeight is what gets subtracted. For
     * example, 100 kg on a 20 kg bar leaves 80 kg, and 2 plates of 20 kg per side remove all 80
     * kg.
     */
    public int[] getPlatesPerSide(float weight, float equipmentWeight) {

        float[] plates = getPlateWeights();
        // Entry i counts plates of weight plates[i]. The array always has the full length and is
        // never null.
        int[] platesPerSide = new int[plates.length];

        // Compute weight we need to add to the bar
        float weightLeft = weight - equipmentWeight;
        // A target lighter than the equipment returns all zeros instead of negative counts.
        if (weightLeft < 0)
            return platesPerSide;

        // Compute the number of plates for each denomination
        for (int i = 0; i < plates.length; i++) {
            float plateWeight = plates[i];
            int nrPlates = MathUtil.wholeAmounts(weightLeft, 2 * plateWeight);

            if (nrPlates != 0) {
                weightLeft -= nrPlates * 2 * plateWeight;
                platesPerSide[i] = nrPlates;
            }
        }
        return platesPerSide;
    }

    /**
     * Strips the zero elements out of the plate-list.
     * @param weight        In KG/LBS.
     * @param movement      The equipment for this movement.
     * @return              A float[] with only the plates used.
     */
    public float[] getUsedPlates(float weight, Movement movement) {
        float[] plates = getPlateWeights();
        int[] platesPerSide = getPlatesPerSide(weight, movement);
        return getUsedPlates(plates, platesPerSide);
    }

    public float[] getUsedPlates(float weight, float equipmentWeight) {
        float[] plates = getPlateWeights();
        int[] platesPerSide = getPlatesPerSide(weight, equipmentWeight);
        return getUsedPlates(plates, platesPerSide);
    }


    /**
     * Returns the plates whose count in the second param is positive.
     */
    public float[] getUsedPlates(float[] plates, int[] plateCount){
        // plateCount must be at least as long as plates and aligned with it by index. The output
        // keeps the descending order of plates.
        List<Float> platesList = new ArrayList<>();
        for (int i=0; i<plates.length; i++){
            if (plateCount[i] > 0){
                platesList.add(plates[i]);
            }
        }

        float[] newPlatesList = new float[platesList.size()];
        for (int i=0; i<platesList.size(); i++){
            newPlatesList[i] = platesList.get(i);
        }
        return newPlatesList;
    }

    /**
     * Returns the per-side count of each plate type used.
     */
    public int[] getUsedPlatesCount(float weight, Movement movement) {
        float equipmentWeight = getEquipmentWeight(movement);
        return getUsedPlatesCount(weight, equipmentWeight);
    }

    public int[] getUsedPlatesCount(float weight, float equipmentWeight){
        float[] plates = getPlateWeights();
        int[] platesPerSide = getPlatesPerSide(weight, equipmentWeight);
        return getUsedPlatesCount(plates, platesPerSide);
    }

    /**
     * The counts come out in the same order as getUsedPlates(plates, plateCount), so index i of
     * both results describes the same plate.
     */
    public int[] getUsedPlatesCount(float[] plates, int[] plateCount){
        List<Integer> platesList = new ArrayList<>();
        for (int i=0; i<plates.length; i++){
            if (plateCount[i] > 0){
                platesList.add(plateCount[i]);
            }
        }

        int[] newPlatesList = new int[platesList.size()];
        for (int i=0; i<platesList.size(); i++){
            newPlatesList[i] = platesList.get(i);
        }
        return newPlatesList;
    }

    /**
     * There is no null check here: if no movement is found for the id, getRoundOfMovement throws.
     */
    public float getRoundOfMovement(String movementId){
        return getRoundOfMovement(movementManager.getMovement(movementId));
    }

    /**
     * Only BARBELL reads a configured weight; all other equipment counts as weightless.
     */
    public float getEquipmentWeight(Equipment equipment) {
        if (equipment == Equipment.BARBELL) {
            return zthSettings.getWeightFloat("WEIGHT_BARBELL");
        } else {
            return 0;
        }
    }

    public float getEquipmentWeight(String movementId) {
        Movement movement = movementManager.getMovement(movementId);
        return getEquipmentWeight(movement);
    }

    /**
     * A null movement is accepted and yields Weight.zero()'s value instead of throwing.
     */
    public float getEquipmentWeight(Movement movement) {
        if (movement == null) {
            return Weight.zero().value();
        }
        return getEquipmentWeight(movement.getEquipment());
    }
}
