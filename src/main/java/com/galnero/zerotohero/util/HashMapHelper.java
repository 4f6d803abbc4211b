/*
 * Reads a LinkedHashMap's key or value by position in iteration order.
 */
package com.galnero.zerotohero.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class HashMapHelper {

    /**
     * Copies every key into a list on each call, so each lookup costs O(n). An index out of range
     * throws IndexOutOfBoundsException.
     */
    public static <K, V> K getKeyAt(LinkedHashMap<K, V> hashMap, int index) {
        return new ArrayList<K>(hashMap.keySet()).get(index);
    }

    public static <K, V> V getValueAt(LinkedHashMap<K, V> hashMap, int index) {
        return new ArrayList<V>(hashMap.values()).get(index);
    }

}
