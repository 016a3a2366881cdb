/*
 * Registers a Spring service bean for the reapply-invoice interface, so callers that depend on
 * that interface receive this implementation. It has a class-level logger, and its single method
 * accepts the request object without building a response from it.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscReapplyBillInvoiceBySzBusiService;
import com.zenronix.fsc.bill.busi.bo.FscReapplyBillInvoiceBySzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscReapplyBillInvoiceBySzBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FscReapplyBillInvoiceBySzBusiServiceImpl implements FscReapplyBillInvoiceBySzBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscReapplyBillInvoiceBySzBusiServiceImpl.class);

    @Override
    public FscReapplyBillInvoiceBySzBusiRspBO reapplyBillInvoiceBySz(FscReapplyBillInvoiceBySzBusiReqBO reqBO) {
        return null;
    }
}
