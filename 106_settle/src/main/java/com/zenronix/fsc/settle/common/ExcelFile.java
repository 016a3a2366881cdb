package com.zenronix.fsc.settle.common;

/**
 * Excel sheet helpers.
 */
public final class ExcelFile {

    private ExcelFile() {
    }

    /**
     * The 0-based column index of a column name: "A" -> 0, "Z" -> 25, "AA" -> 26.
     */
    public static int cellNameToIndex(String cellName) {
        if (cellName == null || cellName.trim().isEmpty()) {
            throw new IllegalArgumentException("列名为空");
        }
        int index = 0;
        for (char c : cellName.trim().toUpperCase().toCharArray()) {
            if (c < 'A' || c > 'Z') {
                throw new IllegalArgumentException("列名错误: " + cellName);
            }
            index = index * 26 + (c - 'A' + 1);
        }
        return index - 1;
    }

    private Boolean ready;
}
