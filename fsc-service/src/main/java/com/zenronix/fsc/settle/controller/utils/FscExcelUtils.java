/*
 * Helpers for reading Excel uploads with Apache POI. createWorkbook opens an .xlsx or older .xls
 * file, getValue turns a single cell into a string, and arrayToMap copies a row of such strings
 * into a map by field definitions. Numbers are cut to at most two decimals, and dates are parsed
 * or formatted with fixed patterns.
 */
package com.zenronix.fsc.settle.controller.utils;

import com.zenronix.fsc.settle.common.ExcelFile;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

public class FscExcelUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(FscExcelUtils.class);

    private static final Integer DCIMAL_DIGITS = 2;

    /**
     * Each fieldDefine entry is {field name, column name, type}, and ExcelFile.cellNameToIndex
     * turns the column name into an index into datasource. Type "D" stores a BigDecimal, "T"
     * stores a Date, and any other non-empty type stores the raw string, including null. Entries
     * with an empty type are skipped entirely.
     */
    public static void arrayToMap(String[] datasource, String[][] fieldDefine,
                           Map<String, Object> targetMap) {
        for (String strings[] : fieldDefine) {

            String type = strings[2];//类型
            if (type.length() == 0) {
                continue;
            }

            int idx = ExcelFile.cellNameToIndex(strings[1]);//去得索引号
            String fName = strings[0];

            // A null numeric cell falls to the last branch and is stored as null. An empty one is
            // rewritten to "0" in the caller's array before conversion, and non-numeric text makes
            // the BigDecimal constructor throw NumberFormatException.
            if("D".equals(type) && null != datasource[idx]){//数值型
                if(datasource[idx].length() == 0){
                    datasource[idx] = "0" ;
                }
                targetMap.put(fName, new BigDecimal(datasource[idx]));
            }else if("T".equals(type)){//时间格式
                // A null or unparsable date leaves the field out of the map rather than storing
                // null.
                Date dt = datasource[idx] == null ? null : formatDate(datasource[idx]) ;
                if(dt != null){
                    targetMap.put(fName, dt);
                }

            }else{
                targetMap.put(fName, datasource[idx]);
            }

        }
    }
    /**
     * Returns null instead of throwing when the text does not parse as yyyy-MM-dd. A new formatter
     * is built on every call because SimpleDateFormat is not thread-safe.
     */
    private static Date formatDate(String dt) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date result = null;
        try {
            result = sdf.parse(dt);
        } catch (ParseException e) {
            LOGGER.error("时间格式转换异常");
        }
        return result;
    }

    /**
     * Returns null for a null cell. Date-formatted numeric cells come back as yyyy-MM-dd HH:mm:ss.
     */
    public static String getValue(Cell cell) {
        DecimalFormat df = new DecimalFormat("0.####");
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String val = null;
        if (null != cell) {
            switch (cell.getCellType()) {
                case NUMERIC:
                    if (DateUtil.isCellDateFormatted(cell)) {
                        val = fmt.format(cell.getDateCellValue());
                    } else {
                        // Example: 12.34567 formats as "12.3457". That has four digits after the
                        // point, so ROUND_DOWN cuts it to "12.34". A value of 12.5 stays "12.5",
                        // and whole numbers print with no point at all.
                        val = df.format(cell.getNumericCellValue());
                        int indexOf = val.indexOf(".");
                        if(indexOf > 0){
                            int dcimalDigits = val.length() - 1 - indexOf;
                            if(dcimalDigits > DCIMAL_DIGITS){
                                BigDecimal bigDecimal = new BigDecimal(val);
                                val = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).toString();
                            }
                        }
                    }
                    break;
                case STRING:
                    val = cell.getStringCellValue();
                    break;
                case FORMULA:
                    // The cached string result is read first. A numeric result makes
                    // getStringCellValue throw IllegalStateException, so the raw double is used
                    // instead, unformatted (3 becomes "3.0").
                    try {
                        val = String.valueOf(cell.getStringCellValue());
                    } catch (IllegalStateException e) {
                        val = String.valueOf(cell.getNumericCellValue());
                    }
                    break;
                case BLANK:
                    // A blank cell yields an empty string.
                    val = cell.getStringCellValue();
                    break;
                case BOOLEAN:
                    val = String.valueOf(cell.getBooleanCellValue());
                    break;
                case ERROR:
                    val = "错误";
                    break;
                default:
                    val = cell.getRichStringCellValue() == null ? null : cell.getRichStringCellValue().toString();
            }
        }
        return val;
    }
    /**
     * 创建一个workbook，支持2007以前的版本
     *
     * @param file 文件
     * @return workbook
     */
    public static Workbook createWorkbook(MultipartFile file) throws IOException {
        //2003-  版本的excel
        boolean isE2007 = false;
        // Only a name ending exactly in lowercase "xlsx" selects XSSF. Any other name, including
        // one ending ".XLSX", is opened as the older binary format.
        String e07Suffix = "xlsx";
        if (file.getOriginalFilename().endsWith(e07Suffix)) {
            isE2007 = true;
        }
        Workbook workbook = null;
        InputStream input = file.getInputStream();//读取excel文档
        if (isE2007) {
            workbook = new XSSFWorkbook(input);
        } else {
            workbook = new HSSFWorkbook(input);
        }
        return workbook;
    }
}
