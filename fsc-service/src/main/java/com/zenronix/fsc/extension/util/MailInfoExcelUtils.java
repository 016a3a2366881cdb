/*
 * Reads an uploaded mailing-information workbook and turns each data row of its mail sheet into
 * one mail-info object. dealExcel picks xls or xlsx mode from the file name. explainExcel checks
 * the sheet layout, requires all seven columns on every row, then converts each row through
 * arrayToMap and mapToBean. The first row with a blank or unparseable cell aborts the import with
 * an FscBusinessException, so no partial list is returned.
 */
package com.zenronix.fsc.extension.util;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.bo.BkFscMailInfoBO;
import com.zenronix.fsc.util.ExcelFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MailInfoExcelUtils {
    private static final Logger log = LoggerFactory.getLogger(MailInfoExcelUtils.class);

    //允许输入的Sheet页名称
    public final static String[] sheetNames = {"填写说明", "快递公司信息", "邮寄信息"};

    //xls格式
    public final static String EXCEL_XLS = "xls";
    //xlsx格式
    public final static String EXCEL_XLSX = "xlsx";

    //邮寄信息的定义
    public final static String[][] ivDetailInMap = {
            //Bean属性名, Sheet页绝对值单元格名称, 数值类型
            {"fscOrderId", "A", "S"},//结算单ID
            {"fscOrderNo", "B", "S"},//结算单号
            {"sendOrder", "C", "S"},//快递单号
            {"sendCompany", "D", "S"},//快递公司
            {"receiveName", "E", "S"},//邮寄人
            {"sendDate", "F", "T"},//邮寄日期
            {"sendPhone", "G", "S"},//邮寄人联系电话

    };

    public static final String BILL_DATE_KEY = "billDate";

    /**
     * 解析Excel,创建邮寄信息列表
     *
     * @param is
     * @return
     */
    private static List<BkFscMailInfoBO> explainExcel(InputStream is, boolean xlsxMode) {
        ExcelFileUtils excel = new ExcelFileUtils(is, xlsxMode);
        if (!excel.isReady()) {
            throw new ZTBusinessException("无法解析Excel文件");
        }
        // A three-sheet workbook passes only if its third sheet has the mail-sheet name; otherwise
        // exactly two sheets are required.
        if (excel.getSheetCount() == 3) {
            if ("邮寄信息".equals(excel.getSheetName(2)) || excel.getSheetCount() == 2) {
            } else {
                throw new ZTBusinessException("上传的Excel应有2页");
            }
        } else {
            if (excel.getSheetCount() == 2) {
            } else {
                throw new ZTBusinessException("上传的Excel应有2页");
            }
        }


        // The first two sheet names must match the template exactly.
        for (int i = 0; i < 2; i++) {
            if (!sheetNames[i].equals(excel.getSheetName(i))) {
                throw new ZTBusinessException("第" + (i + 1) + "个数据页的名称[" + excel.getSheetName(i) + "]与预期不符合,请不要修改模板文件的页名称");
            }
        }

        //读取第3个页。
        List<String[]> dataRow = excel.readRows(2, 1, -1);
        List<BkFscMailInfoBO> bkFscMailInfoBOS = new ArrayList<>();
        // Rows are handled one at a time, and i + 1 in the messages is the data-row number
        // counting from 1.
        for (int i = 0; i < dataRow.size(); i++) {
            BkFscMailInfoBO mailInfoBO = new BkFscMailInfoBO();
            StringBuilder errorCollection = new StringBuilder();
            StringBuilder nullErrorMsg = new StringBuilder();
            Map<String, Object> map = new HashMap<>();
            String[] fields = dataRow.get(i);
            // Columns A to G are all required, and each blank one on the row adds its own message
            // before the row is rejected.
            if (fields[0].length() == 0) {
                nullErrorMsg.append("第" + (i + 1) + "行结算单ID不能为空。");
            }

            if (fields[1].length() == 0) {
                nullErrorMsg.append("第" + (i + 1) + "行结算单号不能为空。");
            }

            if (fields[2].length() == 0) {
                nullErrorMsg.append("第" + (i + 1) + "行快递单号不能为空。");
            }

            if (fields[3].length() == 0) {
                nullErrorMsg.append("第" + (i + 1) + "行快递公司不能为空。");
            }

            if (fields[4].length() == 0) {
                nullErrorMsg.append("第" + (i + 1) + "行邮寄人不能为空。");
            }
            if (fields[5].length() == 0) {
                nullErrorMsg.append("第" + (i + 1) + "行邮寄日期不能为空。");
            }

            if (fields[6].length() == 0) {
                nullErrorMsg.append("第" + (i + 1) + "行邮寄人联系电话不能为空。");
            }

            // The import stops at the first row with blanks, so later rows are never checked.
            if (!StringUtils.isBlank(nullErrorMsg)) {
                errorCollection.append(nullErrorMsg.toString());
                throw new FscBusinessException("198888", errorCollection.toString());
            }
            map.clear();
            // Only sendDate (column F, type T) is parsed, as yyyy-MM-dd, and an unparseable value
            // aborts the import here.
            StringBuilder errorMsg = arrayToMap(fields, ivDetailInMap, map);
            if (!StringUtils.isBlank(errorMsg)) {
                errorCollection.append(errorMsg.toString());
                throw new FscBusinessException("198888", errorCollection.toString());
            }
            // Populate swallows conversion errors, so the object is added even if some of its
            // properties stay unset.
            mapToBean(map, mailInfoBO);
            bkFscMailInfoBOS.add(mailInfoBO);
        }

        excel.close();
        return bkFscMailInfoBOS;

    }

    /**
     * Excel中的一行数据到Map中的转换，在转换过程中将文本到数值以及日期类型的进行相应的转换。
     *
     * @param datasource Excel数据文件中的一行的字符串数组。
     * @param fieldDefine 字段(单元格)定义。
     * @param targetMap 数据原型放入到Map中。
     * @return 如果在转换过程中发生错误，返回错误信息，如果没有错误返回NULL。
     */
    private static StringBuilder arrayToMap(String[] datasource, String[][] fieldDefine, Map<String, Object> targetMap) {
        // Same conversion rules as the invoice reader: D becomes a BigDecimal with an empty cell
        // read as zero, T becomes a Date, other types stay raw text, and an empty type is skipped.
        StringBuilder errorMsg = new StringBuilder();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int j = 0; j < fieldDefine.length; j++) {
            String type = fieldDefine[j][2];
            if (type.length() == 0) {
                continue;
            }
            int idx = ExcelFileUtils.cellNameToIndex(fieldDefine[j][1]);
            String fName = fieldDefine[j][0];
            log.debug("数据" + fName + datasource[idx]);
            // This table has no D columns, so only the T and text branches run for mail rows.
            if ("D".equals(type) && datasource[idx] != null) {// 数值
                if (datasource[idx].length() == 0) {
                    datasource[idx] = "0";
                }
                targetMap.put(fName, new BigDecimal(datasource[idx]));
            } else if ("T".equals(type)) {// 日期
                Date dt = null;
                try {
                    // A null or malformed date records a message and stops mapping the rest of the
                    // row.
                    dt = sdf.parse(datasource[idx]);
                } catch (Exception e) {
                    errorMsg.append("日期" + datasource[idx] + "格式有误。");
                    break;
                }
                if (dt != null) {
                    targetMap.put(fName, dt);
                }
            } else {
                targetMap.put(fName, datasource[idx]);
            }
        }
        // With no message the result becomes null, which StringUtils.isBlank in the caller treats
        // as no error.
        if (null != errorMsg && errorMsg.length() <= 0) {
            errorMsg = null;
        }
        return errorMsg;
    }

    /**
     * Map转Bean
     *
     * @param map 源Map。
     * @param bean 目的Bean。
     */
    private static void mapToBean(Map<String, Object> map, Object bean) {
        try {
            // Any exception is printed and dropped, leaving the bean filled only as far as
            // populate got.
            BeanUtils.populate(bean, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A name ending in xlsx selects xlsx mode and every other name, .xls included, uses xls mode;
     * a missing file becomes an FscBusinessException.
     */
    public static List<BkFscMailInfoBO> dealExcel(File file) {
        try {
            boolean xlsFlag = false;
            InputStream is = new FileInputStream(file);
            if (file.getName().endsWith(EXCEL_XLS)) {
                xlsFlag = false;
            } else if (file.getName().endsWith(EXCEL_XLSX)) {
                xlsFlag = true;
            }
            return explainExcel(is, xlsFlag);
        } catch (FileNotFoundException e) {
            throw new FscBusinessException("198888", "FileNotFound异常");
        }
    }
}
