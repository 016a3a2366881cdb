/*
 * Reads a one-sheet Excel template of billing-notification numbers and submits them in a single
 * batch to the import-info insert service. importData rejects a null file and hands over to
 * uploadExcel, which checks that the workbook has exactly one sheet with the expected name,
 * collects column B of each row from the fourth row down, and stops at the first repeated number.
 * Any exception while reading or inserting becomes a parse-failure response naming the uploaded
 * file.
 */
package com.zenronix.fsc.settle.controller.rest.dataimport;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiAddBillNotificationImportInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BillNotificationImportInfoBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillNotificationImportInfoReqBO;
import com.zenronix.fsc.settle.controller.utils.FscExcelUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

@Component
public class FscImportCheckSignService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscImportCheckSignService.class);

    /**
     * Expected sheet names by index; uploadExcel compares only index 0, against the single allowed
     * sheet.
     */
    private String[] sheetNames = new String[]{
            "开票通知单批量核对签收导入模板"
    };

    private final BusiAddBillNotificationImportInfoService busiAddBillNotificationImportInfoService;

    @Autowired
    public FscImportCheckSignService(BusiAddBillNotificationImportInfoService busiAddBillNotificationImportInfoService) {
        this.busiAddBillNotificationImportInfoService = busiAddBillNotificationImportInfoService;
    }

    public FscBaseRspBo importData(@RequestParam("file") MultipartFile file) {
        FscBaseRspBo rspInfo = new FscBaseRspBo();
        if (null == file) {
            rspInfo.setRespCode("18000");
            rspInfo.setRespDesc("无法得到文件数据");
            return rspInfo;
        }
        return uploadExcel(file);
    }

    private FscBaseRspBo uploadExcel(MultipartFile file) {
        FscBaseRspBo rspInfo = new FscBaseRspBo();
        rspInfo.setRespCode("0000");
        rspInfo.setRespDesc("导入成功");
        int sheetIndex = 0;
        try {
            Workbook wb = FscExcelUtils.createWorkbook(file);
            // 文件页与预期不符
            if (wb.getNumberOfSheets() != 1) {
                rspInfo.setRespCode("18000");
                rspInfo.setRespDesc("文件未包含预期的1个sheet页");
                return rspInfo;
            }
            // sheet页的名称改变
            Sheet sheet = wb.getSheetAt(sheetIndex);
            if (!sheetNames[sheetIndex].equals(sheet.getSheetName())) {
                rspInfo.setRespCode("18000");
                rspInfo.setRespDesc("页名称[" + sheet.getSheetName() + "]与预期不符合,请不要修改模板文件的页名称");
                return rspInfo;
            }
            List<BillNotificationImportInfoBO> importInfoList = new ArrayList<>();
            Map<String, Object> notificationNoMap = new HashMap<>(16);
            // Rows at index 0 to 2 are skipped; reading starts at index 3, the fourth sheet row,
            // and runs through getLastRowNum inclusive.
            for (int rowNum = 3; rowNum <= sheet.getLastRowNum(); rowNum++) {
                Row row = sheet.getRow(rowNum);
                if (null == row) {
                    continue;
                }
                // 开票通知单号码
                String notificationNo = FscExcelUtils.getValue(row.getCell(1));
                // The map serves as a set of numbers already seen; on a repeat the 1-based sheet
                // row is reported, e.g. rowNum 5 gives 第6行, and nothing is inserted.
                if (notificationNoMap.containsKey(notificationNo)) {
                    rspInfo.setRespCode("18000");
                    rspInfo.setRespDesc("第" + (rowNum + 1) + "行开票通知单号码重复!");
                    return rspInfo;
                }
                notificationNoMap.put(notificationNo, "val");
                BillNotificationImportInfoBO importInfoBO = new BillNotificationImportInfoBO();
                importInfoBO.setNotificationNo(notificationNo);
                importInfoList.add(importInfoBO);
            }
            BusiAddBillNotificationImportInfoReqBO importInfoReqBO = new BusiAddBillNotificationImportInfoReqBO();
            importInfoReqBO.setNotificationImportInfoList(importInfoList);
            // The whole list is sent in one call, even when it is empty because the sheet had no
            // data rows.
            FscBaseRspBo insert = busiAddBillNotificationImportInfoService.insert(importInfoReqBO);
            // A null reply leaves the success response in place; only a non-null reply with a code
            // other than 0000 turns it into 18000, using the service text or 失败 when that is
            // blank.
            if (null != insert && !"0000".equals(insert.getRespCode())) {
                rspInfo.setRespCode("18000");
                rspInfo.setRespDesc(StringUtils.hasText(insert.getRespDesc()) ? insert.getRespDesc() : "失败");
            }
        } catch (Exception e) {
            // Only the exception message is logged here, not the stack trace.
            LOGGER.error("无法解析Excel文件:" + e.getMessage());
            rspInfo.setRespCode("18000");
            rspInfo.setRespDesc("无法解析Excel文件[" + file.getOriginalFilename() + "]");
            return rspInfo;
        }
        return rspInfo;
    }
}
