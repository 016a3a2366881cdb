/*
 * Turns an uploaded invoice workbook into invoice objects. dealExcel opens the file and picks the
 * xls or xlsx mode. explainExcel checks the sheet layout, reads the settlement sheet and the
 * detail sheet, groups detail rows by invoice code plus number, and builds one FscInvoiceInfoBO
 * per group with its line items and summed amounts. arrayToMap turns one row into a property map
 * using a field table, and mapToBean copies that map onto a bean. Validation problems are gathered
 * as text and thrown as FscBusinessException; a workbook that can't be read or has the wrong shape
 * raises ZTBusinessException.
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
import java.text.ParseException;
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

/**
 * All members are static. Each field table lists rows of property name, column letter and type
 * code, which set both where a value is read and how it is converted.
 */
public class InvoiceExcelUtilsNew {

  private static final Logger log = LoggerFactory.getLogger(InvoiceExcelUtilsNew.class);

  // 模板的sheet名称
  public static final String[] sheetNames = {"填写说明", "结算单信息", "开票明细", "邮寄信息"};
  // Excel文件扩展名
  public static final String EXCEL_XLS = "xls";
  /**
   * dealExcel selects xlsx mode only when the file name ends with this; every other name, .xls
   * included, is read in xls mode.
   */
  public static final String EXCEL_XLSX = "xlsx";

  // 结算单信息页的字段
  public static final String[][] notifiInMap =
      new String[][] {
          {"fscOrderNo", "A", "S"},
          {"invoiceTypeStr", "B", "S"},
          {"buyName", "C", "S"},
          {"taxNo", "D", "S"},
          {"address", "E", "S"},
          {"phone", "F", "S"},
          {"bank", "G", "S"},
          {"account", "H", "S"},
          {"amt", "I", "D"},
      };

  // 开票明细页的字段
  public static final String[][] ivDetailInMap =
      new String[][] {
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
          {"taxRate", "R", "D"}
      };

  // 输出用的结算单信息字段
  public static final String[][] notifiOutMap =
      new String[][] {
          {"fscOrderNo", "A", "S"},
          {"invoiceTypeStr", "B", "S"},
          {"buyName", "C", "S"},
          {"taxNo", "D", "S"},
          {"address", "E", "S"},
          {"phone", "F", "S"},
          {"bank", "G", "S"},
          {"account", "H", "S"},
          {"amt", "I", "D"},
      };

  // 输出用的开票明细字段
  public static final String[][] ivDetailOutMap =
      new String[][] {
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
          {"taxRate", "Q", "D"}
      };

  /**
   * arrayToMap stores the bill date column under this key, and explainExcel reads it back to set
   * the date on the invoice explicitly.
   */
  public static final String BILL_DATE_KEY = "billDate";

