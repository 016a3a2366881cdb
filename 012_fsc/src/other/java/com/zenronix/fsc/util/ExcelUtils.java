/*
 * Builds streaming .xlsx workbooks from lists of maps, and reads the first sheet of uploaded .xls
 * or .xlsx files into rows of strings. createWorkbook makes one sheet. createHeadContent writes a
 * header row from the keys of the widest map, then createBodyContent writes each map as a row.
 * Both get the same flag, which adds a merged title row above and a merged total row below. On the
 * reading side, the file name suffix is checked, the matching POI workbook is opened, and every
 * cell becomes a trimmed string through getValue. Writing empties the caller's maps and list, so
 * that data can't be reused afterwards.
 */
package com.zenronix.fsc.util;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.streaming.SXSSFCell;
import org.apache.poi.xssf.streaming.SXSSFRow;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

public class ExcelUtils {
    private static final String FONT_NAME = "微软雅黑";
    public static final Logger logger = LoggerFactory.getLogger(ExcelUtils.class);

    // excel版本
    private static final String EXCEL_XLS = "xls";
    private static final String EXCEL_XLSX = "xlsx";

    // 设置标题单元格样式
    public static CellStyle setHeadCellStyle(SXSSFWorkbook workbook){
        // Makes a header style of 12-point black text on a solid pale blue fill, centred.
        // createHeadContent removes the fill again when no title row is written.
        CellStyle cellStyle = workbook.createCellStyle();
        Font font = workbook.createFont();
        font.setFontName(FONT_NAME); // 字体
        font.setFontHeightInPoints((short) 12);
        font.setColor(HSSFColor.HSSFColorPredefined.BLACK.getIndex());//颜色

        cellStyle.setFillForegroundColor(HSSFColor.HSSFColorPredefined.PALE_BLUE.getIndex()); // 背景色
        cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        cellStyle.setAlignment(HorizontalAlignment.CENTER);
        cellStyle.setFont(font);
        return cellStyle;
    }

    // 设置内容单元格样式
    public static CellStyle setBodyCellStyle(SXSSFWorkbook workbook){
        // Each call adds a new style and font to the workbook. The title and total rows also start
        // from a fresh copy made here, so their changes don't reach the shared body style.
        CellStyle cellStyle = workbook.createCellStyle();
        Font font = workbook.createFont();
        font.setFontName(FONT_NAME); // 字体
        font.setFontHeightInPoints((short) 12);
        font.setColor((short)0x7FFF);//颜色

        cellStyle.setAlignment(HorizontalAlignment.CENTER);
        cellStyle.setFont(font);
        return cellStyle;
    }

