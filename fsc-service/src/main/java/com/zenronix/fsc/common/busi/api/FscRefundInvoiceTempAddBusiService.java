/*
 * Declares refundInvoiceTempAdd, whose request and response types come from the ability.bo package
 * rather than busi.bo.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.ability.bo.FscRefundInvoiceTempAddAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundInvoiceTempAddAbilityRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscRefundInvoiceTempAddBusiService {

    FscRefundInvoiceTempAddAbilityRspBO refundInvoiceTempAdd(FscRefundInvoiceTempAddAbilityReqBO fscRefundInvoiceTempAddAbilityReqBO);
}
