/*
 * Converts between a flat item index and a row-major grid column and row for a given column count.
 */
package com.galnero.zerotohero.ui.view.recyclerview;

@SuppressWarnings("WeakerAccess")
public class GridHelper {
    public static int getColumn(int position, int columnCount) {
        return position % columnCount;
    }

    public static int getRow(int position, int columnCount) {
        int col = getColumn(position, columnCount);
        // With 3 columns, position 7 gives column 1 and row 2, and getPosition(1, 2, 3) returns 7.
        // A columnCount of 0 throws ArithmeticException.
        return (position - col) / columnCount;
    }

    public  static int getPosition(int column, int row, int columnCount) {
        return row * columnCount + column;
    }
}
