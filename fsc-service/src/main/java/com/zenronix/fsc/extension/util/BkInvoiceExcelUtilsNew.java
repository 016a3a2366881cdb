/*
 * Reads an uploaded invoice-detail workbook and builds one invoice object per distinct invoice
 * code and number, each carrying its line items and summed amounts. dealExcel picks xls or xlsx
 * mode from the file name and hands the stream to explainExcel. explainExcel checks the sheet
 * layout, groups the data rows by the code and number columns, validates each row, and converts it
 * through arrayToMap and mapToBean. The same column table feeds both the invoice header fields and
 * each line item, so every row of a group carries the full header columns. A blank or malformed
 * required cell aborts the whole import with an FscBusinessException.
 */
package com.zenronix.fsc.extension.util;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.exception.FscBusinessException;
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
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

public class BkInvoiceExcelUtilsNew {
    private static final Logger log = LoggerFactory.getLogger(BkInvoiceExcelUtilsNew.class);

    //允许输入的Sheet页名称
    public final static String[] sheetNames = {"填写说明", "结算单信息", "开票明细", "邮寄信息"};

    //xls格式
    public final static String EXCEL_XLS = "xls";
    //xlsx格式
    public final static String EXCEL_XLSX = "xlsx";

    //开票明细的定义
    public final static String[][] ivDetailInMap = {
            //Bean属性名, Sheet页绝对值单元格名称, 数值类型
            {"fscOrderNo", "A", "S"},//结算单号
            {"invoiceCode", "B", "S"},//发票代码
            {"invoiceNo", "C", "S"},//发票号码
            {"billDate", "D", "S"},//开票时间
            {"orderNo", "E", "L"},//订单号
            {"purchaserName", "E", "L"},//采购单位名称
            {"identify", "G", "L"},
            {"skuId", "H", "L"},//商品编码
            {"skuName", "I", "S"},//商品名称
            {"specModelFigureNo", "J", "S"},//型号规格
            {"unit", "K", "S"},//单位
            {"num", "L", "D"},//数量
            {"price", "M", "D"},//合同含税单价
            {"priceUntax", "N", "D"},//合同不含税单价
            {"amt", "O", "D"},//含税金额
            {"untaxAmt", "P", "D"},//不含税金额
            {"taxAmt", "Q", "D"},//税额
            {"taxRate", "R", "D"},//税率

    };

    /**
     * Uses the same three-part layout as ivDetailInMap, but column E holds orderId, and most
     * fields from identify on sit one letter further left; for example, num is K here against L
     * there.
     */
    public final static String[][] ivDetailOutMap = {
            //Bean属性名, Sheet页绝对值单元格名称, 数值类型
            {"fscOrderNo", "A", "S"},//结算单号
            {"invoiceCode", "B", "S"},//发票代码
            {"invoiceNo", "C", "S"},//发票号码
            {"billDate", "D", "S"},//开票时间
            {"orderId", "E", "L"},//订单ID
            {"identify", "F", "L"},
            {"skuId", "G", "L"},//商品编码
            {"skuName", "H", "S"},//商品名称
            {"specModelFigureNo", "I", "S"},//型号规格
            {"unit", "I", "S"},//单位
            {"num", "K", "D"},//数量
            {"price", "L", "D"},//合同含税单价
            {"priceUntax", "M", "D"},//合同不含税单价
            {"amt", "N", "D"},//含税金额
            {"untaxAmt", "O", "D"},//不含税金额
            {"taxAmt", "P", "D"},//税额
            {"taxRate", "Q", "D"},//税率

    };

    /**
     * Key under which arrayToMap stores the billing-date text; explainExcel reads it back after
     * populating the bean and sets it on the invoice as a string.
     */
    public static final String BILL_DATE_KEY = "billDate";

