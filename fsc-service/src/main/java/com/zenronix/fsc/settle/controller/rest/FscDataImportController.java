/*
 * Accepts multipart uploads under /fsc/import and hands the file from the form part named file to
 * a dedicated import service. The services cover reconciliation details, invoice info, invoice
 * mail info, check-sign data and receipts. The reconciliation and receipt handlers also pass the
 * servlet response so their services can write to it directly. Every handler returns its service's
 * result as is, and the five services are fixed at construction.
 */
package com.zenronix.fsc.settle.controller.rest;

import com.zenronix.fsc.settle.busi.api.bo.BusiReceiptUploadReqBO;
import com.zenronix.fsc.settle.controller.rest.dataimport.FscApplyMailImportInvoiceService;
import com.zenronix.fsc.settle.controller.rest.dataimport.FscImportCheckSignService;
import com.zenronix.fsc.settle.controller.rest.dataimport.FscImportInvoiceInfoService;
import com.zenronix.fsc.settle.controller.rest.dataimport.FscImportReconcilitionInfoService;
import com.zenronix.fsc.settle.controller.rest.dataimport.FscReceiptUploadService;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/fsc/import")
public class FscDataImportController {

    /**
     * Each final field is assigned once by the constructor below, one service per upload kind.
     */
    private final FscImportReconcilitionInfoService fscImportReconcilitionInfoService;

    private final FscImportInvoiceInfoService fscImportInvoiceInfoService;

    private final FscApplyMailImportInvoiceService fscApplyMailImportInvoiceService;

    private final FscImportCheckSignService fscImportCheckSignService;

    private final FscReceiptUploadService fscReceiptUploadService;

    @Autowired
    public FscDataImportController(FscImportReconcilitionInfoService fscImportReconcilitionInfoService,
                                   FscImportInvoiceInfoService fscImportInvoiceInfoService,
                                   FscApplyMailImportInvoiceService fscApplyMailImportInvoiceService,
                                   FscImportCheckSignService fscImportCheckSignService,
                                   FscReceiptUploadService fscReceiptUploadService) {
        this.fscImportReconcilitionInfoService = fscImportReconcilitionInfoService;
        this.fscImportInvoiceInfoService = fscImportInvoiceInfoService;
        this.fscApplyMailImportInvoiceService = fscApplyMailImportInvoiceService;
        this.fscImportCheckSignService = fscImportCheckSignService;
        this.fscReceiptUploadService = fscReceiptUploadService;
    }

    @PostMapping(value = "/reconciliationDetail")
    public Object reconcilitionDetailImportAdd(HttpServletResponse response, @RequestParam("file") MultipartFile file) {
        return fscImportReconcilitionInfoService.reconcilitionDetailImportAdd(response, file);
    }

    @PostMapping(value = "/invoiceInfo")
    public Object importInvoiceInfo(@RequestParam("file") MultipartFile file) {
        return fscImportInvoiceInfoService.importData(file);
    }

    @PostMapping(value = "/invoiceMailInfo")
    public Object importInvoiceMailInfo(@RequestParam("file") MultipartFile file) {
        return fscApplyMailImportInvoiceService.importInvoice(file);
    }

    @PostMapping(value = "/checkSign")
    public Object importCheckSign(@RequestParam("file") MultipartFile file) {
        return fscImportCheckSignService.importData(file);
    }

    @PostMapping(value = "/receiptUpload")
    public Object importReceiptUpload(HttpServletResponse response, @RequestParam("file") MultipartFile file, BusiReceiptUploadReqBO reqBO) {
        return fscReceiptUploadService.receiptUpload(response, file, reqBO);
    }
}
