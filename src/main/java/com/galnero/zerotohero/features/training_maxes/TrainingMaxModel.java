/*
 * Holds a progression id, a movement and a weight, all set once by the constructor in
 * package-private, non-final fields.
 */
package com.galnero.zerotohero.features.training_maxes;

import com.galnero.zerotohero.data.movements.Movement;

public class TrainingMaxModel {
    int progressionId;
    Movement movement;
    float weight;

    public TrainingMaxModel(int progressionId, Movement movement, float weight) {
        this.progressionId = progressionId;
        this.movement = movement;
        this.weight = weight;
    }
}
