/*
 * A callback-handling operation, dealInvoiceCallBackApplyPay, takes a business request object and
 * returns a business response object, and implementing classes must match this signature exactly.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongDealInvoiceCallBackApplyPayBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealInvoiceCallBackApplyPayBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongDealInvoiceCallBackApplyPayBusiServiceImpl}.
 */
public interface FscLianDongDealInvoiceCallBackApplyPayBusiService {

    FscLianDongDealInvoiceCallBackApplyPayBusiRspBo dealInvoiceCallBackApplyPay(FscLianDongDealInvoiceCallBackApplyPayBusiReqBo busiReqBo);
}
