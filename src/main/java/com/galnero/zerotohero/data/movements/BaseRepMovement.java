/*
 * Base movement whose movement type is always the repetitions type.
 */
package com.galnero.zerotohero.data.movements;

public abstract class BaseRepMovement extends BaseMovement {

    @Override
    public MovementType getMovementType() {
        return MovementType.MOVEMENT_TYPE_REPS;
    }
}
