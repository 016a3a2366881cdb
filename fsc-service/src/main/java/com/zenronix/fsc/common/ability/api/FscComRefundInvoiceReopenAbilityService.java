/*
 * Plain Java interface with no remote mapping that declares sendMsg, which takes a
 * FscComRefundInvoiceReopenAbilityReqBO and returns its response BO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComRefundInvoiceReopenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundInvoiceReopenAbilityRspBO;

public interface FscComRefundInvoiceReopenAbilityService {

    FscComRefundInvoiceReopenAbilityRspBO sendMsg(FscComRefundInvoiceReopenAbilityReqBO fscComRefundInvoiceReopenAbilityReqBO);

}
