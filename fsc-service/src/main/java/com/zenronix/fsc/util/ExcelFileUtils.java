/*
 * Opens an uploaded workbook once, as xls or xlsx, and reads its sheets as rows of cell text. The
 * constructor catches open failures and leaves the workbook null, so callers must check isReady
 * before getSheetCount, getSheetName or readRows, which would otherwise throw
 * NullPointerException. readRows records each visited cell's location in shared state so callers
 * can report where reading stopped, and close releases the workbook.
 */
package com.zenronix.fsc.util;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellReference;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 读取上传的Excel文件：按页读出每行各单元格的文本
 */
public class ExcelFileUtils {

    private static final Logger log = LoggerFactory.getLogger(ExcelFileUtils.class);

    private Workbook workbook;

    /**
     * Set before each cell is read, so if reading a cell throws, this still names that cell.
     */
    private String lastCellLocation = "";

    /**
     * @param is       文件内容
     * @param xlsxMode true为xlsx格式，false为xls格式
     */
    public ExcelFileUtils(InputStream is, boolean xlsxMode) {
        try {
            workbook = xlsxMode ? new XSSFWorkbook(is) : new HSSFWorkbook(is);
        } catch (IOException | RuntimeException e) {
            log.error("无法打开Excel文件", e);
            // A null workbook is what isReady reports as failure.
            workbook = null;
        }
    }

    public boolean isReady() {
        return workbook != null;
    }

    public int getSheetCount() {
        return workbook.getNumberOfSheets();
    }

    public String getSheetName(int sheetIndex) {
        return workbook.getSheetName(sheetIndex);
    }

    /**
     * 读出一页的行，每行为各列文本（空单元格为空串），行宽为该页最宽的一行
     *
     * @param sheetIndex 页序号
     * @param startRow   起始行（含）
     * @param endRow     结束行（含），-1为读到最后一行
     */
    public List<String[]> readRows(int sheetIndex, int startRow, int endRow) {
        Sheet sheet = workbook.getSheetAt(sheetIndex);
        // The end row is clamped to the sheet's last row: with endRow 10 and last row 5, reading
        // stops at 5.
        int last = endRow < 0 ? sheet.getLastRowNum() : Math.min(endRow, sheet.getLastRowNum());
        // First pass finds the widest row so every array has the same length; getLastCellNum is
        // one past the last cell index (a row ending at column E gives 5) and negative for a row
        // without cells, which max ignores.
        int width = 0;
        for (int r = startRow; r <= last; r++) {
            Row row = sheet.getRow(r);
            if (row != null) {
                width = Math.max(width, row.getLastCellNum());
            }
        }
        List<String[]> rows = new ArrayList<>();
        for (int r = startRow; r <= last; r++) {
            Row row = sheet.getRow(r);
            // A row missing from the sheet still yields an array of empty strings, so row
            // positions stay aligned.
            String[] values = new String[width];
            for (int c = 0; c < width; c++) {
                lastCellLocation = sheet.getSheetName() + "!" + new CellReference(r, c).formatAsString();
                values[c] = row == null ? "" : text(row.getCell(c));
            }
            rows.add(values);
        }
        return rows;
    }

    /**
     * 最近读到的单元格位置，如“结算单信息!B3”
     */
    public String getLastCellLocation() {
        return lastCellLocation;
    }

    public void close() {
        if (workbook != null) {
            try {
                workbook.close();
            } catch (IOException e) {
                log.warn("关闭Excel文件失败", e);
            }
        }
    }

    /**
     * 列名转序号：A为0，B为1，AA为26
     */
    public static int cellNameToIndex(String cellName) {
        return CellReference.convertColStringToIndex(cellName);
    }

    private static String text(Cell cell) {
        if (cell == null) {
            return "";
        }
        // Formula cells use their cached result; nothing is recalculated.
        CellType type = cell.getCellType() == CellType.FORMULA ? cell.getCachedFormulaResultType() : cell.getCellType();
        switch (type) {
            case NUMERIC:
                if (DateUtil.isCellDateFormatted(cell)) {
                    return new SimpleDateFormat("yyyy-MM-dd").format(cell.getDateCellValue());
                }
                // Trailing zeros are stripped and scientific notation avoided: 5.0 gives "5",
                // 1.2E10 gives "12000000000".
                return BigDecimal.valueOf(cell.getNumericCellValue()).stripTrailingZeros().toPlainString();
            case BOOLEAN:
                return String.valueOf(cell.getBooleanCellValue());
            case STRING:
                return cell.getStringCellValue().trim();
            // Blank and error cells give an empty string.
            default:
                return "";
        }
    }
}
