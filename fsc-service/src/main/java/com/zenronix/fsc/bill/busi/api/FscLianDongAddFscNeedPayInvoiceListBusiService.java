/*
 * Declares one operation that adds a list of need-pay invoices, described by the request BO, and
 * answers with the matching response BO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongAddFscNeedPayInvoiceListBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddFscNeedPayInvoiceListBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongAddFscNeedPayInvoiceListBusiServiceImpl}.
 */
public interface FscLianDongAddFscNeedPayInvoiceListBusiService {

    FscLianDongAddFscNeedPayInvoiceListBusiRspBo addFscNeedPayInvoiceList(FscLianDongAddFscNeedPayInvoiceListBusiReqBo abilityReqBo);
}
