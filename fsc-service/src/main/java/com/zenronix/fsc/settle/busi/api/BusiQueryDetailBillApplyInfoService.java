/*
 * Declares queryApply and queryInvoice on one shared BusiQueryDetailBillApplyInfoReqBO, each
 * returning its own response type; the Dlzq contract mirrors this pair with Dlzq-specific types.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoApplyRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoInvoiceRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoReqBO;

/**
 * Service contract of BusiQueryDetailBillApplyInfoServiceImpl.
 */
public interface BusiQueryDetailBillApplyInfoService {

    BusiQueryDetailBillApplyInfoApplyRspBO queryApply(BusiQueryDetailBillApplyInfoReqBO reqBO);

    BusiQueryDetailBillApplyInfoInvoiceRspBO queryInvoice(BusiQueryDetailBillApplyInfoReqBO reqBO);
}
