/*
 * Stand-in for the platform's order centre (dyc.oc) service that prints order PDFs.
 */
package com.zenronix.dyc.oc.service.domainservice;

import com.zenronix.dyc.oc.service.domainservice.bo.UocPrintPdfOrderServiceReq;
import com.zenronix.dyc.oc.service.domainservice.bo.UocPrintPdfOrderServiceRsp;

public interface UocPrintPdfOrderService {

    UocPrintPdfOrderServiceRsp printPdfOrder(UocPrintPdfOrderServiceReq req);
}
