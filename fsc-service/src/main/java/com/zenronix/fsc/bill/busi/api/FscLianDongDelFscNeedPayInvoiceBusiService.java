/*
 * One delete operation, delFscNeedPayInvoice, takes a business request object and returns a
 * business response object, and implementers must keep this exact signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongDelFscNeedPayInvoiceBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDelFscNeedPayInvoiceBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongDelFscNeedPayInvoiceBusiServiceImpl}.
 */
public interface FscLianDongDelFscNeedPayInvoiceBusiService {

    FscLianDongDelFscNeedPayInvoiceBusiRspBo delFscNeedPayInvoice(FscLianDongDelFscNeedPayInvoiceBusiReqBo busiReqBo);
}
