/*
 * Turns an uploaded invoice workbook into a list of FscInvoiceInfoBO objects, each with its line
 * items. dealExcel opens the file and picks the format flag from the file extension. explainExcel
 * checks the sheet layout, reads the settlement sheet into one shared invoice bean, then reads the
 * detail sheet row by row and groups rows into invoices by invoice code, number and billing date.
 * Each row goes through arrayToMap, which turns cells into strings, BigDecimals or dates by a
 * column table, and then through mapToBean, which copies the map onto a bean. One map and one
 * scratch invoice bean are reused for every row, so a value from an earlier row stays until a
 * later row overwrites it.
 */
package com.zenronix.fsc.util;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

public class InvoiceExcelUtils {
    private static final Logger log = LoggerFactory.getLogger(InvoiceExcelUtils.class);
    //填写说明sheet为不读取
    public static final String[] sheetNames = new String[]{"填写说明", "结算单信息", "开票明细", "邮寄信息"};
    public static final String EXCEL_XLS = "xls";
    public static final String EXCEL_XLSX = "xlsx";

    /*
      第一维度配置读取的字段名,第二维度定义excel读取格式{"字段名","栏目名称","数据类型"}
        数据类型:
            (空)   为不读
            S      为String
            T      为Date
            D      为BigDecimal
     *
     */

    public static final String[][] notifiInMap = new String[][]{
            {"fscOrderNo", "A", "S"},
            {"invoiceTypeStr", "B", "S"},
            {"buyName", "C", "S"},
            {"taxNo", "D", "S"},
            {"address", "E", "S"},
            {"phone", "F", "S"},
            {"bank", "G", "S"},
            {"account", "H", "S"},
            {"amt", "I", "D"}
    };

    /**
     * Column layout of the detail sheet: property name, column letter, type. arrayToMap has no
     * branch of its own for the L entries, so it stores them as raw strings, the same as S.
     */
    public static final String[][] ivDetailInMap = new String[][]{
            {"fscOrderNo", "A", "S"},
            {"invoiceCode", "B", "S"},
            {"invoiceNo", "C", "S"},
            {"billDate", "D", "S"},

            {"orderNo", "E", "L"},
            {"purchaserName", "F", "L"},
            {"identify", "G", "L"},

            {"skuId", "H", "L"},
            {"skuName", "I", "S"},
            {"specModelFigureNo", "J", "S"},
            {"unit", "K", "S"},
            {"num", "L", "D"},
            {"price", "M", "D"},
            {"priceUntax", "N", "D"},
            {"amt", "O", "D"},
            {"untaxAmt", "P", "D"},
            {"taxAmt", "Q", "D"},
            {"taxRate", "R", "D"},
    };

    /*
    out模板中无采购人名称一列
     */
    public static final String[][] notifiOutMap = new String[][]{
            {"fscOrderNo", "A", "S"},
            {"invoiceTypeStr", "B", "S"},
            {"buyName", "C", "S"},
            {"taxNo", "D", "S"},
            {"address", "E", "S"},
            {"phone", "F", "S"},
            {"bank", "G", "S"},
            {"account", "H", "S"},
            {"amt", "I", "D"}
    };

    public static final String[][] ivDetailOutMap = new String[][]{
            {"fscOrderNo", "A", "S"},
            {"invoiceCode", "B", "S"},
            {"invoiceNo", "C", "S"},
            {"billDate", "D", "S"},

            {"orderId", "E", "L"},
            {"identify", "F", "L"},
            {"skuId", "G", "L"},
            {"skuName", "H", "S"},
            {"specModelFigureNo", "I", "S"},
            {"unit", "J", "S"},
            {"num", "K", "D"},
            {"price", "L", "D"},
            {"priceUntax", "M", "D"},
            {"amt", "N", "D"},
            {"untaxAmt", "O", "D"},
            {"taxAmt", "P", "D"},
            {"taxRate", "Q", "D"}
    };
    /**
     * Map key read back after populating, so the invoice's billDate is set to the text of that map
     * value.
     */
    public static final String BILL_DATE_KEY = "billDate";

