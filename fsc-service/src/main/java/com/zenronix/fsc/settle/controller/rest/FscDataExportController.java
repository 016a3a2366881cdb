/*
 * Serves four GET download endpoints under /fsc/export. Each one hands the raw servlet response,
 * and for three of them the request as well, to an export service that writes the output itself.
 * The handlers return void, so Spring adds no body of its own, and the client receives whatever
 * the service writes into the response, headers included. The four services are fixed at
 * construction in final fields.
 */
package com.zenronix.fsc.settle.controller.rest;

import com.zenronix.fsc.settle.controller.rest.dataexport.FscExportCheckSignTemplateService;
import com.zenronix.fsc.settle.controller.rest.dataexport.FscExportInvoiceMailTemplateService;
import com.zenronix.fsc.settle.controller.rest.dataexport.FscExportInvoiceTemplateService;
import com.zenronix.fsc.settle.controller.rest.dataexport.FscExportReconcilitionInfoService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/export")
public class FscDataExportController {

    /**
     * Each final field is assigned exactly once by the constructor below, so the controller cannot
     * swap services after Spring builds it.
     */
    private final FscExportReconcilitionInfoService fscExportReconcilitionInfoService;

    private final FscExportInvoiceTemplateService fscExportInvoiceTemplateService;

    private final FscExportInvoiceMailTemplateService fscExportInvoiceMailTemplateService;

    private final FscExportCheckSignTemplateService fscExportCheckSignTemplateService;

    @Autowired
    public FscDataExportController(FscExportReconcilitionInfoService fscExportReconcilitionInfoService,
                                   FscExportInvoiceTemplateService fscExportInvoiceTemplateService,
                                   FscExportInvoiceMailTemplateService fscExportInvoiceMailTemplateService,
                                   FscExportCheckSignTemplateService fscExportCheckSignTemplateService) {
        this.fscExportReconcilitionInfoService = fscExportReconcilitionInfoService;
        this.fscExportInvoiceTemplateService = fscExportInvoiceTemplateService;
        this.fscExportInvoiceMailTemplateService = fscExportInvoiceMailTemplateService;
        this.fscExportCheckSignTemplateService = fscExportCheckSignTemplateService;
    }

    @GetMapping(value = "/reconcilitionHisTemplate")
    public void exportReconcilitionHisTemplate(HttpServletResponse response) {
        fscExportReconcilitionInfoService.downloadTemplate(response);
    }

    @GetMapping(value = "/invoiceTemplate")
    public void exportInvoiceTemplate(HttpServletRequest request, HttpServletResponse response) {
        fscExportInvoiceTemplateService.downloadData(request, response);
    }

    @GetMapping(value = "/invoiceMailTemplate")
    public void exportInvoiceMailTemplate(HttpServletRequest request, HttpServletResponse response) {
        // This service exposes exportTemplate while the invoice and check-sign services expose
        // downloadData, so the three cannot be called through one common method.
        fscExportInvoiceMailTemplateService.exportTemplate(request, response);
    }

    @GetMapping(value = "/checkSignTemplate")
    public void exportCheckSignTemplate(HttpServletRequest request, HttpServletResponse response) {
        fscExportCheckSignTemplateService.downloadData(request, response);
    }
}
