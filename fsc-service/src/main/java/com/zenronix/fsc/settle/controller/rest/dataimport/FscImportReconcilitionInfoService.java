/*
 * Imports reconciliation detail rows from an uploaded Excel file and, when the import service
 * rejects rows, returns a marked-up copy of the file. excelToReqBOList reads supplier name, order
 * id and amount from the first sheet using getCellValue and isDecimalNumber, and the list goes to
 * ReconcilitionDetailImportRedisAddBusiService. On response code 18059, exportExcel writes the
 * service's validation messages into the same workbook and getErrorFileName uploads it through
 * FileClient. The one Workbook object is shared across the call, so it must be marked before it is
 * uploaded.
 */
package com.zenronix.fsc.settle.controller.rest.dataimport;

import com.ohaotian.plugin.file.FileClient;
import com.zenronix.fsc.settle.busi.api.ReconcilitionDetailImportRedisAddBusiService;
import com.zenronix.fsc.settle.busi.api.bo.ReconcilitionDetailImportAddReqBO;
import com.zenronix.fsc.settle.busi.api.bo.ReconcilitionDetailImportAddRspBO;
import com.zenronix.fsc.settle.busi.api.bo.ReconcilitionDetailImportRedisAddItemReqBO;
import com.zenronix.fsc.settle.controller.utils.FscExcelUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletResponse;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

/**
 * 对账明细表Excel导入服务
 */

@Slf4j
@Component
public class FscImportReconcilitionInfoService {

    private final ReconcilitionDetailImportRedisAddBusiService reconcilitionDetailImportBusiService;

    private final FileClient fileClient;

    /**
     * Header written to column 6 of the first row of the error workbook.
     */
    private static final String EXPORT_ERROR_EXCEL_TITLE = "错误信息";

    /**
     * Grouping separator stripped from formatted numeric cells; the default-locale format uses a
     * comma only in locales that group with commas.
     */
    private static final String NUMFORMAT_SEPARATOR = ",";

    @Autowired
    public FscImportReconcilitionInfoService(ReconcilitionDetailImportRedisAddBusiService reconcilitionDetailImportBusiService, FileClient fileClient) {
        this.reconcilitionDetailImportBusiService = reconcilitionDetailImportBusiService;
        this.fileClient = fileClient;
    }

    /**
     * Any exception inside the try replaces the service response with 18000. When the service
     * answers 18059, the uploaded error file's path is returned in errorFilePath.
     */
    public ReconcilitionDetailImportAddRspBO reconcilitionDetailImportAdd(HttpServletResponse response, @RequestParam("file") MultipartFile file) {
        ReconcilitionDetailImportAddRspBO rspBO = new ReconcilitionDetailImportAddRspBO();
        String excelFileName = file.getOriginalFilename();
        try {
            //导入文件转Workbook
            Workbook wb = FscExcelUtils.createWorkbook(file);

            ReconcilitionDetailImportAddReqBO reqBO = new ReconcilitionDetailImportAddReqBO();
            // If reading the sheet fails, the import stops with 18000; no partial list is sent.
            reqBO.setReconcilitionDetailImportRedisAddReqBOList(excelToReqBOList(wb));

            //调用对账信息导入服务
            rspBO = reconcilitionDetailImportBusiService.addReconcilitionDetailImportRedis(reqBO);

            //返回错误文件
            if ("18059".equals(rspBO.getRespCode())) {
                response.setContentType("application/json;charset=UTF-8");
                // Decodes the name's default-charset bytes as UTF-8, which leaves the name
                // unchanged when the platform charset is UTF-8.
                String fileName = new String(excelFileName.getBytes(), StandardCharsets.UTF_8);

                // Must run before getErrorFileName, because the messages are written into wb in
                // memory and only serialized afterwards.
                exportExcel(wb, rspBO.getValidateMessages());

                String fileUrl = this.getErrorFileName(wb, fileName);
                rspBO.setErrorFilePath(fileUrl);
            }
        } catch (Exception e) {
            log.error("对账信息导入服务异常", e);
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("对账信息导入服务异常");
        }
        return rspBO;
    }

