/*
 * Defines the rounding modes that the nSuns cap3 progressions assign to each set.
 */
package com.galnero.zerotohero.data.progression.nsuns.cap3;

public class Cap3Utils {

    public enum RoundMode {
        ROUND,
        FLOOR,
        CEILING
    }
}
