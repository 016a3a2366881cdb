/*
 * Imports invoice records from an uploaded Excel file. importData rejects a missing file, then
 * uploadExcel opens the workbook, requires exactly two sheets and reads each data row of the
 * second one. Each row is checked for eight non-empty columns by validateDataEmpty and then
 * converted to a PayInvoiceInfoBO. The first failure returns code 18000 with a row-specific
 * message. Only when every row passes is the full list sent in one call to
 * InsertPayInvoiceInfoBusiService, whose response decides between 0000 and 18000.
 */
package com.zenronix.fsc.settle.controller.rest.dataimport;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.InsertPayInvoiceInfoBusiService;
import com.zenronix.fsc.settle.busi.api.bo.InsertPayInvoiceInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InsertPayInvoiceInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.PayInvoiceInfoBO;
import com.zenronix.fsc.settle.controller.utils.FscExcelUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

/**
 * Fsc Excel导入发票通知信息Service
 *
 */
@Slf4j
@Component
public class FscImportInvoiceInfoService {

    /**
     * Exact sheet count the upload must have; the rows are read from the second sheet (index 1),
     * so a file with one or three sheets is rejected before any row is read.
     */
    private static final Integer NUMBER_OF_SHEETS = 2;

    private final InsertPayInvoiceInfoBusiService insertPayInvoiceInfoBusiService;

    @Autowired
    public FscImportInvoiceInfoService(InsertPayInvoiceInfoBusiService insertPayInvoiceInfoBusiService) {
        this.insertPayInvoiceInfoBusiService = insertPayInvoiceInfoBusiService;
    }

    /**
     * A missing upload gets code 18000 before any parsing; otherwise the whole result, success or
     * failure, comes from uploadExcel.
     */
    public FscBaseRspBo importData(@RequestParam("file") MultipartFile file) {
        FscBaseRspBo rspInfo = new FscBaseRspBo();
        if (file == null) {
            rspInfo.setRespCode("18000");
            rspInfo.setRespDesc("无法得到文件数据,请尝试用POST方式提交请求");
            return rspInfo;
        }
        return uploadExcel(file);
    }