    /**
     * 解析Excel,创建发票信息列表
     *
     * @param is
     * @return
     */
    private static List<FscInvoiceInfoBO> explainExcel(InputStream is, boolean xlsxMode) {
        // If the workbook cannot be opened, isReady is false and the upload is rejected before any
        // sheet is read.
        ExcelFileUtils excel = new ExcelFileUtils(is, xlsxMode);
        if (!excel.isReady()) {
            throw new ZTBusinessException("无法解析Excel文件");
        }
        // A two-sheet workbook passes only when its second sheet has the detail-sheet name;
        // otherwise exactly one sheet is required.
        if (excel.getSheetCount() == 2) {
            if ("开票明细".equals(excel.getSheetName(1)) || excel.getSheetCount() == 1) {
            } else {
                throw new ZTBusinessException("上传的Excel应有1页");
            }
        } else {
            if (excel.getSheetCount() == 1) {
            } else {
                throw new ZTBusinessException("上传的Excel应有1页");
            }
        }


        // Runs once, so only the first sheet's name is compared, with sheetNames[0]; renaming that
        // sheet in the template fails the upload.
        for (int i = 0; i < 1; i++) {
            if (!sheetNames[i].equals(excel.getSheetName(i))) {
                throw new ZTBusinessException("第" + (i + 1) + "个数据页的名称[" + excel.getSheetName(i) + "]与预期不符合,请不要修改模板文件的页名称");
            }
        }

        //读取第2个页。
        List<String[]> dataRow = excel.readRows(1, 1, -1);
        //按发票代码+发票号码分组
        Map<String, List<String[]>> stringListMap = dataRow.stream().collect(Collectors.groupingBy(strings -> strings[1] + strings[2]));
        List<FscInvoiceInfoBO> fscInvoiceInfoBOS = new ArrayList<>();
        // Each group becomes one invoice, built from that group's rows alone with fresh scratch
        // state per group.
        for (List<String[]> dataRows : stringListMap.values()) {
            Map<String, Object> map = new HashMap<>();
            // Scratch bean refilled from every row's cells; it holds the header values that are
            // copied into the real invoice when a code and number pair first appears.
            FscInvoiceInfoBO invoice = new FscInvoiceInfoBO();
            StringBuilder errorCollection = new StringBuilder();
            if (!StringUtils.isBlank(errorCollection)) {
                throw new FscBusinessException("198888", errorCollection.toString());
            }
            if (log.isDebugEnabled()) {
                log.debug("Excel载入的发票:{}", JSON.toJSONString(invoice));
            }

            /************解析开票明细**************/
            List<FscInvoiceInfoBO> invoices = new ArrayList<>();
            // Keyed by code and number joined with a dash, so within a group the first row creates
            // the invoice and later rows only add items to it.
            Map<String, FscInvoiceInfoBO> existInvoiceMap = new HashMap<>();
            FscInvoiceInfoBO iv = null;
            StringBuilder nullErrorMsg = new StringBuilder();
            // One list per group, handed to the invoice when it is created, so every item added
            // below lands on that invoice.
            List<InvoiceItemBO> invoiceItems = new ArrayList<>();
            // Row numbers in the error messages count from 1 within this group, not from the top
            // of the sheet.
            for (int i = 0; i < dataRows.size(); i++) {

                String[] fields = dataRows.get(i);
                // Required cells are the settlement number (A), invoice number (C) and billing
                // date (D); the invoice code in B is not checked for blank.
                if (fields[0].length() == 0) {
                    nullErrorMsg.append("第" + (i + 1) + "行结算单号不能为空。");
                }

                if (fields[2].length() == 0) {
                    nullErrorMsg.append("第" + (i + 1) + "行发票号码不能为空。");
                }

                if (fields[3].length() == 0) {
                    nullErrorMsg.append("第" + (i + 1) + "行开票日期不能为空。");
                } else {
                    String dataStr = fields[3];
                    // SimpleDateFormat is lenient by default and parse accepts a valid prefix, so
                    // only text that cannot begin as year-month-day fails; a month of 13, for
                    // example, rolls into the next year.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        sdf.parse(dataStr);
                    } catch (Exception e) {
                        nullErrorMsg.append("第" + (i + 1) + "行开票日期时间格式不符合要求。");
                    }
                }


                // The first row with a missing or malformed required cell stops the loop; the
                // collected messages are thrown right after it.
                if (!StringUtils.isBlank(nullErrorMsg)) {
                    errorCollection.append(nullErrorMsg.toString());
                    break;
                }
                map.clear();
                // Non-numeric text in a D column makes new BigDecimal throw NumberFormatException
                // inside arrayToMap, and that exception leaves this method uncaught instead of
                // joining the collected errors.
                StringBuilder errorMsg = arrayToMap(fields, ivDetailInMap, map);
                if (!StringUtils.isBlank(errorCollection)) {
                    errorCollection.append(errorMsg.toString());
                    break;
                }
                // Fills the scratch header bean; BeanUtils.populate converts the cell text to the
                // bean's property types as needed.
                mapToBean(map, invoice);
                Object billDate = map.get(BILL_DATE_KEY);
                if (null != billDate) {
                    invoice.setBillDate(billDate.toString());
                }

                // For example, code 12 and number 34 give the key 12-34.
                String ivNo = invoice.getInvoiceCode() + "-" + invoice.getInvoiceNo();
                if (!existInvoiceMap.containsKey(ivNo)) {
                    iv = new FscInvoiceInfoBO();
                    invoices.add(iv);
                    // Copies from the scratch bean into the new invoice before the item list is
                    // set, so later rows that rewrite the scratch bean leave this invoice
                    // unchanged.
                    BeanUtils.copyProperties(invoice,iv);
                    existInvoiceMap.put(ivNo, iv);
                    iv.setInvoiceItemBOS(invoiceItems);
                }

                // Mapped a second time for the line item; D cells emptied on the first pass
                // already hold "0" in the row array, so the result matches that pass.
                errorMsg = arrayToMap(fields, ivDetailInMap, map);

                if (!StringUtils.isBlank(errorMsg)) {
                    errorCollection.append(errorMsg.toString());
                    break;
                }
                // Each row becomes one item, so item amt, untaxAmt and taxAmt come from columns O,
                // P and Q of that row.
                InvoiceItemBO ivDetail = new InvoiceItemBO();
                mapToBean(map, ivDetail);
                iv.getInvoiceItemBOS().add(ivDetail);
            }
            if (!StringUtils.isBlank(errorCollection)) {
                throw new FscBusinessException("198888", errorCollection.toString());
            }
            excel.close();
            // iv is set here because every group has at least one row and any break is followed by
            // the throw above. For example, two rows with amt 100 and 50.5 give an invoice amt of
            // 150.5.
            BigDecimal totalAmt = BigDecimal.ZERO;
            BigDecimal untaxAmt = BigDecimal.ZERO;
            BigDecimal taxAmt = BigDecimal.ZERO;
            List<InvoiceItemBO> invoiceItemBOS = iv.getInvoiceItemBOS();
            for (InvoiceItemBO invoiceItemBO : invoiceItemBOS) {
                totalAmt = totalAmt.add(invoiceItemBO.getAmt());
                untaxAmt = untaxAmt.add(invoiceItemBO.getUntaxAmt());
                taxAmt = taxAmt.add(invoiceItemBO.getTaxAmt());
            }
            iv.setAmt(totalAmt);
            iv.setUntaxAmt(untaxAmt);
            iv.setTaxAmt(taxAmt);

            fscInvoiceInfoBOS.add(iv);
        }
        return fscInvoiceInfoBOS;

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
        // Entries with an empty type are skipped; D becomes a BigDecimal, T a Date, and every
        // other type, S and L included, is stored as the raw cell text.
        StringBuilder errorMsg = new StringBuilder();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int j = 0; j < fieldDefine.length; j++) {
            String type = fieldDefine[j][2];
            if (type.length() == 0) {
                continue;
            }
            // Column letters index the row array; A lines up with fields[0] and D with fields[3],
            // which the checks in explainExcel rely on.
            int idx = ExcelFileUtils.cellNameToIndex(fieldDefine[j][1]);
            String fName = fieldDefine[j][0];
            log.debug("数据" + fName + datasource[idx]);
            // A null D cell falls through to the last branch and is stored as null. An empty one
            // is rewritten to "0" in the caller's array, so it maps to zero now and on any later
            // call with the same row.
            if ("D".equals(type) && datasource[idx] != null) {// 数值
                if (datasource[idx].length() == 0) {
                    datasource[idx] = "0";
                }
                targetMap.put(fName, new BigDecimal(datasource[idx]));
            } else if ("T".equals(type)) {// 日期
                Date dt = null;
                try {
                    // A parse failure, including a null cell, records one message and stops
                    // mapping, so the remaining fields never reach the map.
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
        // An empty message is turned into null; callers test the result with StringUtils.isBlank,
        // which treats null as blank.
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
            // Fully qualified because Spring's BeanUtils is imported for copyProperties; any
            // populate error is only printed, so the bean may be left partly filled.
            org.apache.commons.beanutils.BeanUtils.populate(bean, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a name ending in xlsx selects xlsx mode; .xls and every other name are read in xls
     * mode. Only FileNotFoundException is wrapped, and other failures surface from explainExcel
     * unchanged.
     */
    public static List<FscInvoiceInfoBO> dealExcel(File file) {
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
