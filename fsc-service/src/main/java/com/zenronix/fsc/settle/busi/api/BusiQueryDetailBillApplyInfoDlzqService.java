/*
 * Declares queryApply and queryInvoice, which take the same BusiQueryDetailBillApplyInfoDlzqReqBO
 * but return distinct response types, so a caller picks the method by which result shape it needs.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoApplyDlzqRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoDlzqReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoInvoiceDlzqRspBO;

/**
 * Service contract of BusiQueryDetailBillApplyInfoDlzqServiceImpl.
 */
public interface BusiQueryDetailBillApplyInfoDlzqService {

    BusiQueryDetailBillApplyInfoApplyDlzqRspBO queryApply(BusiQueryDetailBillApplyInfoDlzqReqBO reqBO);

    BusiQueryDetailBillApplyInfoInvoiceDlzqRspBO queryInvoice(BusiQueryDetailBillApplyInfoDlzqReqBO reqBO);
}
