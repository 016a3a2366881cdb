/*
 * Declares addOrderInvoiceItem as its only method; it turns an add-request business object into a
 * response business object for callers.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceItemAddBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceItemAddBusiRspBO;

/**
 * Service implemented by FscOrderInvoiceItemAddBusiServiceImpl.
 */
public interface FscOrderInvoiceItemAddBusiService {

    FscOrderInvoiceItemAddBusiRspBO addOrderInvoiceItem(FscOrderInvoiceItemAddBusiReqBO reqBO);
}
