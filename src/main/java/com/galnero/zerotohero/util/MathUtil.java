/*
 * Integer and float whole-quotient helpers and rounding to a multiple.
 */
package com.galnero.zerotohero.util;

public class MathUtil {

    // Returns nontruncated whole amount
    public static int wholeAmouns(int largeNumber, int number){

        // Subtracting the remainder first makes the division exact. Example: 17 and 5 give
        // remainder 2, then 15 / 5 = 3. A divisor of 0 throws ArithmeticException.
        int remainder = largeNumber%number;
        int unRemainder = largeNumber - remainder;
        int nonTruncatedWholeNumber = unRemainder/number;

        return nonTruncatedWholeNumber;
    }

    /**
     * Example: 7.5 and 2 give remainder 1.5, then 6 / 2 = 3.
     */
    public static int wholeAmounts(float largeNumber, float number){
        float remainder = largeNumber%number;
        float unRemainder = largeNumber - remainder;
        return (int) (unRemainder/number);
    }

    /**
     * Example: 7.3 to the nearest 2.5 gives 2.92, which rounds to 3, then 7.5, which rounds to 8.
     */
    public static int roundToNearest(float a, float roundTo){
        return Math.round((Math.round(a/roundTo))*roundTo);
    }
}
