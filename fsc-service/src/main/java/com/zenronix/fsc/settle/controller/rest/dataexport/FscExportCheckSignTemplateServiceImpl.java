/*
 * Serves the batch check-sign import template. The file and its only sheet share one name, and the
 * two titles sit on row index 2, the third row. There are no leading sheets.
 */
package com.zenronix.fsc.settle.controller.rest.dataexport;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Service;

/**
 * 开票通知单批量核对签收导入模板：页名称与导入服务校验的一致，数据从第4行起、B 列为开票通知单号码。
 */
@Service
public class FscExportCheckSignTemplateServiceImpl implements FscExportCheckSignTemplateService {

    /**
     * Also used as the file name; the import's sheet-name check depends on this exact text.
     */
    private static final String SHEET_NAME = "开票通知单批量核对签收导入模板";

    @Override
    public void downloadData(HttpServletRequest request, HttpServletResponse response) {
        ExcelTemplateWriter.write(response, SHEET_NAME, SHEET_NAME, 2, new String[]{"序号", "开票通知单号码"});
    }
}