  /**
   * Produces one invoice per group of detail rows that share an invoice code and number. The
   * groups come from a HashMap, so the result follows map iteration order, not sheet order, and
   * every invoice starts from the same settlement-sheet values.
   */
  private static List<FscInvoiceInfoBO> explainExcel(InputStream is, boolean xlsxMode) {
    ExcelFileUtils excel = new ExcelFileUtils(is, xlsxMode);
    if (!excel.isReady()) {
      throw new ZTBusinessException("无法解析Excel文件");
    }
    // 如果没有邮寄信息就是3页 有邮寄信息就是4页
    if (excel.getSheetCount() == 4) {
      // With four sheets the fourth must be named 邮寄信息; any count other than three or four is
      // rejected.
      if (!"邮寄信息".equals(excel.getSheetName(3)) && excel.getSheetCount() != 3) {
        throw new ZTBusinessException("上传的Excel应有3页");
      }
    }else if (excel.getSheetCount() != 3) {
      throw new ZTBusinessException("上传的Excel应有3页");
    }
    // 校验页名称
    for (int i = 0; i < 3; i++) {
      // Only the first three names are checked, and only sheets 1 and 2 are read below.
      if (!sheetNames[i].equals(excel.getSheetName(i))) {
        throw new ZTBusinessException(
            "第" + (i + 1) + "个数据页的名称[" + excel.getSheetName(i) + "]与预期不符合,请不要修改模板文件的页名称");
      }
    }

    // 获取excel信息页里面的数据
    List<String[]> sheet1dataRows = excel.readRows(1, 1, -1);

    //获取表数据页的数据
    List<String[]> dataRow = excel.readRows(2, 1, -1);

    //根据发票代码和发票号码分组
    Map<String, List<String[]>> stringListMap = dataRow.stream().collect(Collectors.groupingBy(strings -> strings[1] + strings[2]));

    List<FscInvoiceInfoBO> fscInvoiceInfoBOS = new ArrayList<>();
    // Grouping joins the column B text and the column C text, so code 111 with number 22 gives the
    // key 11122, and each group becomes one invoice.
    for (List<String[]> dataRows : stringListMap.values()) {
      // A scratch map is reused for every row of this group and cleared before each row, so
      // properties from one row don't carry into the next populate.
      Map<String, Object> map = new HashMap<String, Object>();
      // 创建发票信息实例,银行など基本情報は同じ。
      FscInvoiceInfoBO invoice = new FscInvoiceInfoBO();

      // Both loops below append to this collector, and a non-empty result after either loop aborts
      // the whole import.
      StringBuilder errorCollection = new StringBuilder();
      //获取excel信息数据页
      for (int i = 0; i < sheet1dataRows.size(); i++) {
        // Every settlement row is copied onto the same invoice, so when the sheet has several rows
        // the last row's value wins for each property.
        String[] fields = sheet1dataRows.get(i);
        map.clear();
        // 解析到发票信息
        StringBuilder errorMsg = arrayToMap(fields, notifiInMap, map);
        // arrayToMap returns null when there is no error, and isBlank treats null as blank.
        if (!StringUtils.isBlank(errorMsg)) {
          errorCollection.append(errorMsg.toString());
          break;
        }
        errorMsg = arrayToMap(fields, notifiInMap, map);
        if (!StringUtils.isBlank(errorMsg)) {
          errorCollection.append(errorMsg.toString());
          break;
        }
        // 到底 完成一行发票信息的提取
        mapToBean(map, invoice);
      }
      if (!StringUtils.isBlank(errorCollection)) {
        throw new FscBusinessException("198888", errorCollection.toString());
      }

      if (log.isDebugEnabled()) {
        log.debug("Excel载入的发票:{}", JSON.toJSONString(invoice));
      }
      // Excel 式で複数発票の重複チェック。
      List<FscInvoiceInfoBO> invoices = new ArrayList<FscInvoiceInfoBO>();
      Map<String, FscInvoiceInfoBO> existInvoiceMap = new HashMap<String, FscInvoiceInfoBO>();
      FscInvoiceInfoBO iv = null;

      // Row numbers in these messages count from 1 within the current group, not from the top of
      // the sheet.
      StringBuilder nullErrorMsg = new StringBuilder();
      List<InvoiceItemBO> invoiceItems = new ArrayList<>();
      //获取数据页
      for (int i = 0; i < dataRows.size(); i++) {
        String[] fields = dataRows.get(i);
        // Columns A to D (settlement number, invoice code, invoice number, bill date) must be
        // non-empty; the first row that fails stops the loop and causes the throw below.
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
        // 解析到每一条明细
        StringBuilder errorMsg = arrayToMap(fields, ivDetailInMap, map);
        if (!StringUtils.isBlank(errorCollection)) {
          errorCollection.append(errorMsg.toString());
          break;
        }
          //提取开票日期
          mapToBean(map, invoice);
          // Populating the detail row onto invoice gives it this row's invoice code, number and
          // date, which the key and the copy below then use.
          Object billDate = map.get(BILL_DATE_KEY);
          if (null != billDate) {
              invoice.setBillDate(billDate.toString());
          }

          String ivNo = invoice.getInvoiceCode() + "-" + invoice.getInvoiceNo();
        // Every row in a group shares one code and number, so only the first row creates iv and
        // later rows reuse it. Properties are copied from invoice at that moment, so later rows
        // don't change iv's header fields.
        if (!existInvoiceMap.containsKey(ivNo)) {
          // 新しい発票
          iv = new FscInvoiceInfoBO();
          invoices.add(iv);
          // 基本情報をコピー。
          BeanUtils.copyProperties(invoice, iv);
          existInvoiceMap.put(ivNo, iv);
          // The group's item list is attached here and then filled through iv for every row.
          iv.setInvoiceItemBOS(invoiceItems);
        }

        errorMsg = arrayToMap(fields, ivDetailInMap, map);
        if (!StringUtils.isBlank(errorMsg)) {
          errorCollection.append(errorMsg.toString());
          break;
        }
        // The row was parsed again into map just above, and each detail row becomes one
        // InvoiceItemBO on the current invoice.
        InvoiceItemBO ivDetail = new InvoiceItemBO();
        mapToBean(map, ivDetail);
        iv.getInvoiceItemBOS().add(ivDetail);
      }
      if (!StringUtils.isBlank(errorCollection)) {
        throw new FscBusinessException("198888", errorCollection.toString());
      }
      excel.close();
      // 计算金额
      BigDecimal totalAmt = BigDecimal.ZERO;
      BigDecimal untaxAmt = BigDecimal.ZERO;
      BigDecimal taxAmt = BigDecimal.ZERO;
      // Totals are summed over the item values after the empty-to-zero conversion. For example,
      // items with amt 100.00 and 50.50 give an invoice amt of 150.50, and the untaxed and tax
      // totals are built the same way.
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
   * Converts one row into targetMap. Type D becomes a BigDecimal, T becomes a yyyy-MM-dd Date, an
   * empty type skips the field, and any other code, S and L included, is stored as the raw string.
   * Returns null when no error text was gathered.
   */
  private static StringBuilder arrayToMap(
      String[] datasource, String[][] fieldDefine, Map<String, Object> targetMap) {
    StringBuilder errorMsg = new StringBuilder();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    for (int j = 0; j < fieldDefine.length; j++) {
      String type = fieldDefine[j][2];
      if (type.length() == 0) {
        continue;
      }
      // The column letter from the table is turned into an index into datasource by
      // ExcelFileUtils.cellNameToIndex.
      int idx = ExcelFileUtils.cellNameToIndex(fieldDefine[j][1]);
      String fName = fieldDefine[j][0];
      log.debug("数据" + fName + datasource[idx]);
      // An empty numeric cell is rewritten to "0" in the source array itself, so a later pass over
      // the same row sees "0". A null cell skips this branch and is stored as null by the string
      // branch. Non-numeric text makes the BigDecimal constructor throw NumberFormatException out
      // of this method.
      if ("D".equals(type) && datasource[idx] != null) {
        if (datasource[idx].length() == 0) {
          // 数字栏位为空字符串时，转换为0。
          datasource[idx] = "0";
        }
        targetMap.put(fName, new BigDecimal(datasource[idx]));
      } else if ("T".equals(type)) {
        // A date that fails to parse records a message and stops processing of the remaining
        // fields in this row.
        Date dt = null;
        try {
          dt = sdf.parse(datasource[idx]);
        } catch (Exception e) {
          // 日期不能转换为Date。
          errorMsg.append("日期" + datasource[idx] + "格式有误。");
          break;
        }
        if (dt != null) {
          targetMap.put(fName, dt);
        }
      } else {
        // 其他作为字符串
        targetMap.put(fName, datasource[idx]);
      }
    }
    if (null != errorMsg && errorMsg.length() <= 0) {
      errorMsg = null;
    }
    return errorMsg;
  }

  /**
   * Copies map entries onto bean properties of the same name using commons BeanUtils conversion.
   * Any exception is only printed, so the bean may be left partly filled and the caller isn't
   * told.
   */
  private static void mapToBean(Map<String, Object> map, Object bean) {
    try {
      // 循环copy属性
      org.apache.commons.beanutils.BeanUtils.populate(bean, map);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Reads the file in xls mode unless its name ends with xlsx. A missing file is reported as
   * FscBusinessException; the parse errors from explainExcel pass through unchanged.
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
      List<FscInvoiceInfoBO> fscInvoiceInfoBOS = explainExcel(is, xlsFlag);
      return fscInvoiceInfoBOS;
    } catch (FileNotFoundException e) {
      throw new FscBusinessException("198888", "FileNotFound异常");
    }
  }

  /**
   * Parses strictly as yyyy-MM-dd and prints the result to standard output. Any text that doesn't
   * match throws FscBusinessException with code 190000.
   */
  private static void checkDate(String date) {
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
