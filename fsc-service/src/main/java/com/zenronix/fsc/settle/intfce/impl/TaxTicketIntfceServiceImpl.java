/*
 * Answers the tax ticket interface calls with fixed results. getBills ignores its request, prints
 * a line to standard output and returns a response with a fixed code and description. returnInv
 * returns null for every request.
 */
package com.zenronix.fsc.settle.intfce.impl;

import com.zenronix.fsc.settle.intfce.TaxTicketIntfceService;
import com.zenronix.fsc.settle.intfce.bo.TaxTicketIntfceGetBillReqBO;
import com.zenronix.fsc.settle.intfce.bo.TaxTicketIntfceGetBillRspBO;
import com.zenronix.fsc.settle.intfce.bo.TaxTicketIntfceReturnInvReqBO;
import com.zenronix.fsc.settle.intfce.bo.TaxTicketIntfceReturnInvRspBO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class TaxTicketIntfceServiceImpl implements TaxTicketIntfceService{
    private static final Log log = LogFactory.getLog(TaxTicketIntfceServiceImpl.class);
    @Override
    public TaxTicketIntfceGetBillRspBO getBills(TaxTicketIntfceGetBillReqBO taxTicketIntfceGetBillReqBO) {
        System.out.println("getBill is running");
        // No field of the request is read, so every call gets the same code and the same
        // description text.
        TaxTicketIntfceGetBillRspBO rsp=new TaxTicketIntfceGetBillRspBO();
        rsp.setRespCode("0001");
        rsp.setRespDesc("测试返回");
        return rsp;
    }

    @Override
    public TaxTicketIntfceReturnInvRspBO returnInv(TaxTicketIntfceReturnInvReqBO taxTicketIntfceReturnInvReqBO) {
        // Callers get null here rather than a response object, so they must check before reading
        // it.
        return null;
    }
}
