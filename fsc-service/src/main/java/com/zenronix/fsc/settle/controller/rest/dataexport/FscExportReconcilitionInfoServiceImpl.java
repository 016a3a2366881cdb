/*
 * Serves the reconciliation detail import template: three titles on the first row of a single
 * sheet, in the order the import validates them.
 */
package com.zenronix.fsc.settle.controller.rest.dataexport;

import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Service;

/**
 * 对账明细导入模板：供应商名称、订单号、外部金额（与对账明细导入读取的列一致）。
 */
@Service
public class FscExportReconcilitionInfoServiceImpl implements FscExportReconcilitionInfoService {

    @Override
    public void downloadTemplate(HttpServletResponse response) {
        ExcelTemplateWriter.write(response, "对账明细导入模板", "对账明细", 0,
                new String[]{"供应商名称", "订单号", "外部金额"});
    }
}
