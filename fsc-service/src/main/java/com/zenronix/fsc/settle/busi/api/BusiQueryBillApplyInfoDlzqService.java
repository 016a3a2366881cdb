/*
 * Declares one operation, query, which takes a BusiQueryBillApplyInfoDlzqReqBO and returns a
 * BusiQueryBillApplyInfoDlzqRspBO; every implementing class must honour this one signature.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoDlzqReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoDlzqRspBO;

/**
 * Service contract of QueryInvoiceMailInfoServiceImpl, BusiQueryBillApplyInfoDlzqServiceImpl.
 */
public interface BusiQueryBillApplyInfoDlzqService {

    BusiQueryBillApplyInfoDlzqRspBO query(BusiQueryBillApplyInfoDlzqReqBO reqBO);
}
