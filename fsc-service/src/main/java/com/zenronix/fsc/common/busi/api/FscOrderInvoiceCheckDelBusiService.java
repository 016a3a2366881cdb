/*
 * Exposes one operation, delOrderInvoiceCheckJob, which maps a delete request object to its
 * response; the interface declares no state and no default methods.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceCheckDelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceCheckDelBusiRspBO;

/**
 * Service implemented by FscOrderInvoiceCheckDelBusiServiceImpl.
 */
public interface FscOrderInvoiceCheckDelBusiService {

    FscOrderInvoiceCheckDelBusiRspBO delOrderInvoiceCheckJob(FscOrderInvoiceCheckDelBusiReqBO reqBO);
}