    // 生成excel标题内容
    public static void createHeadContent(SXSSFSheet sheet,CellStyle cellStyle,List<Map<String,Object>> mapList, boolean flag, SXSSFWorkbook workbook){
        if (mapList != null && mapList.size() > 0){
            // The widest map supplies the header keys. The comparison is strict, so on a tie the
            // later map wins: maps of sizes 3, 5 and 5 take their header from the third.
            Map<String,Object> map = new HashMap<>();

            // 防止数组越界（有多出字段，但是标题头只设置部分）
            for (Map<String,Object> mapOne : mapList){
                map = map.size() > mapOne.size() ? map : mapOne;
            }

            // With flag set, row 0 holds a bold title merged across columns 0 to 11 (A to L) and
            // the header goes in row 1. Otherwise the header sits in row 0.
            if (flag){
                CellStyle cellStyle1 = setBodyCellStyle(workbook);
                Font font = workbook.createFont();
                font.setBold(true);
                font.setFontName(FONT_NAME); // 字体
                font.setFontHeightInPoints((short) 12);
                font.setColor((short)0x7FFF);//颜色
                cellStyle1.setFont(font);

                SXSSFRow rowHerder = sheet.createRow(0);
                SXSSFCell cell = rowHerder.createCell(0);
                cell.setCellStyle(cellStyle1);

                sheet.addMergedRegion(new CellRangeAddress(0,0,0,11));
                cell.setCellValue("电子超市_商品清单");

                SXSSFRow row = sheet.createRow(1);
                // 设置标题头
                int i = 0;
                // Header cells follow the chosen map's key iteration order. createBodyContent
                // places values by position, not by key, so every body map must iterate its keys
                // in this same order for the columns to line up.
                for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); ){
                    String key = iterator.next();
                    SXSSFCell cell2 = row.createCell(i);
                    cell2.setCellStyle(cellStyle);
                    cell2.setCellValue(StringUtils.isBlank(key) ? "" : key);
                    i ++;
                }
            }else {
                // This changes the style object passed in, so every cell using it loses its fill.
                cellStyle.setFillPattern(FillPatternType.NO_FILL); // 去除背景填充
                SXSSFRow row = sheet.createRow(0);
                // 设置标题头
                int i = 0;
                for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); ){
                    String key = iterator.next();
                    SXSSFCell cell = row.createCell(i);
                    cell.setCellStyle(cellStyle);
                    cell.setCellValue(StringUtils.isBlank(key) ? "" : key);
                    i ++;
                }
            }

        }else {
            logger.error("数据为空");
        }
    }

    // 生成excel内容
    public static void createBodyContent(SXSSFSheet sheet,CellStyle cellStyle,List<Map<String,Object>> mapList, boolean flag, SXSSFWorkbook workbook, BigDecimal totalPrice){
        if (mapList != null && !mapList.isEmpty()){
            Map<String,Object> map = null;
            // j is the first body row: row 1 under a lone header, or row 2 under the title and
            // header.
            int j = 1;
            if (flag){
                j = 2;
            }
            for (int i = 0; i < mapList.size(); i++){
                map = mapList.get(i);
                SXSSFRow row = sheet.createRow(i + j);
                int m = 0;
                for(Map.Entry<String,Object> entry : map.entrySet()){
                    Object value = entry.getValue();
                    SXSSFCell cell = row.createCell(m);
                    // Every value is written as text via toString, so numbers and BigDecimal
                    // amounts become string cells, not numeric ones. A null value becomes an empty
                    // string.
                    cell.setCellValue(value == null ? "" : value.toString());
                    cell.setCellStyle(cellStyle);
                    m ++;
                }
                // Each map is emptied once it is written, and the list is emptied at the end, so
                // the caller's data is gone after this returns.
                map.clear();
            }

            if (flag){
                CellStyle cellStyle1 = setBodyCellStyle(workbook);
                cellStyle1.setAlignment(HorizontalAlignment.RIGHT);
                cellStyle1.setVerticalAlignment(VerticalAlignment.TOP);

                // The total row goes right after the last body row: with 3 maps the body fills
                // rows 2 to 4 and the total lands in row 5. mapList.size() is still intact here,
                // because so far only the maps, not the list, have been cleared. A null totalPrice
                // prints as "null".
                SXSSFRow rowTotal = sheet.createRow(mapList.size() + 2);
                SXSSFCell cellTotal = rowTotal.createCell(0);
                cellTotal.setCellStyle(cellStyle1);

                sheet.addMergedRegion(new CellRangeAddress(mapList.size() + 2,mapList.size() + 2,0,11));
                cellTotal.setCellValue("总价合计：" + totalPrice);
            }

            mapList.clear();
            mapList = null;
        }else {
            logger.error("数据为空");
        }
    }

    public static SXSSFWorkbook createWorkbook(List<Map<String,Object>> data, String title, boolean flag, BigDecimal totalPrice){
        // SXSSFWorkbook keeps only a window of recent rows in memory and flushes older ones out.
        // That is why rows are created strictly top-down and never revisited.
        SXSSFWorkbook workbook = new SXSSFWorkbook();
        SXSSFSheet sheet = workbook.createSheet(title);


        CellStyle headStyle = setHeadCellStyle(workbook);
        createHeadContent(sheet,headStyle,data,flag,workbook);


        CellStyle bodyStyle = setBodyCellStyle(workbook);
        createBodyContent(sheet,bodyStyle,data,flag,workbook, totalPrice);

        return workbook;
    }

    public static List<Map<String, String>> getExcelData(MultipartFile file) throws Exception {
        List<Map<String, String>> result = new ArrayList<>();
        List<String> title = new ArrayList<>();
        List<List<String>> list = new ArrayList<>();
        format(title, list, result);
        return result;
    }

    /**
     * Fills title from the first row whose first cell is non-empty, and appends each later such
     * row to data. Both lists belong to the caller and are only appended to.
     */
    public static void getExcelData(MultipartFile file, List<List<String>> data, List<String> title) throws Exception {
        checkExcelVaild(file);
        Workbook workbook = getWorkbok(file);
        int count = 0;
        Sheet sheet = workbook.getSheetAt(0);
        for (Row row : sheet) {
            List<String> c = new ArrayList<>();
            // getLastCellNum is one past the last cell's index. Missing cells before it become
            // empty strings, so each value keeps its column position.
            int end = row.getLastCellNum();
            // A row whose first cell is empty is skipped entirely, and it doesn't count toward the
            // header row. A missing first cell counts as empty.
            if(row.getCell(0) == null || "".equals(row.getCell(0).toString())){
                continue;
            }
            for (int i = 0; i < end; i++) {
                Cell cell = row.getCell(i);
                if (cell == null) {
                    if (count == 0) {
                        title.add("");
                    } else {
                        c.add("");
                    }
                } else {
                    Object obj = getValue(cell);
                    // count is 0 only while the header row is read. That row goes to title and
                    // leaves c empty, which keeps it out of data.
                    if (count == 0) {
                        title.add(String.valueOf(obj).trim());
                    }
                    if (count >= 1) {
                        c.add(String.valueOf(obj).trim());
                    }
                }
            }
            count++;
            if (c.size()>0) {
                data.add(c);
            }
        }
    }

    public static List<List<String>> getExcelData(MultipartFile file,Integer startIndex) throws Exception {
        List<List<String>> data=new ArrayList<>();
        checkExcelVaild(file);
        Workbook workbook = getWorkbok(file);
        Sheet sheet = workbook.getSheetAt(0);

        // startIndex is a zero-based row index and is unboxed here, so a null value throws
        // NullPointerException.
        for (int i = startIndex; i <= sheet.getPhysicalNumberOfRows(); i++) {
            // Rows that are absent from the file come back null and are skipped.
            Row row=sheet.getRow(i);
            List<String> c = new ArrayList<>();
            if(row!=null){
                int end = row.getLastCellNum();
                // A row is skipped when both columns 1 and 2 render as empty; a missing cell counts
                // as empty.
                if((row.getCell(1) == null || "".equals(row.getCell(1).toString())) && (row.getCell(2) == null || "".equals(row.getCell(2).toString()))){
                    continue;
                }
                for (int j = 0; j < end; j++) {
                    Cell cell = row.getCell(j);
                    if (cell == null) {
                        c.add("");
                    }else{
                        Object obj = getValue(cell);
                        c.add(String.valueOf(obj).trim());
                    }
                }
                if (c.size()>0) {
                    data.add(c);
                }
            }

        }

        return data;
    }

    /**
     * Pairs each row with the titles by position. Titles [A, B, C] and row [1, 2] give {A=1, B=2,
     * C=""}. Values beyond the last title are dropped, and a repeated title keeps its first column
     * slot but takes the later value.
     */
    private static void format (List<String> title, List<List<String>> lists, List<Map<String, String>> result){
        for(List<String> list : lists){
            Map<String, String> map = new LinkedHashMap<>();
            for (int i=0;i<title.size();i++){
                String s=title.get(i);
                if(i<list.size()){
                    map.put(s,list.get(i));
                }else {
                    map.put(s,"");
                }
            }
            result.add(map);
        }
    }
    private static Workbook getWorkbok(MultipartFile file) throws IOException {
        Workbook wb = null;
        // The suffix test is case-sensitive, and the whole stream is read into memory. Any other
        // name leaves wb null; checkExcelVaild is called before this to rule that case out.
        if (file.getOriginalFilename().endsWith(EXCEL_XLS)) { // Excel 2003
            wb = new HSSFWorkbook(file.getInputStream());
        } else if (file.getOriginalFilename().endsWith(EXCEL_XLSX)) { // Excel 2007/2010
            wb = new XSSFWorkbook(file.getInputStream());
        }
        return wb;
    }

    private static void checkExcelVaild(MultipartFile file) throws Exception {
        // Only the file name is examined, not the content, so a renamed file passes here and fails
        // later when POI parses it.
        if (!(file.getOriginalFilename().endsWith(EXCEL_XLS) || file.getOriginalFilename().endsWith(EXCEL_XLSX))) {
            throw new Exception("文件不是Excel");
        }
    }

    /**
     * Formula cells use their cached result. Blank cells fall to default and return null, which
     * callers turn into the string "null" via String.valueOf.
     */
    private static Object getValue(Cell cell){
        Object obj = null;
        switch (cell.getCellType()){
            case BOOLEAN:
                obj = cell.getBooleanCellValue();
                break;
            case ERROR:
                // Error cells yield the byte error code, not its display text.
                obj = cell.getErrorCellValue();
                break;
            // Numeric cells, dates included, come back as Double, so a cell holding 42 reads as
            // "42.0" once callers apply String.valueOf.
            case NUMERIC:
                obj = cell.getNumericCellValue();
                break;
            case STRING:
                obj = cell.getStringCellValue();
                break;
            case FORMULA:
                switch (cell.getCachedFormulaResultType()){
                    case BOOLEAN:
                        obj = cell.getBooleanCellValue();
                        break;
                    case ERROR:
                        obj = cell.getErrorCellValue();
                        break;
                    case NUMERIC:
                        obj = cell.getNumericCellValue();
                        break;
                    case STRING:
                        obj = cell.getStringCellValue();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        return obj;
    }

}