    /**
     * Stops at the first bad row and returns 18000 naming that row, and calls the insert service
     * only after every row passes, so a file with any bad row writes nothing from here. Unexpected
     * exceptions fall through to the outer catch and become a generic 18000.
     */
    private FscBaseRspBo uploadExcel(MultipartFile file) {
        FscBaseRspBo rspInfo = new FscBaseRspBo();
        try {
            // 生成workbook
            Workbook wb = FscExcelUtils.createWorkbook(file);
            log.debug("获取Excel sheet页的数量" + wb.getNumberOfSheets());
            // 校验excel是否包含2个sheet页
            if (wb.getNumberOfSheets() != NUMBER_OF_SHEETS) {
                rspInfo.setRespCode("18000");
                rspInfo.setRespDesc("数据Excel文件" + file.getOriginalFilename() + "未包含预期的2个sheet页");
                return rspInfo;
            }
            // 操作数据库入参
            InsertPayInvoiceInfoReqBO insertPayInvoiceInfoReqBO;
            // 按开票通知单号分组的发票
            Map<String, List<PayInvoiceInfoBO>> resultMap = new HashMap<>(16);
            // The flat list that is actually sent to the insert service; resultMap above is used
            // only to detect repeated invoice numbers within one notification number (column 0).
            List<PayInvoiceInfoBO> payInvoiceInfoBOList = new LinkedList<>();
            // 生成sheet对象(Excel的第二页)
            Sheet sheet = wb.getSheetAt(1);
            //循环Excel中的数据
            for (int rowNum = 1; rowNum <= sheet.getLastRowNum(); rowNum++) {
                Row row = sheet.getRow(rowNum);
                // 校验Excel数据是否为空
                log.debug("校验Excel中数据是否为空");
                // Returns null when columns 0 to 7 all have values, so any text here means the row
                // fails.
                String validateData = validateDataEmpty(row, rowNum);
                if (StringUtils.hasText(validateData)) {
                    rspInfo.setRespCode("18000");
                    rspInfo.setRespDesc(validateData);
                    return rspInfo;
                }
                // 将Excel中的数据和开票通知表的数据添加到list
                log.debug("将Excel中的数据和开票通知表的数据添加到list");
                PayInvoiceInfoBO insertBO = new PayInvoiceInfoBO();
                String value = FscExcelUtils.getValue(row.getCell(1));
                // Only these two exact texts are accepted, the special VAT invoice mapping to 2
                // and the ordinary one to 1; any other text, including one with extra spaces,
                // rejects the whole file.
                if ("增值税专用发票".equals(value)) {
                    insertBO.setInvoiceType(2);
                } else if ("增值税普通发票".equals(value)) {
                    insertBO.setInvoiceType(1);
                } else {
                    rspInfo.setRespCode("18000");
                    rspInfo.setRespDesc("发票类型不正确");
                    return rspInfo;
                }
                // 价税合计
                BigDecimal amt;
                try {
                    // Any text in column 5 that BigDecimal cannot parse, such as a value with a
                    // thousands separator, is caught and reported as a bad total for this row.
                    amt = new BigDecimal(FscExcelUtils.getValue(row.getCell(5)));
                } catch (Exception e) {
                    rspInfo.setRespCode("18000");
                    rspInfo.setRespDesc("第" + (rowNum + 1) + "行价税合计不正确!");
                    return rspInfo;
                }
                // 金额（不含税）
                BigDecimal notTaxAmt;
                try {
                    notTaxAmt = new BigDecimal(FscExcelUtils.getValue(row.getCell(6)));
                } catch (Exception e) {
                    rspInfo.setRespCode("18000");
                    rspInfo.setRespDesc("第" + (rowNum + 1) + "行金额(不含税)不正确!");
                    return rspInfo;
                }
                // 税额
                BigDecimal taxAmt;
                try {
                    taxAmt = new BigDecimal(FscExcelUtils.getValue(row.getCell(7)));
                } catch (Exception e) {
                    rspInfo.setRespCode("18000");
                    rspInfo.setRespDesc("第" + (rowNum + 1) + "行税额不正确!");
                    return rspInfo;
                }
                insertBO.setAmt(amt);
                insertBO.setNotTaxAmt(notTaxAmt);
                insertBO.setTaxAmt(taxAmt);
                // 校验金额（不含税）+税额=价税合计
                log.debug("校验金额(不含税)+税额=价税合计");
                // compareTo ignores scale, so 113.00 against 100 + 13 passes where equals would
                // fail. There is no rounding tolerance, so 113.00 against 100.00 + 12.99 fails.
                if (amt.compareTo(notTaxAmt.add(taxAmt)) != 0) {
                    rspInfo.setRespCode("18000");
                    rspInfo.setRespDesc("第" + (rowNum + 1) + "行价税合计不等于金额(不含税)与税额之和!");
                    return rspInfo;
                }
                insertBO.setInvoiceCode(FscExcelUtils.getValue(row.getCell(2)));
                insertBO.setInvoiceNo(FscExcelUtils.getValue(row.getCell(3)));
                try {
                    //日期格式转换
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // Non-lenient parsing rejects out-of-range fields such as month 13 instead of
                    // rolling them into the next year.
                    sdf.setLenient(false);
                    Date parse = sdf.parse(FscExcelUtils.getValue(row.getCell(4)));
                    insertBO.setInvoiceDate(parse);
                } catch (Exception e) {
                    rspInfo.setRespCode("18000");
                    rspInfo.setRespDesc("第" + (rowNum + 1) + "行日期格式错误!");
                    return rspInfo;
                }
                insertBO.setNotificationNo(FscExcelUtils.getValue(row.getCell(0)));
                // Counts as a duplicate only when an invoice number repeats under the same
                // notification number; the same invoice number under two different notification
                // numbers passes.
                if (resultMap.containsKey(FscExcelUtils.getValue(row.getCell(0)))) {
                    List<PayInvoiceInfoBO> infoBoList = resultMap.get(FscExcelUtils.getValue(row.getCell(0)));

                    for (PayInvoiceInfoBO payInvoiceInfoBO : infoBoList) {
                        if (payInvoiceInfoBO.getInvoiceNo().equals(FscExcelUtils.getValue(row.getCell(3)))) {
                            rspInfo.setRespCode("18000");
                            rspInfo.setRespDesc("第" + (rowNum + 1) + "行发票号码重复!");
                            return rspInfo;
                        }
                    }
                    infoBoList.add(insertBO);
                } else {
                    List<PayInvoiceInfoBO> infoBoList = new LinkedList<>();
                    infoBoList.add(insertBO);
                    resultMap.put(FscExcelUtils.getValue(row.getCell(0)), infoBoList);
                }
                payInvoiceInfoBOList.add(insertBO);
            }
            // 调用新增服务
            insertPayInvoiceInfoReqBO = new InsertPayInvoiceInfoReqBO();
            insertPayInvoiceInfoReqBO.setListReqBO(payInvoiceInfoBOList);

            InsertPayInvoiceInfoRspBO insert = insertPayInvoiceInfoBusiService.insert(insertPayInvoiceInfoReqBO);

            // Success needs a non-null response with code 0000. A null response or any other code
            // becomes 18000, carrying the service's description when it has text and 失败 otherwise.
            if (insert != null && "0000".equals(insert.getRespCode())) {
                if (null == rspInfo.getRespCode()) {
                    rspInfo.setRespCode("0000");
                    rspInfo.setRespDesc("导入成功");
                }
            } else {
                rspInfo.setRespCode("18000");

                if (null != insert && StringUtils.hasText(insert.getRespDesc())) {
                    rspInfo.setRespDesc(insert.getRespDesc());
                } else {
                    rspInfo.setRespDesc("失败");
                }
            }

            return rspInfo;
        } catch (Exception e) {
            log.error("导入失败原因：", e);
            rspInfo.setRespCode("18000");
            rspInfo.setRespDesc("导入失败");
            return rspInfo;
        }
    }