    /**
     * When xl is true the xlsx reader is used. Layout problems throw ZTBusinessException.
     * Cell-level problems throw FscBusinessException with code 198888, carrying the messages
     * collected before the loop stopped.
     */
    private static List<FscInvoiceInfoBO> explainExcel(InputStream is, boolean xl) {
        ExcelFileUtils excel = new ExcelFileUtils(is, xl);
        if (!excel.isReady()) {
            throw new ZTBusinessException("无法解析Excel文件");
        }

        // Accepts exactly three sheets, or four when the fourth is named 邮寄信息. With four sheets
        // the count != 3 test is always true, so only the name decides.
        if (excel.getSheetCount() == 4) {
            if (!"邮寄信息".equals(excel.getSheetName(3)) && excel.getSheetCount() != 3) {
                throw new ZTBusinessException("上传的Excel应有3页");
            }
        } else if (excel.getSheetCount() != 3) {
            throw new ZTBusinessException("上传的Excel应有3页");
        }

        // Only the first three names are checked. Index 0 must be the instructions sheet, which is
        // never read, because data comes only from indexes 1 and 2.
        for (int i = 0; i < 3; i++) {
            if (!sheetNames[i].equals(excel.getSheetName(i))) {
                throw new ZTBusinessException("第" + (i + 1) + "个数据页的名称[" + excel.getSheetName(i) + "]与预期不符合,请不要修改模板文件的页名称");
            }
        }

        // Scratch bean that receives every settlement row and later every detail row. Later rows
        // overwrite earlier values, and each distinct invoice is copied out of it.
        FscInvoiceInfoBO invoice = new FscInvoiceInfoBO();
        StringBuilder errorCollection = new StringBuilder();
        List<String[]> dataRows = excel.readRows(1, 0, -1);
        Map<String, Object> map = new HashMap<>();
        // Starts at 1, which skips the first row that readRows returns.
        for (int i = 1; i < dataRows.size(); i++) {
            String[] fields = dataRows.get(i);
            map.clear();

            StringBuilder errorMsg = arrayToMap(fields, notifiInMap, map);
            if (!StringUtils.isBlank(errorMsg)) {
                errorCollection.append(errorMsg.toString());
                break;
            }

            errorMsg = arrayToMap(fields, notifiInMap, map);
            if (!StringUtils.isBlank(errorMsg)) {
                errorCollection.append(errorMsg.toString());
                break;
            }
            // All settlement rows land on the same bean, so the last row's values win.
            mapToBean(map, invoice);
        }
        if (!StringUtils.isBlank(errorCollection)) {
            throw new FscBusinessException("198888", errorCollection.toString());
        }

        if (log.isDebugEnabled()) {
            log.debug("Excel载入的发票:{}", JSON.toJSONString(invoice));
        }

        List<FscInvoiceInfoBO> invoices = new ArrayList<>();
        Map<String,FscInvoiceInfoBO> existInvoiceMap = new HashMap<>();

        try {
            // A readRows failure is logged and rethrown with the last cell location the reader
            // reports, and the workbook is closed before rethrowing.
            dataRows = excel.readRows(2, 0, -1);
        } catch (Exception e) {
            log.error("无法解析Excel文件, 发生错误的位置{}:{}", excel.getLastCellLocation(), e);
            excel.close();
            throw new FscBusinessException("198888","无法解析Excel文件,发生错误的位置"+excel.getLastCellLocation()+e);
        }
        FscInvoiceInfoBO iv = null;

        StringBuilder nullErrorMsg = new StringBuilder();
        List<String> errorList = new ArrayList<>();
        // Validation stops at the first row that has any error. Messages use i + 1 as the row
        // number shown to the user.
        for (int i = 1; i < dataRows.size(); i++) {
            String[] fields = dataRows.get(i);

            //基于发票的校验
            if (fields[0].length() == 0) {
                nullErrorMsg.append("第" + (i + 1) + "行结算单号不能为空。");
            }
            if (fields[2].length() == 0) {
                nullErrorMsg.append("第" + (i + 1) + "行发票号码不能为空。");
            }
            if (fields[3].length() == 0) {
                nullErrorMsg.append("第" + (i + 1) + "行开票日期不能为空。");
            }

            // Accepts only yyyy-MM-dd with valid day counts and leap-year rules: 2024-02-29 and
            // 2000-02-29 match, while 2023-02-29, 1900-02-29 and any date in year 0000 do not.
            String datePattern = "^(?:(?!0000)[0-9]{4}-(?:(?:0[1-9]|1[0-2])-(?:0[1-9]|1[0-9]|2[0-8])|(?:0[13-9]|1[0-2])-(?:29|30)|(?:0[13578]|1[02])-31)|(?:[0-9]{2}(?:0[48]|[2468][048]|[13579][26])|(?:0[48]|[2468][048]|[13579][26])00)-02-29)$";
            if (!fields[3].matches(datePattern)) {
                nullErrorMsg.append("第" + (i + 1) + "行开票日期格式错误。");
            }
            if (!StringUtils.isBlank(nullErrorMsg)) {
                errorCollection.append(nullErrorMsg.toString());
                break;
            }

            map.clear();

            //基于发票明细的校验
            StringBuilder errorMsg = arrayToMap(fields, ivDetailInMap, map);
            if (!StringUtils.isBlank(errorCollection)) {
                errorCollection.append(errorMsg.toString());
                break;
            }
            // Fills the scratch invoice with the detail columns, so its invoiceCode, invoiceNo and
            // amounts reflect this row.
            mapToBean(map, invoice);
            Object billDate = map.get(BILL_DATE_KEY);
            if (null != billDate) {
                invoice.setBillDate(billDate.toString());
            }

            //在Map已存在发票，则合并发票明细，否则加入新发票。
            String ivNo = invoice.getInvoiceCode() + "-" + invoice.getInvoiceNo() + "-" + invoice.getBillDate();

            // Grouping key: code 044001, number 00123 and date 2024-01-05 give
            // 044001-00123-2024-01-05. Rows sharing a key become items of one invoice, and the
            // first such row supplies that invoice's header fields.
            if (!existInvoiceMap.containsKey(ivNo)) {
                iv = new FscInvoiceInfoBO();
                invoices.add(iv);
                // Spring copyProperties copies the scratch bean's properties onto the new invoice.
                // The item list is then replaced with a fresh one, so no two invoices share an
                // item list.
                BeanUtils.copyProperties(invoice, iv);

                existInvoiceMap.put(ivNo, iv);
                iv.setInvoiceItemBOS(new ArrayList<InvoiceItemBO>());
            }

            //重新读入一次,以覆盖发票中的信息
            errorMsg = arrayToMap(fields, ivDetailInMap, map);
            if (!StringUtils.isBlank(errorMsg)) {
                errorCollection.append(errorMsg.toString());
                break;
            }

            // Each detail row becomes one item, which takes every map entry whose key matches one
            // of its property names.
            InvoiceItemBO ivDetail = new InvoiceItemBO();
            mapToBean(map, ivDetail);

            existInvoiceMap.get(ivNo).getInvoiceItemBOS().add(ivDetail);
        }

        if (!StringUtils.isBlank(errorCollection)) {
            throw new FscBusinessException("198888", errorCollection.toString());
        }

        excel.close();

        //根据发票明细，计算发票对应的含税 、不含税、税额信息
        for (FscInvoiceInfoBO fscInvoiceInfo : invoices) {
            BigDecimal totalAmt = BigDecimal.ZERO;
            BigDecimal untaxAmt = BigDecimal.ZERO;
            BigDecimal taxAmt = BigDecimal.ZERO;

            List<InvoiceItemBO> invoiceItemBOS = fscInvoiceInfo.getInvoiceItemBOS();
            for (InvoiceItemBO invoiceItemBO : invoiceItemBOS) {
                totalAmt = totalAmt.add(invoiceItemBO.getAmt());
                untaxAmt = untaxAmt.add(invoiceItemBO.getUntaxAmt());
                taxAmt = taxAmt.add(invoiceItemBO.getTaxAmt());
            }

            fscInvoiceInfo.setAmt(totalAmt);
            fscInvoiceInfo.setUntaxAmt(untaxAmt);
            fscInvoiceInfo.setTaxAmt(taxAmt);
        }

        return invoices;
    }

