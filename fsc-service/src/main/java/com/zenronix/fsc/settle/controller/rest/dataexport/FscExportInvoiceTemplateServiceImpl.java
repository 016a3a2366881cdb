/*
 * Serves the invoice import template: eight titles on the first row of the data sheet. One empty
 * leading sheet comes first, so the data sheet sits at index 1.
 */
package com.zenronix.fsc.settle.controller.rest.dataexport;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Service;

/**
 * 发票信息导入模板（与发票信息导入读取的八列一致）。
 */
@Service
public class FscExportInvoiceTemplateServiceImpl implements FscExportInvoiceTemplateService {

    @Override
    public void downloadData(HttpServletRequest request, HttpServletResponse response) {
        ExcelTemplateWriter.write(response, "发票信息导入模板", "发票信息", 0,
                new String[]{"开票通知单号", "发票类型", "发票代码", "发票号码", "开票日期", "价税合计", "金额(不含税)", "税额"}, "说明");
    }
}
