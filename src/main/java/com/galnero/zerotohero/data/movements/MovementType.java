/*
 * Two kinds of movement: measured by time or by repetitions.
 */
package com.galnero.zerotohero.data.movements;

public enum MovementType {
    MOVEMENT_TYPE_TIME,
    MOVEMENT_TYPE_REPS
}
