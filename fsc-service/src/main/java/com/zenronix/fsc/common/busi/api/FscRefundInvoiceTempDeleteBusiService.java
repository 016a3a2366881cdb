/*
 * A single operation, refundInvoiceTempDelete, which takes and returns ability-package objects, so
 * callers build ability-layer requests for it.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.ability.bo.FscRefundInvoiceTempDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundInvoiceTempDeleteAbilityRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscRefundInvoiceTempDeleteBusiService {

    FscRefundInvoiceTempDeleteAbilityRspBO refundInvoiceTempDelete(FscRefundInvoiceTempDeleteAbilityReqBO fscRefundInvoiceTempDeleteAbilityReqBO);
}
