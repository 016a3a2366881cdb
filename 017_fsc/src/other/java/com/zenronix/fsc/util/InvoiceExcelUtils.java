/*
 * Parses an uploaded invoice-import workbook into a list of FscInvoiceInfoBO, each carrying its
 * InvoiceItemBO lines and summed amounts. dealExcel picks xls or xlsx mode from the file name and
 * passes the stream to explainExcel. explainExcel checks the sheet count and names, folds the
 * settlement sheet into one template bean, then walks the detail sheet row by row. arrayToMap
 * splits each row into a map using a column table such as ivDetailInMap, and mapToBean copies it
 * onto beans, so one map and one template bean are reused across rows. The first row error stops
 * the scan and is raised as a single FscBusinessException.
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
 * 类功能说明：Excel发票导入
 **/
public class InvoiceExcelUtils {



    private static final Logger log = LoggerFactory.getLogger(InvoiceExcelUtils.class);

    /**
     * Expected sheet names by position: index 0 instructions, 1 settlement info, 2 invoice
     * details, 3 mailing info. explainExcel always compares the first three, and the fourth only
     * when a fourth sheet exists.
     */
    public static final String[] sheetNames = new String[]{

            "填写说明","结算单信息","开票明细","邮寄信息"
    };

    /**
     * Excel2003文件扩展名
     */
    public static final String EXCEL_XLS = "xls";

    /**
     * Excel2007文件扩展名
     */
    public static final String EXCEL_XLSX = "xlsx";

    /**
     * 结算单页面的列定义
     */
    public static final String[][] notifiInMap = new String[][]{
        {"fscOrderNo",      "A", "S"},
        {"invoiceTypeStr",    "B", "S"},
        {"buyName",          "C", "S"},
        {"taxNo",            "D", "S"},
        {"address",          "E", "S"},
        {"phone", "F", "S"},
        {"bank", "G", "S"},
        {"account", "H", "S"},
        {"amt", "I", "D"}
    };
    /**
     * Each row is {bean property, column letter, type code}. arrayToMap turns "D" into a
     * BigDecimal and "T" into a yyyy-MM-dd Date, and stores "S" and "L" as the raw cell text.
     * orderNo and purchaserName both point at column E, so they receive the same cell value.
     */
    public static final String[][] ivDetailInMap = new String[][]{
        {"fscOrderNo",      "A", "S"},
        {"invoiceCode",     "B", "S"},
        {"invoiceNo",       "C", "S"},
        {"billDate",        "D", "S"},
        {"orderNo",         "E", "L"},
        {"purchaserName",   "E", "L"},
        {"identify",        "G", "L"},
        {"skuId",           "H", "L"},
        {"skuName",         "I", "S"},
        {"specModelFigureNo",          "J", "S"},
        {"unit", "K", "S"},
        {"num",    "L", "D"},
        {"price",     "M", "D"},
        {"priceUntax",   "N", "D"},
        {"amt",     "O", "D"},
        {"untaxAmt",     "P", "D"},
        {"taxAmt",     "Q", "D"},
        {"taxRate",      "R", "D"}
    };

    /**
     * Same {property, column, type} triples as the settlement import table, column for column.
     */
    public static final String[][] notifiOutMap = new String[][]{
        {"fscOrderNo",      "A", "S"},    //结算单号,
           {"invoiceTypeStr",   "B", "S"},  //发票类型,
           {"buyName",      "C", "S"},  //购货人名称,
           {"taxNo",        "D", "S"},  //纳税人识别号,
           {"address",      "E", "S"},  //地址,
           {"phone",        "F", "S"},  //电话,
           {"bank",          "G", "S"},  //开户银行,
           {"account",          "H", "S"},  //银行账户,
           {"amt",          "I", "D"}//合计金额
    };

    /**
     * Detail layout in the same triple form, with orderId in column E and most later fields one
     * column left of their ivDetailInMap position; specModelFigureNo and unit both name column I.
     */
    public static final String[][] ivDetailOutMap = new String[][]{
        {"fscOrderNo",      "A", "S"},  //结算单号
          {"invoiceCode",   "B", "S"},  //发票代码
          {"invoiceNo",     "C", "S"},  //发票号码
          {"billDate",      "D", "S"},  //开票日期
          {"orderId",     "E", "L"},  //订单号
          {"identify",     "F", "L"},  //订单明细行号
          {"skuId",     "G", "L"},  //商品编码
          {"skuName",       "H", "S"},  //商品名称
          {"specModelFigureNo",       "I", "S"},  //规格型号
          {"unit",       "I", "S"},  //单位
          {"num",          "K", "D"},  //数量
          {"price",          "L", "D"},  //单价(含税)
          {"priceUntax",     "M", "D"},  //单价(不含税)
          {"amt",        "N", "D"},  //金额(含税)
          {"untaxAmt",   "O", "D"},  //金额(不含税)
          {"taxAmt",     "P", "D"},  //税额
          {"taxRate",   "Q", "D"}//税率
    };