    /**
     * The first row is skipped as the header, and columns 0 to 2 of each later row become one
     * item. rowIterator returns only rows that exist in the sheet, so blank gaps produce no item.
     * Any failure is rethrown as IllegalStateException.
     */
    private List<ReconcilitionDetailImportRedisAddItemReqBO> excelToReqBOList(Workbook wb) {
        List<ReconcilitionDetailImportRedisAddItemReqBO> reqBOList = new ArrayList<>();
        try{
            //生成sheet对象，获取第一页
            Sheet sheet = wb.getSheetAt(0);
            //遍历第一页的行，跳过标题行
            Iterator<Row> rows = sheet.rowIterator();
            int count = 0;
            while (rows.hasNext()) {
                Row row = rows.next();
                if (count < 1) {
                    count++;
                    continue;
                }
                ReconcilitionDetailImportRedisAddItemReqBO itemReqBO = new ReconcilitionDetailImportRedisAddItemReqBO();
                if (null != row) {
                    //供应商名称
                    itemReqBO.setSupplierName(this.getCellValue(row.getCell(0)));
                    //订单号
                    itemReqBO.setExtOrderId(this.getCellValue(row.getCell(1)).replace(".0",""));
                    //外部金额
                    if (StringUtils.isNotBlank(this.getCellValue(row.getCell(2)))) {
                        if(this.isDecimalNumber(this.getCellValue(row.getCell(2)))) {
                            itemReqBO.setOutAmt(new BigDecimal(this.getCellValue(row.getCell(2))));
                        } else {
                            itemReqBO.setOutAmt(null);
                        }
                    }
                    reqBOList.add(itemReqBO);
                }
            }
        }catch (Exception e){
            log.error("结算对账导入服务-新增异常",e);
            throw new IllegalStateException("结算对账导入服务-新增异常", e);
        }
        return reqBOList;
    }

    /**
     * 获取单元格数据
     *
     * @param cell 单元格
     * @return 单元格内容的文本，单元格为空时返回空串
     */
    private String getCellValue(Cell cell) {
        Object result = "";
        if (cell != null) {
            switch (cell.getCellType()) {
                case STRING: result = cell.getStringCellValue(); break;
                case BOOLEAN: result = cell.getBooleanCellValue(); break;
                case FORMULA: try {
                    result = cell.getStringCellValue();
                } catch (IllegalStateException e) {
                    result = String.valueOf(cell.getNumericCellValue());
                } break;
                case NUMERIC:
                    NumberFormat nf = NumberFormat.getInstance();
                    String s = nf.format(cell.getNumericCellValue());
                    if (s.contains(NUMFORMAT_SEPARATOR)) {
                        s = s.replace(NUMFORMAT_SEPARATOR, "");
                    }
                    result = s; break;
                case ERROR: result = cell.getErrorCellValue(); break;
                default: break;
            }
        }
        return result.toString();
    }

    /**
     * 判断字符串是否是数
     *
     * @param number 字符串数
     * @return 是整数或小数时为true
     */
    private boolean isDecimalNumber(String number) {
        // Whole numbers without a leading zero, optionally negative, e.g. -42 passes and 042
        // fails.
        Pattern pattern1 = Pattern.compile("^-?[1-9]\\d*$");
        Matcher isInt = pattern1.matcher(number);

        // Decimals such as 12.5, 12., 0.05, 0.0, .00 and a lone 0, which the integer pattern
        // misses because it needs a leading digit from 1 to 9.
        Pattern pattern2 = Pattern.compile("^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$");
        Matcher isDouble = pattern2.matcher(number);

        return isInt.find() || isDouble.find();
    }

    /**
     * Does nothing when the list is null or empty. Messages are written in column 6, the same
     * index as the header, and messages beyond the last existing row are dropped by the
     * rows.hasNext() check.
     */
    private void exportExcel(Workbook wb, List<String> errMsgList) {
        if (errMsgList != null && !errMsgList.isEmpty()) {
            Sheet sheet = wb.getSheetAt(0);
            Row titleRow = sheet.getRow(0);
            titleRow.createCell(6).setCellValue(EXPORT_ERROR_EXCEL_TITLE);
            // Rows are walked as they were read, skipping the first row and any absent rows.
            Iterator<Row> rows = sheet.rowIterator();
            if (rows.hasNext()) {
                rows.next();
            }
            for (int i = 0; i < errMsgList.size() && rows.hasNext(); i++) {
                // Message i belongs to the i-th data row that was read, assuming one message per
                // data row in the same order; null entries leave the row unmarked.
                Row row = rows.next();
                if (null != errMsgList.get(i)) {
                    row.createCell(6).setCellValue(errMsgList.get(i));
                }
            }
        }
    }

    /**
     * Serializes the workbook to memory and uploads the bytes under the fsc area of the file
     * client, returning what the upload returns as the error file path. An IOException while
     * writing is only logged, so the upload goes on with whatever bytes were written.
     */
    private String getErrorFileName(Workbook wb, String fileName) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            wb.write(os);
        } catch (IOException e) {
            log.error("IOException", e);
        }
        byte[] content = os.toByteArray();
        InputStream is = new ByteArrayInputStream(content);
        return fileClient.uploadFileByInputStream("fsc", fileName, is);
    }
}
