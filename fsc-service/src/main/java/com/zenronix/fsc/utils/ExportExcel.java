package com.zenronix.fsc.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Simple .xlsx export: one sheet, a title row, then one row per element of a JSON array.
 */
public final class ExportExcel {

    private ExportExcel() {
    }

    /**
     * A workbook whose first row holds the titles and whose following rows hold, per element of the
     * JSON array, the values of the given fields (same order as the titles).
     */
    public static Workbook createWorkbook(String[] fields, String[] titles, String jsonArray) {
        Workbook wb = new XSSFWorkbook();
        Sheet sheet = wb.createSheet();
        Row head = sheet.createRow(0);
        for (int i = 0; i < titles.length; i++) {
            head.createCell(i).setCellValue(titles[i]);
        }
        JSONArray arr = jsonArray == null ? new JSONArray() : JSON.parseArray(jsonArray);
        for (int r = 0; r < arr.size(); r++) {
            JSONObject o = arr.getJSONObject(r);
            Row row = sheet.createRow(r + 1);
            for (int c = 0; c < fields.length; c++) {
                Object v = o == null ? null : o.get(fields[c]);
                row.createCell(c).setCellValue(v == null ? "" : String.valueOf(v));
            }
        }
        return wb;
    }

    /**
     * Merges, in the given column of the given sheet, each run of vertically adjacent data rows that
     * hold the same text.
     */
    public static void merge(Workbook workbook, int sheetIndex, int column) {
        Sheet sheet = workbook.getSheetAt(sheetIndex);
        int last = sheet.getLastRowNum();
        int start = 1;
        while (start <= last) {
            String v = text(sheet.getRow(start), column);
            int end = start;
            while (end + 1 <= last && v.equals(text(sheet.getRow(end + 1), column))) {
                end++;
            }
            if (end > start) {
                sheet.addMergedRegion(new CellRangeAddress(start, end, column, column));
            }
            start = end + 1;
        }
    }

    private static String text(Row row, int column) {
        if (row == null) {
            return "";
        }
        Cell cell = row.getCell(column);
        return cell == null ? "" : cell.toString();
    }

    /**
     * Writes the workbook to a new file in the temporary folder; returns its path.
     */
    public static String createExcel(Workbook workbook) {
        String path = System.getProperty("java.io.tmpdir") + java.io.File.separator + UUID.randomUUID() + ".xlsx";
        createExcelSetFileName(workbook, path);
        return path;
    }

    /**
     * Writes the workbook to the given file path.
     */
    public static void createExcelSetFileName(Workbook workbook, String filePath) {
        try (OutputStream out = new FileOutputStream(filePath)) {
            workbook.write(out);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + filePath, e);
        }
    }
}