    /**
     * 把Excel中的数据来源数组映射到Map
     *
     * @param datasource  数据源数组
     * @param fieldDefine 字段定义数组的二维数组
     * @param targetMap
     * @return
     */
    private static StringBuilder arrayToMap(String[] datasource, String[][] fieldDefine, Map<String, Object> targetMap) {
        StringBuilder errorMsg = new StringBuilder();
        // A new formatter is created per call because SimpleDateFormat keeps mutable parse state.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int j = 0; j < fieldDefine.length; j++) {
            String type = fieldDefine[j][2];
            if (type.length() == 0) {
                continue;
            }
            // Turns the column letter from the definition table into an index into the row array.
            int idx = ExcelFileUtils.cellNameToIndex(fieldDefine[j][1]);
            String fName = fieldDefine[j][0];
            if (log.isDebugEnabled()) {
                log.debug("数据" + fName + datasource[idx]);
            }
            // A blank numeric cell becomes 0, and that 0 is also written back into the caller's
            // row array. Non-numeric text makes the BigDecimal constructor throw
            // NumberFormatException, which is not caught here. A null cell skips this branch and
            // the else branch stores it as null.
            if ("D".equals(type) && datasource[idx] != null) {
                if (datasource[idx].length() == 0) {
                    datasource[idx] = "0";
                }
                targetMap.put(fName, new BigDecimal(datasource[idx]));
            } else if ("T".equals(type)) {

                Date dt = null;
                try {
                    dt = sdf.parse(datasource[idx]);
                } catch (Exception e) {
                    // A bad date stops processing of the remaining columns for this row.
                    errorMsg.append("日期" + datasource[idx] + "格式有误。");
                    break;
                }
                if (dt != null) {
                    targetMap.put(fName, dt);
                }
            } else {
                // Types S and L, any other type, and D with a null cell all store the raw string.
                targetMap.put(fName, datasource[idx]);
            }
        }
        // An empty builder becomes null. Callers treat null and blank the same way through
        // StringUtils.isBlank.
        if (null != errorMsg && errorMsg.length() <= 0) {
            errorMsg = null;
        }
        return errorMsg;
    }

    /**
     * 把map指定到javabean上
     *
     * @param map
     * @param bean
     */
    private static void mapToBean(Map<String, Object> map, Object bean) {
        // commons-beanutils populate sets each bean property whose name matches a map key,
        // converting types as needed, and ignores keys with no matching property. Any failure is
        // only printed, which leaves the bean partly filled.
        try {
            org.apache.commons.beanutils.BeanUtils.populate(bean, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is true only for names ending in xlsx; xls and any other suffix are read in the
     * older format. The stream is closed in finally, and a failure to close is only logged.
     */
    public static List<FscInvoiceInfoBO> dealExcel(File file) {
        InputStream is = null;
        try {
            boolean flag = false;
            is = new FileInputStream(file);
            if (file.getName().endsWith(EXCEL_XLS)) {
                flag = false;
            } else if (file.getName().endsWith(EXCEL_XLSX)) {
                flag = true;
            }
            return explainExcel(is, flag);
        } catch (FileNotFoundException e) {
            throw new FscBusinessException("198888", "FileNotFound异常");
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    log.warn("关闭Excel文件流失败", e);
                }
            }
        }
    }
}
