/*
 * Declares a plain interface with one operation, pushInvoiceToErp. It has no Feign or mapping
 * annotations, so it defines no HTTP route.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderInvoicePushToErpAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoicePushToErpAbilityRspBO;

/**
 * @description: 收票单推ERP，服务能力
 */
public interface FscOrderInvoicePushToErpAbilityService {
    FscOrderInvoicePushToErpAbilityRspBO pushInvoiceToErp(FscOrderInvoicePushToErpAbilityReqBO fscOrderInvoicePushToErpAbilityReqBO);
}