    /**
     * Checks columns 0 to 7 in order and returns the message for the first empty one, so a row
     * missing several values reports only the leftmost. A null row, one never written in the
     * sheet, is reported as an empty row.
     */
    private String validateDataEmpty(Row row, int rowNum) {
        if (row == null) {
            return "第" + (rowNum + 1) + "行不能为空!";
        }
        // 开票通知单号校验
        if (StringUtils.isEmpty(FscExcelUtils.getValue(row.getCell(0)))) {
            return "第" + (rowNum + 1) + "行开票通知单号不能为空!";
        }
        // 发票类型校验
        if (StringUtils.isEmpty(FscExcelUtils.getValue(row.getCell(1)))) {
            return "第" + (rowNum + 1) + "行发票类型不能为空!";
        }
        // 发票代码校验
        if (StringUtils.isEmpty(FscExcelUtils.getValue(row.getCell(2)))) {
            return "第" + (rowNum + 1) + "行发票代码不能为空!";
        }
        // 发票号码校验
        if (StringUtils.isEmpty(FscExcelUtils.getValue(row.getCell(3)))) {
            return "第" + (rowNum + 1) + "行发票号码不能为空!";
        }
        // 开票日期校验
        if (StringUtils.isEmpty(FscExcelUtils.getValue(row.getCell(4)))) {
            return "第" + (rowNum + 1) + "行开票日期不能为空!";
        }
        // 含税金额校验
        if (StringUtils.isEmpty(FscExcelUtils.getValue(row.getCell(5)))) {
            return "第" + (rowNum + 1) + "行价税合计不能为空!";
        }
        // 不含税金额校验
        if (StringUtils.isEmpty(FscExcelUtils.getValue(row.getCell(6)))) {
            return "第" + (rowNum + 1) + "行金额(不含税)不能为空!";
        }
        // 税额校验
        if (StringUtils.isEmpty(FscExcelUtils.getValue(row.getCell(7)))) {
            return "第" + (rowNum + 1) + "行税额不能为空!";
        }

        return null;
    }
}
