package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.ability.bo.FscYcCancleInvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscYcCancleInvoiceAbilityRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscCancleInvoiceYcBusiService {

    FscYcCancleInvoiceAbilityRspBO ycCancleInvoice(FscYcCancleInvoiceAbilityReqBO reqBO);
}
