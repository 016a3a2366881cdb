/*
 * Parses an uploaded invoice workbook into FscInvoiceInfoBO objects, each with a list of line
 * items. dealExcel picks the workbook format from the file suffix and passes the stream to
 * explainExcel. explainExcel checks the sheet count and names, reads the settlement sheet and the
 * detail sheet, and groups detail rows by invoice code plus number. It builds one invoice per
 * group, with its items and summed amounts. The column tables say which array slot feeds which
 * property: arrayToMap turns a row into a name-to-value map, and mapToBean copies that map onto a
 * bean.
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
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

import java.text.ParseException;
/**
 * 发票Excel导入解析工具类
 */
public class InvoiceExcelUtilsNew {
    private static final Logger log = LoggerFactory.getLogger(InvoiceExcelUtilsNew.class);

    /**
     * Expected sheet names in order; explainExcel compares the first three and allows the fourth
     * only as an extra sheet with exactly this name.
     */
    public static final String[] sheetNames = {"填写说明", "结算单信息", "开票明细", "邮寄信息"};
    /**
     * Suffixes dealExcel matches against the file name to choose between the older and the 2007+
     * workbook reader.
     */
    public static final String EXCEL_XLS = "xls";
    public static final String EXCEL_XLSX = "xlsx";

    /**
     * Each entry is {property, column letter, type}; arrayToMap parses "D" to BigDecimal, "T" as a
     * yyyy-MM-dd date, and stores every other type, such as "S", as the raw string.
     */
    public static final String[][] notifiInMap = {
            //notify表数据
            {"fscOrderNo", "A", "S"},
            {"invoiceTypeStr", "B", "S",},
            {"buyName", "C", "S",},
            {"taxNo", "D", "S"},
            {"address", "E", "S"},
            {"phone", "F", "S"},
            {"bank", "G", "S",},
            {"account", "H", "S"},
            {"amt", "I", "D"},
    };

