/*
 * Reads the first sheet of an uploaded .xls or .xlsx file into string rows or title-keyed maps,
 * and writes lists of maps into a streaming SXSSF workbook. Every reader calls checkExcelVaild and
 * getWorkbok, which pick the HSSF or XSSF reader by filename suffix. Most readers convert cells
 * through getValue, which yields only booleans, error codes, doubles or strings. On the write
 * side, createWorkbook writes the header first and then the body, and body writing clears each row
 * map and the list itself, so the caller's data is empty afterward. A flag switches between a
 * titled list, with a merged banner and a total line, and a plain table.
 */
package com.zenronix.fsc.util;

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

import java.io.IOException;
public class ExcelUtils {

    private static final String FONT_NAME = "微软雅黑";

    public static final Logger logger = LoggerFactory.getLogger(ExcelUtils.class);
    /**
     * 标题行样式
     *
     * @param workbook
     * @return
     */
    public static CellStyle setHeadCellStyle(SXSSFWorkbook workbook) {

        //设置表头样式
        CellStyle cellStyle = workbook.createCellStyle();
        //设置字体
        Font font = workbook.createFont();
        font.setFontName(ExcelUtils.FONT_NAME);
        //设置字体大小
        font.setFontHeightInPoints((short) 12 );
        //设置字体颜色
        font.setColor(HSSFColor.HSSFColorPredefined.BLACK.getIndex());
        //设置背景颜色
        cellStyle.setFillForegroundColor(HSSFColor.HSSFColorPredefined.PALE_BLUE.getIndex());
        //填充
        cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        //居中
        cellStyle.setAlignment(HorizontalAlignment.CENTER);
        cellStyle.setFont(font);
        return cellStyle;
    }

    /**
     * 内容行样式
     *
     * @param workbook
     * @return
     */
    public static CellStyle setBodyCellStyle(SXSSFWorkbook workbook) {
        //设置内容行样式
        CellStyle cellStyle = workbook.createCellStyle();

        Font font = workbook.createFont();
        font.setFontName(ExcelUtils.FONT_NAME);
        //设置字体大小
        font.setFontHeightInPoints((short) 12);
        //设置字体颜色
        font.setColor(Font.COLOR_NORMAL);
        cellStyle.setAlignment(HorizontalAlignment.CENTER);
        cellStyle.setFont(font);
        return cellStyle;
    }

