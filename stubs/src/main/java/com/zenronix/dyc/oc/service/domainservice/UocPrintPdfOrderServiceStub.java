/*
 * Stand-in for the platform's order centre (dyc.oc): UocPrintPdfOrderService answers in process
 * with the success code and no PDF address (the order centre's files are not on this machine), so
 * callers attach no acceptance PDF.
 */
package com.zenronix.dyc.oc.service.domainservice;

import com.zenronix.dyc.oc.service.domainservice.bo.UocPrintPdfOrderServiceReq;
import com.zenronix.dyc.oc.service.domainservice.bo.UocPrintPdfOrderServiceRsp;

import org.springframework.stereotype.Service;

@Service
public class UocPrintPdfOrderServiceStub implements UocPrintPdfOrderService {

    @Override
    public UocPrintPdfOrderServiceRsp printPdfOrder(UocPrintPdfOrderServiceReq req) {
        UocPrintPdfOrderServiceRsp rsp = new UocPrintPdfOrderServiceRsp();
        rsp.setRespCode("0000");
        rsp.setRespDesc("成功");
        return rsp;
    }
}
