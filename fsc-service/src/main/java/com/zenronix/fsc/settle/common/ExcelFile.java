package com.zenronix.fsc.settle.common;

import java.io.InputStream;

import com.zenronix.fsc.util.ExcelFileUtils;

/**
 * Excel sheet helpers for the settle imports: an uploaded workbook read row by row (the reading
 * is ExcelFileUtils'), and column-name arithmetic.
 */
public class ExcelFile extends ExcelFileUtils {

    /**
     * @param is      the file's content
     * @param isE2007 true for xlsx, false for the older xls format
     */
    public ExcelFile(InputStream is, boolean isE2007) {
        super(is, isE2007);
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
}
