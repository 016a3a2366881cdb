/*
 * Declares one operation whose request and response types come from the ability package, not the
 * business package.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.ability.bo.FscWxReconciliationReqBO;
import com.zenronix.fsc.bill.ability.bo.FscWxReconciliationRspBO;

/**
 * Service contract implemented by {@code FscWxReconciliationBusiServiceImpl}.
 */
public interface FscWxReconciliationBusiService {

    FscWxReconciliationRspBO dealCreate(FscWxReconciliationReqBO reqBO);
}
