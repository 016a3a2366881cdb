/*
 * Builds streaming SXSSF workbooks from lists of maps and parses uploaded xls or xlsx files back
 * into lists of maps. For export, a sheet gets a header row built from the keys of the widest map,
 * then one body row per map built from its values. The header step must run first, because the
 * body step clears every map and the list itself. For import, getExcelDate checks the file name,
 * reads the first sheet, and takes its first non-blank row as titles and the rest as data; format
 * then pairs each data row with the titles.
 */
package com.zenronix.fsc.common.util;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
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
import org.apache.poi.ss.usermodel.CellType;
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

    /**
     * 设置标题样式
     */
    public static CellStyle setHeadCellStyle(SXSSFWorkbook workbook) {

        // Header style: 12-point black font on a solid pale-blue fill, centred; createHeadContent
        // with flag false later removes the fill from this same object.
        CellStyle cellStyle = workbook.createCellStyle();
        Font font = workbook.createFont();
        font.setFontName(FONT_NAME);
        font.setFontHeightInPoints((short) 12);
        font.setColor(HSSFColor.HSSFColorPredefined.BLACK.getIndex());
        cellStyle.setFillForegroundColor(HSSFColor.HSSFColorPredefined.PALE_BLUE.getIndex());
        cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        cellStyle.setAlignment(HorizontalAlignment.CENTER);
        cellStyle.setFont(font);
        return cellStyle;
    }

    /**
     * 设置主体样式
     */
    public static CellStyle setBodyCellStyle(SXSSFWorkbook workbook) {

        // Body style has no fill, only the font and horizontal centring; the title and total rows
        // start from fresh calls to this method, so changes here reach them too.
        CellStyle cellStyle = workbook.createCellStyle();
        Font font = workbook.createFont();
        font.setFontName(FONT_NAME);
        font.setFontHeightInPoints((short) 12);
        font.setColor((short)32767);
        cellStyle.setAlignment(HorizontalAlignment.CENTER);
        cellStyle.setFont(font);
        return cellStyle;

    }

    // 创建标题
    @SuppressWarnings("unchecked")
    public static void createHeadContent(SXSSFSheet sheet, CellStyle cellStyle,
                                         List<Map<String, Object>> mapList,boolean flag,SXSSFWorkbook workbook) {

        // A null or empty list writes nothing and only logs an error, leaving the sheet without a
        // header.
        if (mapList != null && mapList.size() > 0) {

            /** 取字段最多的一行作为标题内容 **/
            Map<String, Object> map = new HashMap<String, Object>();
            // The ternary keeps the current map only when it is strictly larger, so on a tie the
            // later map wins; e.g. sizes 3, 5, 5 pick the third map. Header columns follow that
            // map's key iteration order, and body rows must iterate their keys in the same order
            // for the columns to line up.
            for (Map<String, Object> aMapList : mapList) {
                map = map.size() > aMapList.size() ? map : aMapList;
            }

            // With flag set, row 0 holds a bold title merged across columns 0 to 11 and the field
            // names move to row 1; createBodyContent offsets its rows to match.
            if (flag) {

                CellStyle headStyle2 = setBodyCellStyle(workbook);
                Font font = workbook.createFont();
                font.setBold(true);
                font.setFontName(FONT_NAME);
                font.setFontHeightInPoints((short) 12);
                font.setColor((short) 32767);
                headStyle2.setFont(font);
                //创建标题
                SXSSFRow rowHerder = sheet.createRow(0);
                SXSSFCell cell = rowHerder.createCell(0);
                cell.setCellStyle(headStyle2);
                sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, 11));
                cell.setCellValue("电子超市_商品清单");

                // 创建填充字段
                SXSSFRow row2 = sheet.createRow(1);
                Set<String> keySet = map.keySet();
                Iterator<String> iterator = keySet.iterator();
                int col = 0;
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    SXSSFCell cell2 = row2.createCell(col);
                    cell2.setCellStyle(cellStyle);
                    // Blank keys become empty header cells rather than being skipped, so column
                    // positions stay aligned with the body.
                    cell2.setCellValue(StringUtils.isBlank(key) ? "" : key);
                    col++;
                }

            } else {

                // This changes the style object passed in, so any other cell sharing that
                // CellStyle loses its fill too.
                cellStyle.setFillPattern(FillPatternType.NO_FILL);
                // 创建填充字段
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

    // 创建内容
    @SuppressWarnings("unchecked")
    public static void createBodyContent(SXSSFSheet sheet, CellStyle cellStyle,
                                   List<Map<String, Object>> mapList,boolean flag,SXSSFWorkbook workbook,BigDecimal totalPrice) {

        if (mapList != null && ! mapList.isEmpty()) {

            String key = null;
            Object object = null;
            Map<String, Object> map = null;
            // First body row index: 1 after the plain header, 2 after the title row and field-name
            // row.
            int j = 1;
            if (flag) {
                j = 2;
            }

            for (int i = 0; i < mapList.size(); i++) {
                map = mapList.get(i);
                // Each map's values are written in its own key order as text via toString, with
                // null as an empty string, so numbers land as string cells.
                SXSSFRow row = sheet.createRow(i + j);
                Set<String> keySet = map.keySet();
                Iterator<String> iterator = keySet.iterator();
                int col = 0;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    object = map.get(key);
                    SXSSFCell cell = row.createCell(col);
                    cell.setCellValue(object == null ? "" : object.toString());
                    cell.setCellStyle(cellStyle);
                    col++;
                }
                // Clearing each map and then the list empties the caller's data, so the header
                // must already be built and the list cannot be reused after this call.
                map.clear();
            }

            if (flag) {
                CellStyle headStyle2 = setBodyCellStyle(workbook);
                headStyle2.setAlignment(HorizontalAlignment.RIGHT);
                headStyle2.setVerticalAlignment(VerticalAlignment.TOP);
                // Data fills rows 2 to size+1, so the total goes right below; e.g. 3 maps fill
                // rows 2, 3 and 4, and the total sits in row 5, merged over columns 0 to 11 and
                // aligned right and top.
                SXSSFRow row2 = sheet.createRow(mapList.size() + 2);
                SXSSFCell cell2 = row2.createCell(0);
                cell2.setCellStyle(headStyle2);
                sheet.addMergedRegion(new CellRangeAddress(mapList.size() + 2, mapList.size() + 2, 0, 11));
                cell2.setCellValue("总价合计：" +  totalPrice);
            }

            mapList.clear();
            mapList = null;

        } else {
            logger.error("数据为空");
        }
    }

    // 创建Excel
    @SuppressWarnings("unchecked")
    public static SXSSFWorkbook agrskucreateWorkbook(List<Map<String, Object>> data,String name) {

        // 创建Excel
        SXSSFWorkbook workbook = new SXSSFWorkbook();
        // 创建sheet
        SXSSFSheet sheet = workbook.createSheet(name);

        // 创建标题样式
        CellStyle headStyle = setHeadCellStyle(workbook);
        // 创建标题内容
        createHeadContent(sheet, headStyle, data,false,workbook);

        // 创建主体样式
        CellStyle bodyStyle = setBodyCellStyle(workbook);
        // 创建主体内容
        agrSkucreateBodyContent(sheet, bodyStyle, data);
        // The result has field names in row 0 with no fill and data from row 1, with no title row
        // and no total row.
        return workbook;
    }


    // 创建内容
    @SuppressWarnings("unchecked")
    public static void agrSkucreateBodyContent(SXSSFSheet sheet, CellStyle cellStyle,
                                          List<Map<String, Object>> mapList) {

        if (mapList != null && ! mapList.isEmpty()) {

            String key = null;
            Object object = null;
            Map<String, Object> map = null;
            int j = 1;
            // Writes rows the same way as createBodyContent, with the fixed offset of 1 to match
            // the header in row 0; the maps and the list are likewise cleared.
            for (int i = 0; i < mapList.size(); i++) {
                map = mapList.get(i);
                SXSSFRow row = sheet.createRow(i + j);
                Set<String> keySet = map.keySet();
                Iterator<String> iterator = keySet.iterator();
                int col = 0;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    object = map.get(key);
                    SXSSFCell cell = row.createCell(col);
                    cell.setCellValue(object == null ? "" : object.toString());
                    cell.setCellStyle(cellStyle);
                    col++;
                }
                map.clear();
            }

            mapList.clear();
            mapList = null;
        } else {
            logger.error("数据为空");
        }
    }

    // 创建Excel
    @SuppressWarnings("unchecked")
    public static SXSSFWorkbook createWorkbook(List<Map<String, Object>> data,String name,boolean flag,BigDecimal totalPrice) {

        // 创建Excel
        SXSSFWorkbook workbook = new SXSSFWorkbook();
        // 创建sheet
        SXSSFSheet sheet = workbook.createSheet(name);

        // 创建标题样式
        CellStyle headStyle = setHeadCellStyle(workbook);
        // 创建标题内容
        createHeadContent(sheet, headStyle, data,flag,workbook);

        // 创建主体样式
        CellStyle bodyStyle = setBodyCellStyle(workbook);
        // 创建主体内容
        createBodyContent(sheet, bodyStyle, data,flag,workbook,totalPrice);

        // flag selects the titled layout with a total row; totalPrice is printed only when flag is
        // true.
        return workbook;
    }

    public static List<Map<String, String>> getExcelDate(MultipartFile file) throws Exception {
        List<Map<String, String>> result = new ArrayList<Map<String, String>>();
        List<String> title = new ArrayList<String>();
        List<List<String>> list = new ArrayList<List<String>>();
        // A null file skips parsing and returns an empty list, since format then has no rows to
        // map.
        if (file != null) {
            getExcelDate(file, list, title);
        }
        format(title, list, result);

        return result;
    }



    /**
     * 解析excel数据
     * @param file
     * @param data
     * @param title
     * @throws Exception
     */
    public static void getExcelDate(MultipartFile file,List<List<String>> data,List<String> title) throws Exception {
        // Throws before opening anything when the file name does not end in xls or xlsx.
        checkExcelVaild(file);
        //获取Excel工作簿
        Workbook workbook = getWorkbok(file);
        int count = 0;
        //只获取第一个sheet页
        Sheet sheet = workbook.getSheetAt(0);
        // The row iterator yields only rows that exist in the file, so rows absent from the file
        // never reach the blank check.
        for (Row row : sheet) {
            // A row counts as blank when every existing cell's toString is empty. Blank rows are
            // skipped before count advances, so the first non-blank row becomes the title row.
            boolean cow = true;
            List<String> c = new ArrayList<String>();
            // getLastCellNum is one past the last cell index, or -1 for a row with no cells, so
            // both loops cover each column position up to the last defined cell.
            int end = row.getLastCellNum();
            //校验空行
            for (int i = 0; i < end; i++) {
                if (null != row.getCell(i)) {
                    if (!"".equals(row.getCell(i).toString())) {
                        cow = false;
                        break;
                    }
                }
            }
            if (cow) {
                continue;
            }
            //获取每行数据
            for (int i = 0; i < end; i++) {
                Cell cell = row.getCell(i);
                if(cell == null){
                    // Missing cells are kept as "" so later values stay aligned with their
                    // columns, in the title row as well as in data rows.
                    if (count == 0) {
                        title.add("");
                    } else {
                        c.add("");
                    }
                    continue;
                }
                Object obj = getValue(cell);

                if (count == 0) {
                    // Title values are trimmed but keep any ".0" ending; only data rows go through
                    // that step below.
                    title.add(String.valueOf(obj).trim());
                } else if (count >= 1) {
                    c.add(String.valueOf(obj).trim());
                }
            }
            count++;
            // The title row leaves c empty, so only data rows are added. A trailing ".0" is cut,
            // e.g. a text cell "12.0" becomes "12", while "12.50" stays.
            if (c.size()>0) {
                List<String> d = new ArrayList<>();
                for (String str:c) {
                    if (str.endsWith(".0")){
                        str = str.substring(0,str.length()-2);
                    }
                    d.add(str);
                }
                data.add(d);
            }
        }
    }

    /**
     * 格式数据
     * @param title
     * @param lists
     * @param result
     */
    private static void format(List<String> title,List<List<String>> lists,List<Map<String,String>> result){
        // Each data row becomes a LinkedHashMap in title order. Columns beyond the row's length
        // map to "", values beyond the title count are dropped, and a repeated title keeps its
        // first position but takes the later value.
        for (List<String> list:lists) {
            Map<String,String> map = new LinkedHashMap<>();
            for (int i=0;i<title.size();i++) {
                String s = title.get(i);
                if(i<list.size()){
                    map.put(s,list.get(i));
                }else{
                    map.put(s ,"");
                }

            }
            result.add(map);
        }
    }

    /**
     * 得到Excel对象
     * @param file
     * @return
     * @throws IOException
     */
    public static Workbook getWorkbok(MultipartFile file) throws IOException {
        // Picks the POI workbook class by file-name suffix, case-sensitively; a name matching
        // neither suffix returns null, which getExcelDate avoids by checking the name first.
        Workbook o = null;
        //判断文件类型
        if(file.getOriginalFilename().endsWith(EXCEL_XLS)){
            o = new HSSFWorkbook(file.getInputStream());
        }else if(file.getOriginalFilename().endsWith(EXCEL_XLSX)){
            o = new XSSFWorkbook(file.getInputStream());
        }
        return o;
    }

    /**
     * Excel版本校验
     * @param file
     * @throws Exception
     */
    public static void checkExcelVaild(MultipartFile file) throws Exception {
        //是否是Excel
        if(!file.getOriginalFilename().endsWith(EXCEL_XLS) && !file.getOriginalFilename().endsWith(EXCEL_XLSX)){
            throw new Exception("文件不是Excel");
        }
    }

    /**
     * 格式化获取的cell
     * @param cell
     * @return
     */
    public static Object getValue(Cell cell){
        Object obj = null;
        // FORMULA cells use their cached result type. BLANK and any other type fall through and
        // return null.
        CellType type = cell.getCellTypeEnum();
        // A formula cell is read by its cached result type, so the stored result is returned and
        // the formula is not evaluated again.
        if (type == CellType.FORMULA) {
            type = cell.getCachedFormulaResultTypeEnum();
        }
        switch (type) {
            case BOOLEAN:
                obj = (Object)cell.getBooleanCellValue();
                break;
            case ERROR:
                // Returns the byte error code, not the error text.
                obj = (Object) cell.getErrorCellValue();
                break;
            // Numbers are rounded to two decimals and a ".00" tail is removed, e.g. 3 gives "3",
            // 2.5 gives "2.50" and 1.234 gives "1.23". Date cells are numeric in POI, so they come
            // back as their day number.
            case NUMERIC:
                DecimalFormat df = new DecimalFormat("0.00");
                obj =df.format(cell.getNumericCellValue());
                String valueStr = String.valueOf(obj);
                if(valueStr.endsWith(".00")){
                    obj = valueStr.substring(0,valueStr.lastIndexOf(".00"));
                }
                break;
            case STRING:
                obj = cell.getStringCellValue();
                break;
        }
        return obj;
    }

    private static final String EXCEL_XLS = "xls";
    private static final String EXCEL_XLSX = "xlsx";

}
