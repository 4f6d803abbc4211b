/*
 * Parses a decimal integer string and returns 0 when parsing fails.
 */
package com.galnero.zerotohero.util;

public class IntegerHelper {

    /**
     * Any exception, including on null or non-numeric text, gives 0. So a failure cannot be told
     * apart from a real "0".
     */
    public static int valueOf(String string){
        int value = 0;
        try {
            value = Integer.valueOf(string);
        }catch (Exception e){}

        return value;
    }


}