    /**
     * Detail-sheet layout: invoice header columns, then line-item columns. explainExcel applies
     * the whole table twice per row, once onto the invoice bean and once onto a new item bean.
     * Type "L" is stored as a string. Rows must reach column R, because the tax rate is also read
     * directly at index 17.
     */
    public static final String[][] ivDetailInMap = {
            //iv表数据
            {"fscOrderNo", "A", "S",},
            {"invoiceCode", "B", "S"},
            {"invoiceNo", "C", "S"},
            {"billDate", "D", "S"},
            {"orderNo", "E", "L"},
            {"purchaserName", "E", "L"},
            {"identify", "G", "L"},
            //iv_detail表数据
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

    /**
     * Column layout with the same entries as notifiInMap, kept as a separate table.
     */
    public static final String[][] notifiOutMap = {
            //notify表数据
            {"fscOrderNo", "A", "S"},
            {"invoiceTypeStr", "B", "S",},
            {"buyName", "C", "S",},
            {"taxNo", "D", "S"},
            {"address", "E", "S"},
            {"phone", "F", "S"},
            {"bank", "G", "S",},
            {"account", "H", "S"},
            {"amt", "I", "D"},
    };

    /**
     * Detail layout with one header column fewer than ivDetailInMap, so item columns begin at G
     * and the tax rate sits in Q.
     */
    public static final String[][] ivDetailOutMap = {
            //iv表数据
            {"fscOrderNo", "A", "S",},
            {"invoiceCode", "B", "S"},
            {"invoiceNo", "C", "S"},
            {"billDate", "D", "S"},
            {"orderId", "E", "L"},
            {"identify", "F", "L"},
            //iv_detail表数据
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


    /**
     * Map key under which arrayToMap stores the billing date; explainExcel reads it back and sets
     * it on the invoice as a string.
     */
    public static final String BILL_DATE_KEY = "billDate";//开票日期特殊参数



    /**
     * 解析上传的Excel文件
     * @param is 文件流
     * @param isNew 是否是2007以上的excel
     * @return Invoice列表
     */
    private static List<FscInvoiceInfoBO> explainExcel(InputStream is, boolean isNew) {

        // isReady false means the stream could not be opened as a workbook, and the import stops
        // before any sheet is read.
        ExcelFileUtils excel = new ExcelFileUtils(is, isNew);
        if (!excel.isReady()) {
            throw new ZTBusinessException("无法解析Excel文件") ;
        }
        // Accepts exactly three sheets, or four when the fourth is named 邮寄信息; with four sheets
        // the inner count test is always true, so only the name decides.
        if(excel.getSheetCount() == 4) {
            if(!"邮寄信息".equals(excel.getSheetName(3)) && excel.getSheetCount() != 3) {
                throw new ZTBusinessException("上传的Excel应有3页");
            }
        }else {
            if (excel.getSheetCount() != 3) {
                throw new ZTBusinessException("上传的Excel应有3页");
            }
        }

        for (int i = 0; i < 3; i++) {
            if (!sheetNames[i].equals(excel.getSheetName(i))) {
                throw new ZTBusinessException("第" + (i + 1) + "个数据页的名称[" + excel.getSheetName(i) + "]与预期不符合,请不要修改模板文件的页名称");
            }
        }

        // By the name order checked above, index 1 is the settlement sheet and index 2 the detail
        // sheet.
        List<String[]> sheet1dataRows = excel.readRows(1, 1, -1);

        List<String[]> dataRow = excel.readRows(2, 1, -1);

        log.info("excl读取行数据{}", JSON.toJSONString(dataRow));

        // Key joins column B (invoice code) and C (invoice number) with no separator, e.g. "044"
        // and "123" give "044123". Each group becomes one returned invoice, and groupingBy's
        // HashMap sets the group order, not the row order.
        Map<String, List<String[]>> mapRows = dataRow.stream().collect(Collectors.groupingBy(strings -> {
            return strings[1] + strings[2];
        }));

        log.info("excl读取行分组数据{}", JSON.toJSONString(mapRows));

        //读取文件中的发票列表
        List<FscInvoiceInfoBO> invoiceRetList = new ArrayList<FscInvoiceInfoBO>();

        /**
         * 分组内循环
         */
        for (List<String[]> dataRows : mapRows.values()) {

            // Reused for every row and cleared before each mapping, so values from an earlier row
            // cannot carry over.
            Map<String, Object> map = new HashMap<String, Object>();

            // Collects the settlement fields first; later each detail row's header fields are
            // written over it.
            FscInvoiceInfoBO notify = new FscInvoiceInfoBO();
            StringBuilder errorCollection = new StringBuilder();
            // 读取发票信息(Notify表数据)
            {
                // Every settlement row is mapped onto the same bean, so a later row overwrites an
                // earlier one. arrayToMap returns null when there is no error, which isBlank
                // treats as blank.
                for (int i = 0; i < sheet1dataRows.size(); i++) {
                    String[] fields = sheet1dataRows.get(i);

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
                    mapToBean(map, notify);
                }
            }
            // A settlement error stops the whole import before any detail row of this group is
            // processed.
            if (!StringUtils.isBlank(errorCollection)) {
                throw new FscBusinessException("198888", errorCollection.toString());
            }
            if (log.isDebugEnabled()) {
                log.debug("Excel载入的发票:{}", JSON.toJSONString(notify));
            }


            // 读取发票明细信息(Iv表数据)
            {
                //读取文件中的发票列表
                List<FscInvoiceInfoBO> invoices = new ArrayList<FscInvoiceInfoBO>();

                // Keyed by code and number joined with "-", e.g. "044-123". The first row of each
                // pair creates the invoice, and later rows append to it through iv.
                Map<String, FscInvoiceInfoBO> existInvoiceMap = new HashMap<String, FscInvoiceInfoBO>();

                FscInvoiceInfoBO iv = null;

                StringBuilder nullErrorMsg = new StringBuilder();
                // Created once per group and attached to each invoice created in that group, so
                // those invoices share one item list.
                List<InvoiceItemBO> invoiceItems = new ArrayList<>();
                log.info("excel导入发票行数据{}",JSON.toJSONString(dataRows));
                for (int i = 0; i < dataRows.size(); i++) {
                    String[] fields = dataRows.get(i);

                    // Required columns are A (settlement number), C (invoice number), D (billing
                    // date) and R (tax rate). Row numbers in the messages count from 1 within the
                    // group. compareTo ignores scale, so both "0" and "0.00" are rejected, and a
                    // non-numeric rate throws from the BigDecimal constructor.
                    if (fields[0].length() == 0) {
                        nullErrorMsg.append("第" + (i + 1) + "行结算单号不能为空。");
                    }
                    if (fields[2].length() == 0) {
                        nullErrorMsg.append("第" + (i + 1) + "行发票号码不能为空。");
                    }
                    if (fields[3].length() == 0) {
                        nullErrorMsg.append("第" + (i + 1) + "行开票日期不能为空。");
                    }
                    if (fields[17].length() == 0) {
                        nullErrorMsg.append("第" + (i + 1) + "行税率不能为空。");
                    } else if (BigDecimal.ZERO.compareTo(new BigDecimal(fields[17])) == 0) {
                        nullErrorMsg.append("第" + (i + 1) + "行税率不能为零。");
                    }
                    // The first failing row ends the loop; its messages go to errorCollection,
                    // which is thrown after the loop.
                    if (!StringUtils.isBlank(nullErrorMsg)) {
                        errorCollection.append(nullErrorMsg.toString());
                        break;
                    }

                    map.clear();

                    StringBuilder errorMsg = arrayToMap(fields, ivDetailInMap, map);

                    if (!StringUtils.isBlank(errorCollection)) {
                        errorCollection.append(errorMsg.toString());
                        break;
                    }

                    // Writes this row's header values onto notify, replacing settlement values
                    // with the same property name, such as fscOrderNo and amt.
                    mapToBean(map, notify);

                    //字段格式转换
                    Object billDate = map.get(BILL_DATE_KEY);
                    if (null != billDate) {
                        notify.setBillDate(billDate.toString());
                    }

                    String ivNo = notify.getInvoiceCode() + "-" + notify.getInvoiceNo();
                    //判断是否存在
                    if (!existInvoiceMap.containsKey(ivNo)) {
                        iv = new FscInvoiceInfoBO();
                        invoices.add(iv);

                        // The new invoice takes notify's current state: the settlement fields plus
                        // this row's header columns.
                        BeanUtils.copyProperties(notify, iv);
                        existInvoiceMap.put(ivNo, iv);

                        //初始化详细表集合
                        iv.setInvoiceItemBOS(invoiceItems);
                    }

                    // The map still holds the header keys; populate leaves out names the item bean
                    // has no property for.
                    errorMsg = arrayToMap(fields, ivDetailInMap, map);
                    if (!StringUtils.isBlank(errorMsg)) {
                        errorCollection.append(errorMsg.toString());
                        break;
                    }
                    InvoiceItemBO ivDetail = new InvoiceItemBO();
                    mapToBean(map, ivDetail);

                    // iv is the invoice for this row's key, because an existing key reuses the
                    // invoice created for it.
                    iv.getInvoiceItemBOS().add(ivDetail);
                }

                // Any row error aborts the import, discarding invoices already built in earlier
                // groups.
                if (!StringUtils.isBlank(errorCollection)) {
                    throw new FscBusinessException("198888", errorCollection.toString());
                }
                // All rows are already in memory, so later groups do not read from the workbook.
                excel.close();

                // Invoice totals are the sums over iv's items, e.g. items with amt 100 and 50 give
                // 150; a blank "D" cell was already turned into zero.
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
                invoiceRetList.add(iv);
            }
        }


        return invoiceRetList;
    }


    /**
     * @param datasource  源数组
     * @param fieldDefine 字段定义，格式{字段名, 列, 类型（D-数字,T-时间,其余按字符串处理）}
     * @param targetMap   结果存放Map
     * @return 错误信息
     */
    private static StringBuilder arrayToMap(String[] datasource, String[][] fieldDefine, Map<String, Object> targetMap) {

        // Returned to the caller; it becomes null below when nothing was appended.
        StringBuilder errorMsg = new StringBuilder();

        // SimpleDateFormat keeps mutable parse state, so each call creates its own instance.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        for (int j = 0; j < fieldDefine.length; j++) {
            String type = fieldDefine[j][2];

            if (type.length() == 0) {
                continue;
            }

            // explainExcel reads column R's tax rate at index 17, consistent with A mapping to
            // index 0.
            int idx = ExcelFileUtils.cellNameToIndex(fieldDefine[j][1]);
            String fName = fieldDefine[j][0];

            log.debug("数据" + fName + datasource[idx]);
            // A blank numeric cell becomes "0" in the source array itself, giving BigDecimal zero.
            // A null cell skips this branch and is stored as null. Non-numeric text throws instead
            // of adding to errorMsg.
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
                    break;
                }
                if (dt != null) {
                    targetMap.put(fName, dt);
                }
            } else {
                targetMap.put(fName, datasource[idx]);
            }
        }
        // An empty builder becomes null, so callers test the result with StringUtils.isBlank
        // rather than length.
        if (null != errorMsg && errorMsg.length() <= 0) {
            errorMsg = null;
        }
        return errorMsg;
    }


    /**
     * populate copies map entries to bean properties by name, converting types. Any exception is
     * printed and swallowed, so the import goes on with whatever properties were set.
     */
    private static void mapToBean(Map<String, Object> map, Object bean) {
        try {
            org.apache.commons.beanutils.BeanUtils.populate(bean, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析Excel文件
     * @param file     Excel源文件
     * @return 发票列表
     */
    public static List<FscInvoiceInfoBO> dealExcel(File file) {
        // "x.xlsx" does not end with "xls", so the checks do not overlap; a name ending in neither
        // keeps false, the older format.
        boolean xlsFlag = false;
        try {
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



  private static void checkDate(String date) {
    // parse(String) starts at the beginning but does not require the whole text to be used, so
    // trailing characters after a valid date still pass. A failure raises code "190000", after the
    // result is printed to standard output.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    boolean valid = true;
    try {
      // 设置lenient为false.
      // 否则SimpleDateFormat会比较宽松地验证日期，比如2007-02-29会被接受，并转换成2007-03-01
      format.setLenient(false);
      format.parse(date);
    } catch (ParseException e) {
      // 如果throw java.text.ParseException，就说明格式不对
      valid = false;
    }
    System.out.println(valid);
    if (valid == false) {
      throw new FscBusinessException("190000", "其中有开票日期格式不为yyyy-MM-dd格式，请检查后再试");
    }
  }
}
