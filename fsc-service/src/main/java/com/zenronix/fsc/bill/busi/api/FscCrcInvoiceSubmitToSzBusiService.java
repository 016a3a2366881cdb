package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceSubmitToSzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceSubmitToSzBusiRspBO;

/**
 * Service contract implemented by {@code FscCrcInvoiceSubmitToSzBusiServiceImpl}.
 */
public interface FscCrcInvoiceSubmitToSzBusiService {

    FscCrcInvoiceSubmitToSzBusiRspBO invoiceSubmitToSz(FscCrcInvoiceSubmitToSzBusiReqBO reqBO);

    /**
     * 同步结算单开票失败原因
     *
     * @param fscOrderId  结算单id
     * @param sysTenantId 租户id
     * @param failReason  发票失败原因
     */
    void syncOrderFailReason(Long fscOrderId, Long sysTenantId, String failReason);
}
