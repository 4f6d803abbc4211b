/*
 * Shared divider constants, null-aware empty checks, two join variants and a case-insensitive
 * substring search.
 */
package com.galnero.zerotohero.util;

import java.util.List;

public class StringUtil {

    public static final String DEFAULT_DIVIDER = " ";
    public static final String ENTER_DIVIDER = "\n";
    public static final String DIVIDER_DOT = " • ";
    public static final String DIVIDER_NONE = "";
    public static final String DIVIDER_VERTICAL = " | ";
    public static final String EMPTY = "";

    public static boolean isEmpty(String string) {
        return string == null || "".equals(string);
    }

    public static String join(List<String> strings, String divider) {
        if (strings == null || strings.size() == 0)
            return "";

        // Builds by concatenation, so a null element appears as "null"; [a, b, c] with " • " gives
        // "a • b • c".
        String output = "";
        for (int i = 0; i < strings.size() - 1; i++) {
            output += strings.get(i) + divider;
        }
        return output + strings.get(strings.size() - 1);
    }

    public static String join(String divider, String... strings) {
        if (strings == null || strings.length == 0)
            return "";

        StringBuilder sb = new StringBuilder(strings[0]);
        for (int i = 1; i < strings.length; i++) {
            // Later nulls are skipped along with their divider, so (", ", a, null, b) gives "a,
            // b"; a null first element is not skipped and makes the StringBuilder constructor
            // throw.
            if (strings[i] != null) {
                sb.append(divider);
                sb.append(strings[i]);
            }
        }
        return sb.toString();
    }

    public static String safeString(String string) {
        return string == null ? EMPTY : string;
    }

    public static boolean containsIgnoreCase(String str, String substring) {
        int length = substring.length();
        if (length == 0)
            return true; // Empty string is contained

        char c1 = Character.toLowerCase(substring.charAt(0));
        char c2 = Character.toUpperCase(substring.charAt(0));

        // Scans starts from the last that fits down to 0, checking the first char in both cases
        // before the full regionMatches; a str shorter than substring returns false.
        for (int i = str.length() - length; i >= 0; i--) {
            char ch = str.charAt(i);

            if ((ch == c1 || ch == c2)
                    && str.regionMatches(true, i, substring, 0, length)) {
                return true;
            }
        }

        return false;
    }
}