    /**
     * 创建头行
     *
     * @param sheet     当前sheet
     * @param cellStyle
     * @param mapList
     */
    public static void createHeadContent(SXSSFSheet sheet, CellStyle cellStyle, List<Map<String, Object>> mapList, boolean flag, SXSSFWorkbook workbook) {
        // The header comes from whichever map has the most keys. On a tie the later map wins
        // because the comparison is strict. Header order is that map's key iteration order, while
        // each body row uses its own map's order, so columns line up only when the maps iterate
        // their keys the same way.
        if (mapList != null && mapList.size()>0) {
            Map<String, Object> map = new HashMap<>();
            for (Map<String, Object> aMapList : mapList) {
                map = map.size() > aMapList.size() ? map : aMapList;
            }
           // In list mode, row 0 is a bold banner merged over columns 0 to 11, and the keys go in
           // row 1.
           if(flag){   //商品清单
               CellStyle headStyle2 = setBodyCellStyle (workbook);
               Font font = workbook.createFont();
               font.setBold(true);
               font.setFontName(ExcelUtils.FONT_NAME);
               //设置字体大小
               font.setFontHeightInPoints((short) 12);
               //设置字体颜色
               font.setColor(Font.COLOR_NORMAL);
               headStyle2.setFont(font);
               SXSSFRow rowHerder = sheet.createRow(0);
               SXSSFCell cell  = rowHerder.createCell(0);
               cell.setCellStyle(headStyle2);
               sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, 11));  //合并首行单元格
               cell.setCellValue("电子超市_商品清单");
               SXSSFRow row2 = sheet.createRow(1);
               Set<String> keySet = map.keySet();
               Iterator<String> iterator = keySet.iterator();
               int col = 0;
               while (iterator.hasNext()) {
                   String key = iterator.next();
                   SXSSFCell cell2 = row2.createCell(col);
                   cell2.setCellStyle(cellStyle);
                   cell2.setCellValue(StringUtils.isBlank(key) ? "" : key);
                   col++;
               }
           }else { //其它的错误清单
               // Plain mode turns off the pale blue fill set by setHeadCellStyle, and the keys go
               // in row 0. The style object is shared, so every header cell is unfilled.
               cellStyle.setFillPattern(FillPatternType.NO_FILL);
               SXSSFRow row = sheet.createRow(0);
               Set<String> keySet = map.keySet();
               Iterator<String> iterator = keySet.iterator();
               int col = 0;
               while (iterator.hasNext()) {
                   String key = iterator.next();
                   SXSSFCell cell = row.createCell(col);
                   cell.setCellStyle(cellStyle);
                   cell.setCellValue(StringUtils.isBlank(key) ? "" : key);
                   col++;
               }
           }
        } else {
            logger.error("数据为空");
        }
    }

    /**
     * 创建内容行
     *
     * @param sheet
     * @param cellStyle
     * @param mapList
     */
    public static void createBodyContent(SXSSFSheet sheet, CellStyle cellStyle, List<Map<String, Object>> mapList,boolean flag,SXSSFWorkbook workbook,BigDecimal totalPrice) {

        if (mapList != null && !mapList.isEmpty()) {
            // Body rows start at row 1 for the error list and at row 2 in list mode.
            Map<String, Object> map = null;
            int j = 1;
            if (flag) {
                j = 2;
            }
            // Body row i is written at sheet row i + j. In list mode, three maps fill rows 2 to 4.
            for (int i = 0; i < mapList.size(); i++) {
                map = mapList.get(i);
                SXSSFRow row = sheet.createRow(i + j);
                Set<String> keySet = map.keySet();
                Iterator<String> iterator = keySet.iterator();
                int col = 0;
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object object = map.get(key);
                    SXSSFCell cell  = row.createCell(col);
                    // Null values become empty cells. Other values are written as their toString
                    // text, so numbers land as text cells.
                    cell.setCellValue(object == null ? "" : object.toString());
                    cell.setCellStyle(cellStyle);
                    col++;
                }
                // Each map is cleared after its row is written, which empties the caller's maps.
                map.clear();
            }
            if(flag){

                CellStyle headStyle2 = setBodyCellStyle (workbook);
                headStyle2.setAlignment(HorizontalAlignment.RIGHT);
                headStyle2.setVerticalAlignment(VerticalAlignment.TOP);
                // The total line sits right after the last body row. With 3 maps the body ends at
                // row 4, and the total goes in row 5, merged over columns 0 to 11. A null
                // totalPrice prints as "null".
                SXSSFRow row2 = sheet.createRow(mapList.size()+2);
                SXSSFCell cell2  = row2.createCell(0);
                cell2.setCellStyle(headStyle2);
                sheet.addMergedRegion(new CellRangeAddress(mapList.size()+2, mapList.size()+2, 0, 11));
                cell2.setCellValue("总价合计："+totalPrice);
            }
            // The caller's list is emptied as well.
            mapList.clear();
            mapList = null;
        } else {
            logger.error("数据为空");
        }
    }

    /**
     * 创建workbook对象
     *
     * @return
     */
    public static SXSSFWorkbook createWorkbook(List<Map<String, Object>> data, String name,boolean flag,BigDecimal totalPrice) {


        //创建workbook对象
        SXSSFWorkbook workbook = new SXSSFWorkbook();
        //创建sheet
        SXSSFSheet sheet = workbook.createSheet(name);
        //创建CellStyle
        CellStyle headStyle = ExcelUtils.setHeadCellStyle(workbook);
        // The header must be written before the body, because the body clears the maps the header
        // reads its keys from.
        ExcelUtils.createHeadContent(sheet, headStyle, data,flag,workbook);
        //创建CellStyle
        CellStyle bodyStyle = ExcelUtils.setBodyCellStyle(workbook);
        ExcelUtils.createBodyContent(sheet, bodyStyle, data,flag,workbook,totalPrice);
        return workbook;
    }


    /**
     * 读取excel文件
     *
     * @param file
     * @return
     */
    public static List<Map<String, String>> getExcelData(MultipartFile file) throws Exception {
        // Combines the list reader with format, giving one LinkedHashMap per data row keyed by the
        // title texts.
        List<Map<String, String>> result = new ArrayList<>();
        List<String> title = new ArrayList<>();
        List<List<String>> list = new ArrayList<>();
        getExcelData(file, list, title);
        format(title, list, result);
        return result;
    }






    /**
     * 读取Excel
     *
     * @param file
     * @return
     * @throws Exception
     */
    public static void getExcelData(MultipartFile file, List<List<String>> data, List<String> title) throws Exception {
        // The first row counted fills title, and later rows fill data. A row whose first cell
        // exists but is empty is skipped before count advances, so the title is the first row not
        // skipped that way.
        checkExcelVaild(file);
        Workbook workbook = ExcelUtils.getWorkbok(file);
        int count = 0;
        Sheet sheet = workbook.getSheetAt(0);

        for (Row row : sheet) {
            List<String> c = new ArrayList<>();
            int end = row.getLastCellNum();

            if(row.getCell(0) != null && "".equals(row.getCell(0).toString() )){
                continue;
            }
            for (int i = 0; i < end; i++) {
                Cell cell = row.getCell(i);
                if (cell == null) {
                    c.add("");
                } else {
                    Object obj = getValue(cell);
                    // Values pass through getValue, so a numeric 12 reads as "12.0" and a blank or
                    // formula cell reads as "null".
                    if (count == 0) {
                        title.add(String.valueOf(obj).trim());
                    } else if (count >= 1) {
                        c.add(String.valueOf(obj).trim());
                    }
                }
            }
            count++;
            if(c.size()>0){
                data.add(c);
            }

        }
    }

    /**
     * 从startIndex行开始读取Excel，第二、三列都为空的行跳过
     *
     * @param file
     * @return
     * @throws Exception
     */
    public static List<List<String>> getExcelData(MultipartFile file, Integer startIndex) throws Exception {
        List<List<String>> data = new ArrayList<>();
        checkExcelVaild(file);
        Workbook workbook = ExcelUtils.getWorkbok(file);
        Sheet sheet = workbook.getSheetAt(0);
        // Rows run from startIndex to getLastRowNum inclusive, and missing rows are skipped.
        // startIndex is unboxed here, so it must not be null.
        for (int i = startIndex; i <= sheet.getLastRowNum(); i++) {
            Row row = sheet.getRow(i);
            List<String> c = new ArrayList<>();
            if (row != null) {
                int end = row.getLastCellNum();
                // Rows where columns 1 and 2 are both missing or empty are skipped, whatever
                // column 0 holds.
                if((row.getCell(1) == null || "".equals(row.getCell(1).toString())) && (row.getCell(2) == null || "".equals(row.getCell(2).toString())) ){
                    continue;
                }
                for (int j = 0; j < end; j++) {
                    Cell cell = row.getCell(j);
                    if (cell == null) {
                        c.add("");
                    } else {
                        Object obj = ExcelUtils.getValue(cell);
                        c.add(String.valueOf(obj).trim());
                    }
                }
                if(c.size()>0){
                    data.add(c);
                }
            }
        }
        return data;
    }

    /**
     * Pairs each row with title by index. A short row is padded with "", cells past the last title
     * are dropped, and a repeated title keeps the value of its last column. Example: title [a,b]
     * and row [1] give {a=1, b=}.
     */
    private static void format(List<String> title, List<List<String>> lists, List<Map<String, String>> result) {
        for (List<String> list : lists) {
            Map<String, String> map = new LinkedHashMap<>();
            for (int i = 0; i < title.size(); i++) {
                String s = title.get(i);
                if (i < list.size()) {
                    map.put(s, list.get(i));
                } else {
                    map.put(s, "");
                }
            }
            result.add(map);
        }
    }

    /**
     * The reader is chosen by filename suffix only. Names ending in xls open as HSSF and names
     * ending in xlsx as XSSF, and the content is not inspected before the constructor reads the
     * stream.
     */
    public static Workbook getWorkbok(MultipartFile file) throws Exception {
        Workbook wb = null;
        if (file.getOriginalFilename().endsWith(EXCEL_XLS) || file.getOriginalFilename().endsWith(EXCEL_XLSX)) {
            if (file.getOriginalFilename().endsWith(EXCEL_XLS)) {
                wb = new HSSFWorkbook(file.getInputStream());
            } else {
                wb = new XSSFWorkbook(file.getInputStream());
            }
        } else {
            throw new Exception("文件不是Excel");
        }
        return wb;
    }

    /**
     * Uses the same suffix test as getWorkbok and throws a plain Exception for any other name.
     */
    public static void checkExcelVaild(MultipartFile file) throws Exception {
        if (file.getOriginalFilename().endsWith(EXCEL_XLS) || file.getOriginalFilename().endsWith(EXCEL_XLSX)) {
        } else {
            throw new Exception("文件不是Excel");
        }

    }

    private static final String EXCEL_XLS = "xls"; //2003版本excel
    private static final String EXCEL_XLSX = "xlsx"; //2007版本及更高版本

    /**
     * BOOLEAN gives a Boolean, ERROR the byte error code, NUMERIC a Double (date cells included),
     * and STRING the text. BLANK, FORMULA and any other type give null.
     */
    public static Object getValue(Cell cell) {
        Object obj = null;
        switch (cell.getCellTypeEnum()) {
            case BOOLEAN:
                obj = cell.getBooleanCellValue();
                break;
            case ERROR:
                obj = cell.getErrorCellValue();
                break;
            case NUMERIC:
                obj=cell.getNumericCellValue();
                break;
            case STRING:
                obj = cell.getStringCellValue();
                break;
            default:
                break;
        }
        return obj;
    }

    /**
     * Reads the first sheet of an uploaded Excel file from row startIndex (0-based) on, for imports:
     * every cell as the text the sheet shows (so long numbers such as serial numbers are not turned
     * into 1.2E10), trimmed; rows that are missing or have only empty cells are skipped.
     */
    public static List<List<String>> getExcelDataImport(MultipartFile file, Integer startIndex) throws Exception {
        List<List<String>> data = new ArrayList<>();
        checkExcelVaild(file);
        Workbook workbook = ExcelUtils.getWorkbok(file);
        Sheet sheet = workbook.getSheetAt(0);
        // DataFormatter renders each cell as the sheet shows it, applying the cell's number
        // format, so 12 stays "12" and long numbers keep their digits.
        org.apache.poi.ss.usermodel.DataFormatter formatter = new org.apache.poi.ss.usermodel.DataFormatter();
        // A null startIndex starts from row 0.
        int first = startIndex == null ? 0 : startIndex;
        for (int i = first; i <= sheet.getLastRowNum(); i++) {
            Row row = sheet.getRow(i);
            if (row == null) {
                continue;
            }
            List<String> c = new ArrayList<>();
            boolean empty = true;
            // getLastCellNum is -1 for a row with no cells, so such a row adds nothing and stays
            // empty. Empty cells inside the range stay in c, so kept rows can differ in length.
            for (int j = 0; j < row.getLastCellNum(); j++) {
                Cell cell = row.getCell(j);
                String text = cell == null ? "" : formatter.formatCellValue(cell).trim();
                if (!text.isEmpty()) {
                    empty = false;
                }
                c.add(text);
            }
            // A row is kept when at least one cell shows non-empty text after trimming.
            if (!empty) {
                data.add(c);
            }
        }
        return data;
    }
}
