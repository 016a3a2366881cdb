/*
 * Declares no methods and no annotations, so it offers no remote operation.
 */
package com.zenronix.fsc.bill.ability.extension.api;

public interface BkFscKunPengDealMsgInvoiceSubmitAbilityService {
}
