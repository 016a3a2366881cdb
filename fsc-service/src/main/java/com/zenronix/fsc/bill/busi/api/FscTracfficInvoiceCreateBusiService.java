/*
 * Declares two operations that draw on different layers: the create method uses business objects,
 * the other takes and returns ability objects.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceCreateAbilityRspBO;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceCreateBusiRspBO;

/**
 * Service contract implemented by {@code FscTracfficInvoiceCreateBusiServiceImpl}.
 */
public interface FscTracfficInvoiceCreateBusiService {

    FscTracfficInvoiceCreateBusiRspBO dealTrafficeInvoiceCreate(FscTracfficInvoiceCreateBusiReqBO reqBO);

    /**
     * Accepts the ability request type directly, so callers holding that type need no business
     * object.
     */
    FscTracfficInvoiceCreateAbilityRspBO dealDelExpireOrder(FscTracfficInvoiceCreateAbilityReqBO reqBO);
}