    /**
     * Returns one bean per distinct invoiceCode-invoiceNo pair on the detail sheet, with amt,
     * untaxAmt and taxAmt summed from that pair's items.
     */
    private static List<FscInvoiceInfoBO> explainExcel(InputStream is, boolean xlsxMode) {

        ExcelFileUtils excel = new ExcelFileUtils(is, xlsxMode);
        // Rejects the upload before any sheet access when the reader reports it is not ready.
        if (!excel.isReady()) {
            throw new ZTBusinessException("无法解析Excel文件");//异常
        }
        // sheetSize is 3 (four names minus one), the count quoted in both error messages.
        int sheetSize = sheetNames.length - 1;
        if (excel.getSheetCount() == 4) {
            // With four sheets the second clause is always true, so the test depends on the fourth
            // name alone, and a fourth sheet not named 邮寄信息 is rejected; any count other than 3 or
            // 4 fails in the else branch.
            if (!"邮寄信息".equals(excel.getSheetName(3)) && excel.getSheetCount() != 3) {
                throw new ZTBusinessException("上传的Excel应有"+sheetSize+"页");
            }
        } else {
            if (excel.getSheetCount() != 3) {
                throw new ZTBusinessException("上传的Excel应有"+sheetSize+"页");
            }
        }

        // A renamed template sheet among the first three is reported with its position and its
        // actual name.
        for (int i = 0; i < 3; i++) {
            if (!sheetNames[i].equals(excel.getSheetName(i))) {
                throw new ZTBusinessException("第" + (i + 1) + "个数据页的名称[" + excel.getSheetName(i) + "]与预期不符合,请不要修改模板文件的页名称");
            }
        }
        FscInvoiceInfoBO invoice = new FscInvoiceInfoBO();
        StringBuilder errorCollection = new StringBuilder();
        // Sheet index 1 holds the settlement info; row 0 is the header, so the loop below starts
        // at 1.
        List<String[]> dataRows = excel.readRows(1, 0, -1);//结算单信息
        Map<String, Object> map = new HashMap<String, Object>();
        // Every settlement row is populated onto the same invoice bean, so later rows overwrite
        // earlier ones; that bean then serves as the template for every invoice built from the
        // detail sheet.
        for (int i = 1; i < dataRows.size(); i++) {
            String[] fields = dataRows.get(i);
            map.clear();
            // arrayToMap returns null when a row has no error, and StringUtils.isBlank treats null
            // as blank, so only a real message stops the loop.
            StringBuilder errorMsg = arrayToMap(fields, InvoiceExcelUtils.notifiInMap, map);
            if (!StringUtils.isBlank(errorMsg)) {
                errorCollection.append(errorMsg.toString());
                break;
            }
            // A second pass over the same row; any empty "D" cell was already rewritten to "0" in
            // fields by the first pass.
            errorMsg = arrayToMap(fields, InvoiceExcelUtils.notifiInMap, map);
            if (!StringUtils.isBlank(errorMsg)) {
                errorCollection.append(errorMsg.toString());
                break;
            }
            mapToBean(map, invoice);
        }
        if (!StringUtils.isBlank(errorCollection)) {
            throw new FscBusinessException("198888", errorCollection.toString());
        }
        if (log.isDebugEnabled()) {
            log.debug("Excel载入的发票:{}", JSON.toJSONString(invoice));
        }
        List<FscInvoiceInfoBO> invoices = new ArrayList<>();
        // Example: invoice code 011 and number 123 give the key "011-123", and every detail row
        // with that key is grouped under one invoice bean.
        Map<String,FscInvoiceInfoBO> existInvoiceMap = new HashMap<>();//key为发票代码+发票号码 防重
        try {
            // Sheet index 2 holds invoice details. On a read failure the last cell location the
            // reader touched is logged, the reader is closed, and the failure is rethrown with
            // that location.
            dataRows = excel.readRows(2, 0, -1);  //开票明细
        } catch (Exception e) {
            log.error("无法解析Excel文件, 发生错误的位置{}:{}", excel.getLastCellLocation(), e);
            excel.close();
            throw new FscBusinessException("198888", "无法解析Excel文件,发生错误的位置" + excel.getLastCellLocation() + e);
        }
        FscInvoiceInfoBO iv = null;
        InvoiceItemBO ivDetail;
        // nullErrorMsg is never cleared, but the loop breaks on the first row that adds to it, so
        // it only ever holds one row's messages.
        StringBuilder nullErrorMsg = new StringBuilder();
        List<String> existInvoice = new ArrayList<>();
        for (int i = 1; i < dataRows.size(); i++) {
            String[] fields = dataRows.get(i);
            // fields[0..3] are columns A to D. Error row numbers are i+1, so the first data row (i
            // = 1) is reported as row 2.
            if(fields[0].length()==0){
                nullErrorMsg.append("第" + (i + 1) + "行结算单号不能为空。");
            }
            if(fields[1].length()==0){
                nullErrorMsg.append("第"+(i+1)+"行发票代码不能为空。");
            }
            if(fields[2].length()==0){
                nullErrorMsg.append("第"+(i+1)+"行发票号码不能为空。");
            }
            if(fields[3].length()==0){
                nullErrorMsg.append("第"+(i+1)+"行开票日期不能为空。");
            }else{
                String billDate=fields[3];
                // A null result from DateUtil.strToDate is reported as a bad format; the parsed
                // Date is discarded and the original text is what reaches the bean.
                Date billDateTime=DateUtil.strToDate(billDate);
                if(null==billDateTime){
                    nullErrorMsg.append("第"+(i+1)+"行开票日期格式非法，应为yyyy-MM-dd。");
                }
            }
            if (!StringUtils.isBlank(nullErrorMsg)) {
                errorCollection.append(nullErrorMsg.toString());
                break;
            }
            map.clear();
            StringBuilder errorMsg = arrayToMap(fields, InvoiceExcelUtils.ivDetailInMap, map);
            if (!StringUtils.isBlank(errorCollection)) {
                errorCollection.append(errorMsg.toString());
                break;
            }
            // Detail fields are written onto the shared template, so settlement values such as
            // buyName stay in place, while invoiceCode, invoiceNo and the amounts change on every
            // row.
            mapToBean(map, invoice);
            // 日期单独重新赋值
            Object billDate = map.get(InvoiceExcelUtils.BILL_DATE_KEY);
            // Sets billDate on the template a second time, as the plain string taken from the map.
            if (null != billDate) {
                invoice.setBillDate(billDate.toString());
            }
            String ivNo = invoice.getInvoiceCode() + "-" + invoice.getInvoiceNo();
            // The first row for a key copies the template into a new bean via Spring
            // BeanUtils.copyProperties and gives it an empty item list. Later rows with that key
            // reuse that bean, which keeps the header values from the first row.
            if (!existInvoiceMap.containsKey(ivNo)) {
                iv = new FscInvoiceInfoBO();
                invoices.add(iv);
                BeanUtils.copyProperties(invoice,iv);
                existInvoiceMap.put(ivNo,iv);
                iv.setInvoiceItemBOS(new ArrayList<>());
            }
            else{
                iv=existInvoiceMap.get(ivNo);
            }
            errorMsg = arrayToMap(fields, InvoiceExcelUtils.ivDetailInMap, map);
            if (!StringUtils.isBlank(errorMsg)) {
                errorCollection.append(errorMsg.toString());
                break;
            }
            // Each detail row becomes its own InvoiceItemBO filled from the same map, including
            // its amt, untaxAmt and taxAmt.
            ivDetail = new InvoiceItemBO();
            mapToBean(map, ivDetail);
            iv.getInvoiceItemBOS().add(ivDetail);
        }
        if (!StringUtils.isBlank(errorCollection)) {
            throw new FscBusinessException("198888", errorCollection.toString());
        }
        excel.close();
        List<FscInvoiceInfoBO> fscInvoiceInfoBOs = new ArrayList<>();
        // existInvoiceMap is a HashMap, so the returned order follows hash order, not sheet order.
        // Example: items with amt 100 and 50 set the invoice amt to 150, replacing the value
        // copied from the template.
        for(Map.Entry<String,FscInvoiceInfoBO> entry : existInvoiceMap.entrySet()){
            FscInvoiceInfoBO fscInvoiceInfoBO = entry.getValue();
            if(null != fscInvoiceInfoBO){
                BigDecimal totalAmt = BigDecimal.ZERO;
                BigDecimal untaxAmt = BigDecimal.ZERO;
                BigDecimal taxAmt = BigDecimal.ZERO;
                List<InvoiceItemBO> invoiceItemBOS = fscInvoiceInfoBO.getInvoiceItemBOS();
                for(InvoiceItemBO invoiceItemBO : invoiceItemBOS){
                    totalAmt = totalAmt.add(invoiceItemBO.getAmt());
                    untaxAmt = untaxAmt.add(invoiceItemBO.getUntaxAmt());
                    taxAmt = taxAmt.add(invoiceItemBO.getTaxAmt());
                }
                fscInvoiceInfoBO.setAmt(totalAmt);
                fscInvoiceInfoBO.setUntaxAmt(untaxAmt);
                fscInvoiceInfoBO.setTaxAmt(taxAmt);
                fscInvoiceInfoBOs.add(fscInvoiceInfoBO);
            }
        }
        return fscInvoiceInfoBOs;
    }


