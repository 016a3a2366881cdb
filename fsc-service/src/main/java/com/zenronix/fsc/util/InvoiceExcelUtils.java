/*
 * Reads an invoice-import Excel workbook and turns it into one invoice object with line items. The
 * public entry point `dealExcel` opens a file and picks the xls or xlsx mode from its extension,
 * then hands the stream to `explainExcel`. `explainExcel` first checks the sheet count and sheet
 * names. It then reads the settlement sheet into a shared invoice bean and groups the detail
 * sheet's rows by invoice code and number. `arrayToMap` turns each row into a property map using
 * the column tables, and `mapToBean` copies that map onto a bean.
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

/**
 * 导入发票工具
 *
 */
public class InvoiceExcelUtils {
    private static final Logger log = LoggerFactory.getLogger(InvoiceExcelUtils.class);
    /**
     * Sheet i must carry `SHEET_NAMES[i]`; the first three names are required, and the fourth is
     * checked only when a fourth sheet is present.
     */
    public static final String[] SHEET_NAMES = new String[]{"填写说明", "结算单信息", "开票明细", "邮寄信息"};
    public static final String EXCEL_XLS = "xls";
    public static final String EXCEL_XLSX = "xlsx";

    /**入库内容映射表*/
    public static final String[][] NOTIFI_IN_MAP = new String[][]{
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
     * Each row is {bean property, Excel column letter, type}: "D" values become BigDecimal and the
     * other types are stored as the raw cell string; used for the detail-sheet rows.
     */
    public static final String[][] IV_DETAIL_IN_MAP = new String[][]{
            {"fscOrderNo", "A", "S"},
            {"invoiceCode", "B", "S"},
            {"invoiceNo", "C", "S"},
            {"billDate", "D", "S"},
            {"orderNo", "E", "L"},
            {"purchaserName", "E", "L"},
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

    /**出库内容映射表*/
    public static final String[][] NOTIFI_OUT_MAP = new String[][]{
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
     * Same {property, column, type} layout as the other tables, for the outbound detail columns.
     */
    public static final String[][] IV_DETAIL_OUT_MAP = new String[][]{
            {"fscOrderNo", "A", "S"},
            {"invoiceCode", "B", "S"},
            {"invoiceNo", "C", "S"},
            {"billDate", "D", "S"},
            {"orderId", "E", "L"},
            {"identify", "F", "L"},
            {"skuId", "G", "L"},
            {"skuName", "H", "S"},
            {"specModelFigureNo", "I", "S"},
            {"unit", "I", "S"},
            {"num", "K", "D"},
            {"price", "L", "D"},
            {"priceUntax", "M", "D"},
            {"amt", "N", "D"},
            {"untaxAmt", "O", "D"},
            {"taxAmt", "P", "D"},
            {"taxRate", "Q", "D"},
    };

    //日期字段名
    public static final String BILL_DATE_KEY = "billDate";

    /**
     * 解析结算单模板Excel
     *
     * @param is       结算单模板Excel的输入流
     * @param xlsxMode 是否扩展名为xlsx
     * @return 解析出的发票
     */
    public static FscInvoiceInfoBO explainExcel(InputStream is, boolean xlsxMode) {
        // The wrapper is built from the caller's stream; the caller stays responsible for closing
        // that stream.
        ExcelFileUtils excel = new ExcelFileUtils(is, xlsxMode);
        if (!excel.isReady()) {
            throw new ZTBusinessException("无法解析Excel文件");
        }
        // A workbook with 4 sheets is accepted only when the fourth is named `SHEET_NAMES[3]`; any
        // count other than 3 or 4 is rejected.
        if (excel.getSheetCount() == 4) {
            if(!SHEET_NAMES[3].equals(excel.getSheetName(3))
            		&& excel.getSheetCount() != 3){
            	throw new ZTBusinessException("上传的Excel应有3页");
            }
        } else if (excel.getSheetCount() != 3) {
            throw new ZTBusinessException("上传的Excel应有3页");
        }
        for (int i = 0; i < 3; i++) {
            if (!SHEET_NAMES[i].equals(excel.getSheetName(i))) {
                throw new ZTBusinessException("第" + (i + 1) + "个数据页的名称[" + excel.getSheetName(i) + "]与预期不符合," + "请不要修改模板文件的页名称");
            }
        }
        FscInvoiceInfoBO invoice = new FscInvoiceInfoBO();
        StringBuilder errorCollection = new StringBuilder();

        //填充发票信息
        List<String[]> dataRows = excel.readRows(1, 0, -1);
        String[] fields;
        StringBuilder errorMsg;

        Map<String, Object> map = new HashMap<>();
        // Index 0 is the header row and is skipped; every data row is mapped onto the same invoice
        // bean, so a later row's values overwrite earlier ones.
        for (int i = 1; i < dataRows.size(); i++) {
            fields = dataRows.get(i);
            map.clear();
            errorMsg = arrayToMap(fields, NOTIFI_IN_MAP, map);
            if (!StringUtils.isBlank(errorMsg)) {
                errorCollection.append(errorMsg.toString());
                break;
            }
            errorMsg = arrayToMap(fields, NOTIFI_IN_MAP, map);
            if (!StringUtils.isBlank(errorMsg)) {
                errorCollection.append(errorMsg.toString());
                break;
            }
            mapToBean(map, invoice);
        }
        if (!StringUtils.isBlank(errorCollection)) {
            // Parse errors are gathered first and raised together as a business exception with
            // code "198888".
            throw new FscBusinessException("198888", errorCollection.toString());
        }
        if (log.isDebugEnabled()) {
            log.debug("Excel载入的发票:{}", JSON.toJSONString(invoice));
        }
        //填充发票内具体明细
        List<FscInvoiceInfoBO> invoices = new ArrayList<>();
        Map<String, FscInvoiceInfoBO> existInvoiceMap = new HashMap<>();
        try {
            // Sheet index 2 holds the invoice details; if reading fails, the workbook is closed
            // before the error is raised, and the message carries the last cell location read.
            dataRows = excel.readRows(2, 0, -1);
        } catch (Exception e) {
            log.error("无法解析Excel文件, 发生错误的位置{}:{}", excel.getLastCellLocation(), e);
            excel.close();
            throw new FscBusinessException("198888", "无法解析Excel文件,发生错误的位置" + excel.getLastCellLocation() + e);
        }

        FscInvoiceInfoBO iv = null;
        InvoiceItemBO ivDetail;

        StringBuilder nullErrorMsg = new StringBuilder();
        List<InvoiceItemBO> invoiceItems = new ArrayList<>();
        // Columns A–D (settlement number, invoice code, invoice number, bill date) are required;
        // the message uses i+1, so data index 1 is reported as row 2, the first row after the
        // header.
        for (int i = 1; i < dataRows.size(); i++) {
            fields = dataRows.get(i);
            if (fields[0].length() == 0) {
                nullErrorMsg.append("第" + (i + 1) + "行结算单号不能为空。");
            }
            if (fields[1].length() == 0) {
                nullErrorMsg.append("第" + (i + 1) + "行发票代码不能为空。");
            }
            if (fields[2].length() == 0) {
                nullErrorMsg.append("第" + (i + 1) + "行发票号码不能为空。");
            }
            if (fields[3].length() == 0) {
                nullErrorMsg.append("第" + (i + 1) + "行开票日期不能为空。");
            }
            if (!StringUtils.isBlank(nullErrorMsg)) {
                errorCollection.append(nullErrorMsg.toString());
                break;
            }
            map.clear();
            errorMsg = arrayToMap(fields, IV_DETAIL_IN_MAP, map);
            if (!StringUtils.isBlank(errorCollection)) {
                errorCollection.append(errorMsg.toString());
                break;
            }
            // Detail values are written onto the header bean, so the header plus this row's fields
            // become the template copied into a new invoice.
            mapToBean(map, invoice);
            //日期字段按原字符串单独写入
            Object billDate = map.get(BILL_DATE_KEY);
            if (null != billDate) {
                // The bill date is kept as the cell's original string, not converted.
                invoice.setBillDate(billDate.toString());
            }

            // The grouping key joins code and number, e.g. code "044" and number "00123" give
            // "044-00123"; rows with the same key belong to one invoice.
            String index = invoice.getInvoiceCode() + "-" + invoice.getInvoiceNo();
            // Only the first row for a key creates a new invoice, copied from the current bean
            // state and remembered in `existInvoiceMap`.
            if (!existInvoiceMap.containsKey(index)) {
                iv = new FscInvoiceInfoBO();
                invoices.add(iv);
                BeanUtils.copyProperties(invoice, iv);
                existInvoiceMap.put(index, iv);
                iv.setInvoiceItemBOS(invoiceItems);
            }
            errorMsg = arrayToMap(fields, IV_DETAIL_IN_MAP, map);
            if (!StringUtils.isBlank(errorMsg)) {
                errorCollection.append(errorMsg.toString());
                break;
            }
            // Each detail row becomes its own item, filled from the same mapped values.
            ivDetail = new InvoiceItemBO();
            mapToBean(map, ivDetail);
            iv.getInvoiceItemBOS().add(ivDetail);
        }
        if (!StringUtils.isBlank(errorCollection)) {
            throw new FscBusinessException("198888", errorCollection.toString());
        }
        // The workbook is closed here only once parsing has succeeded.
        excel.close();
        //重新计算金额
        BigDecimal totalAmt = BigDecimal.ZERO;
        BigDecimal untaxAmt = BigDecimal.ZERO;
        BigDecimal taxAmt = BigDecimal.ZERO;
        // The invoice's amount, untaxed amount and tax amount are replaced by sums over its items,
        // e.g. items of 113 and 226 give a total of 339.
        List<InvoiceItemBO> invoiceItemBOS = iv.getInvoiceItemBOS();
        for (InvoiceItemBO invoiceItemBO : invoiceItemBOS) {
            totalAmt = totalAmt.add(invoiceItemBO.getAmt());
            untaxAmt = untaxAmt.add(invoiceItemBO.getUntaxAmt());
            taxAmt = taxAmt.add(invoiceItemBO.getTaxAmt());
        }
        iv.setAmt(totalAmt);
        iv.setUntaxAmt(untaxAmt);
        iv.setTaxAmt(taxAmt);
        return iv;
    }

    /**
     * 根据字段映射，将Excel的列依次赋值给Map
     *
     * @param datasource 数据源，为从Excel中读取的原始字符串
     * @param fieldDefine 字段映射：字段名、列名、类型
     * @param targetMap 写入结果的Map
     * @return 错误信息，无错误时为null
     */
    private static StringBuilder arrayToMap(String[] datasource, String[][] fieldDefine, Map<String, Object> targetMap) {
        int idx;
        String fName;
        StringBuilder errorMsg = new StringBuilder();
        // A new formatter is built on each call and is used only for "T" columns, which are parsed
        // as yyyy-MM-dd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int j = 0; j < fieldDefine.length; j++) {
            String type = fieldDefine[j][2];
            // A column with an empty type string is skipped and adds nothing to the map.
            if (type.length() == 0) {
                continue;
            }
            idx = ExcelFileUtils.cellNameToIndex(fieldDefine[j][1]);
            fName = fieldDefine[j][0];
            log.debug("数据" + fName + datasource[idx]);
            // Numeric columns turn an empty cell into "0" in the caller's array, so "" becomes
            // BigDecimal 0; non-numeric text makes the BigDecimal constructor throw
            // NumberFormatException.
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
                    errorMsg.append("日期" + datasource[idx] + "格式有误。");
                    // A bad date stops the mapping of the rest of the row and returns the message.
                    break;
                }
                if (dt != null) {
                    targetMap.put(fName, dt);
                }
            } else {
                // "S", "L" and null "D" values are stored as the raw string.
                targetMap.put(fName, datasource[idx]);
            }
        }
        // An empty message becomes null, which the callers' `StringUtils.isBlank` checks treat as
        // success.
        if (null != errorMsg && errorMsg.length() <= 0) {
            errorMsg = null;
        }
        return errorMsg;
    }

    /**
     * Commons BeanUtils `populate` sets each bean property whose name matches a map key,
     * converting the value; any exception is printed and swallowed, leaving the bean partly
     * filled.
     */
    private static void mapToBean(Map<String, Object> map, Object bean) {
        try {
            org.apache.commons.beanutils.BeanUtils.populate(bean, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Files ending in "xlsx" select xlsx mode, while "xls" and any other extension use xls mode;
     * the stream is always closed in the finally block.
     */
    public static FscInvoiceInfoBO dealExcel(File file) {
        InputStream is = null;
        try {
            boolean  xlsFlag = false;
            is = new FileInputStream(file);
            if (file.getName().endsWith(EXCEL_XLS)) {
                xlsFlag = false;
            } else if (file.getName().endsWith(EXCEL_XLSX)) {
                xlsFlag = true;
            }
            return InvoiceExcelUtils.explainExcel(is, xlsFlag);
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
