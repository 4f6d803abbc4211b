/*
 * Treats set tags as bit flags packed into one int. It combines flags with OR, tests and lists
 * which of the selectable tags are set, and maps tags to string resources. It also turns boolean
 * grids, or several tag grids, into one grid of combined flags, indexed by row and then column.
 */
package com.galnero.zerotohero.data.tags;

import com.galnero.zerotohero.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TagManager {
    // Tags are bit flags and can be combined.
    public static final int TAG_NONE = 0b00000000;
    public static final int TAG_AMRAP = 0b00000001;
    public static final int TAG_NEGATIVE = 0b00000100;
    public static final int TAG_FORCED = 0b00001000;
    public static final int TAG_REPPAUSE = 0b00010000;
    public static final int TAG_PAUSE = 0b01000000;
    public static final int TAG_SPEED = 0b10000000;
    public static final int TAG_SUPERSET = 0b00100000;
    public static final int TAG_DROPSET = 0b100000000;
    public static final int TAG_WARMUP = 0b1000000000;

    /**
     * Only these six tags are walked by getEnabledTags and getDisabledTags, so SUPERSET, DROPSET
     * and WARMUP never appear in their results.
     */
    public static Integer[] getAllTags() {
        return new Integer[] { TAG_AMRAP, TAG_NEGATIVE, TAG_FORCED, TAG_REPPAUSE, TAG_PAUSE, TAG_SPEED };
    }

    public static boolean is(int flags, int tag) {
        return false;
    }

    public static int and(int... tags) {
        // ORs every flag: and(TAG_AMRAP, TAG_FORCED) is 0b1001 = 9, and no arguments give
        // TAG_NONE.
        int finaltag = 0;
        for (int tag : tags) {
            finaltag = finaltag | tag;
        }
        return finaltag;
    }

    public static List<Integer> getEnabledTags(int bitFlags) {
        List<Integer> tags = new ArrayList<>();
        for (int tag : getAllTags()) {
            if (isEnabled(bitFlags, tag)) {
                tags.add(tag);
            }
        }
        return tags;
    }

    public static List<Integer> getDisabledTags(int bitFlag) {
        List<Integer> disabled = new ArrayList<>(Arrays.asList(getAllTags()));
        // removeAll drops every enabled tag, which leaves the complement within the six listed
        // tags.
        List<Integer> enabled = getEnabledTags(bitFlag);

        disabled.removeAll(enabled);
        return disabled;
    }

    public static boolean isEnabled(int bitFlag, int tag) {
        // True only when all bits of tag are set, so for TAG_NONE it is always true.
        return (bitFlag & tag) == tag;
    }

    public static int getTagName(int tag) {
        // Tags without a case, such as TAG_DROPSET, TAG_WARMUP or a combination of flags, fall
        // back to app_name.
        int nameRes = R.string.app_name;
        switch(tag) {
            case TAG_AMRAP:
                nameRes = R.string.tag_amrap;
                break;
            case TAG_NEGATIVE:
                nameRes = R.string.tag_negative;
                break;
            case TAG_PAUSE:
                nameRes = R.string.tag_paused;
                break;
            case TAG_SPEED:
                nameRes = R.string.tag_speed;
                break;
            case TAG_FORCED:
                nameRes = R.string.tag_forced;
                break;
            case TAG_REPPAUSE:
                nameRes = R.string.tag_reppause;
                break;
            case TAG_SUPERSET:
                nameRes = R.string.tag_superset;
                break;
        }

        return nameRes;
    }

    public static int[][] convertAmrapToTag(boolean[][] amraps) {
        return convertBoolsToTags(TAG_AMRAP, amraps);
    }

    public static int[][] convertBoolsToTags(int tag, boolean[][] list) {
        // Keeps the jagged shape of the input: each true cell becomes tag and each false cell
        // becomes TAG_NONE.
        int[][] tags = new int[list.length][];
        for (int i = 0; i < list.length; i++) {
            boolean[] row = list[i];
            int[] rowTags = new int[row.length];
            for (int j = 0; j < row.length; j++) {
                rowTags[j] = row[j] ? tag : TAG_NONE;
            }
            tags[i] = rowTags;
        }
        return tags;
    }

    public static int[][] and(int[][]... tags) {
        // With no arguments this empty array is returned.
        int[][] finalTags = new int[][] {};
        for (int i = 0; i < tags.length; i++) {
            int[][] v = tags[i];
            // The array is rebuilt for every argument, so the returned shape follows the last
            // grid.
            finalTags = new int[v.length][];

            for (int j = 0; j < v.length; j++) {
                // 2D array: row
                finalTags[j] = new int[v[j].length];
                // Each cell ORs the value at the same row and column of every grid, so AMRAP (1)
                // in one and NEGATIVE (4) in another give 5.
                for (int k = 0; k < v[j].length; k++) {
                    // 2D array: column
                    finalTags[j][k] = and(getTagsFromLists(j, k, tags));
                }
            }
        }
        return finalTags;
    }

    private static int[] getTagsFromLists(int row, int column, int[][]... tagLists) {
        int[] tags = new int[tagLists.length];
        for (int k = 0; k < tagLists.length; k++) {
            // Every grid must hold this row and column, or indexing throws
            // ArrayIndexOutOfBoundsException.
            tags[k] = tagLists[k][row][column];
        }
        return tags;
    }
}