    /**
     * 把一行数据,根据fieldDefine里的定义,拆分成一个个字段存(合并)到一个Map里
     *
     * @param datasource
     * @param targetMap
     */
    private static StringBuilder arrayToMap(String[] datasource, String[][] fieldDefine, Map<String, Object> targetMap) {
        // An error is collected only for an unparseable "T" date, and the loop stops at it; the
        // method returns null when nothing was collected.
        StringBuilder errorMsg = new StringBuilder();
        // SimpleDateFormat is not thread-safe, and an instance created per call is not shared
        // between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int j = 0; j < fieldDefine.length; j++) {
            String type = fieldDefine[j][2];
            // A column whose type code is empty is skipped and puts nothing into the map.
            if (type.length() == 0) {
                continue;
            }
            // ExcelFileUtils.cellNameToIndex converts the column letter into an index into the row
            // array. A row shorter than that index throws ArrayIndexOutOfBoundsException.
            int idx = ExcelFileUtils.cellNameToIndex(fieldDefine[j][1]);
            String fName = fieldDefine[j][0];
            log.debug("数据"+fName+datasource[idx]);
            // For "D", a blank cell is rewritten to "0" in the caller's array before conversion,
            // so an empty amount becomes zero. Non-numeric text makes the BigDecimal constructor
            // throw NumberFormatException, which is not caught here. A null "D" cell falls through
            // to the last branch and stores null.
            if ("D".equals(type)&&datasource[idx]!=null) {
                if(datasource[idx].length()==0){
                    datasource[idx]="0";
                }
                targetMap.put(fName, new BigDecimal(datasource[idx]));
            } else if ("T".equals(type)) {
                Date dt = null;
                try {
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
        // Turns an empty builder into null; callers test the result with StringUtils.isBlank,
        // which accepts null.
        if (null != errorMsg && errorMsg.length() <= 0) {
            errorMsg = null;
        }
        return errorMsg;
    }

    public static final String BILL_DATE_KEY = "billDate";

    /**
     * populate matches map keys to bean property names and converts the values to the property
     * types. Any exception is printed and swallowed, so a failed field leaves the bean partly
     * filled and the caller carries on.
     */
    private static void mapToBean(Map<String, Object> map, Object bean) {
        try {
            org.apache.commons.beanutils.BeanUtils.populate(bean, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Names ending in xlsx select xlsx mode; every other name, including xls, keeps the default
     * xls mode.
     */
    public static List<FscInvoiceInfoBO> dealExcel(File file) {
        boolean xlsFlag = false;
        try {
            InputStream is = new FileInputStream(file);
            // "xlsx" does not end with "xls", so the two checks never both match.
            if (file.getName().endsWith(InvoiceExcelUtils.EXCEL_XLS)) { // 判断上传文件格式
                xlsFlag = false;
            } else if (file.getName().endsWith(InvoiceExcelUtils.EXCEL_XLSX)) {
                xlsFlag = true;
            }

            return explainExcel(is, xlsFlag);
        } catch (FileNotFoundException e) {
            throw new FscBusinessException("198888", "FileNotFound异常");
        }

    }


    /**
     * The same four names as sheetNames, in the same order.
     */
    public static final String[] SHEET_NAMES = new String[]{"填写说明", "结算单信息", "开票明细", "邮寄信息"};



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
     * Same content as ivDetailInMap; Java allows the trailing comma after the last row of an array
     * initialiser.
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
}
