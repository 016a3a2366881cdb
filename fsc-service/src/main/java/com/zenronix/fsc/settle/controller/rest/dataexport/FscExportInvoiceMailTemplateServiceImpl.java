/*
 * Serves the invoice mail import template: a single sheet with one title column on the first row
 * and no leading sheets.
 */
package com.zenronix.fsc.settle.controller.rest.dataexport;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Service;

/**
 * 发票邮寄导入模板：只有 A 列发票号码（与邮寄发票导入读取的列一致）。
 */
@Service
public class FscExportInvoiceMailTemplateServiceImpl implements FscExportInvoiceMailTemplateService {

    @Override
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        ExcelTemplateWriter.write(response, "发票邮寄导入模板", "发票邮寄", 0, new String[]{"发票号码"});
    }
}
