/*
 * One-method contract that takes an FscFinancePayItemTempUpdateReqBO and returns an
 * FscFinancePayItemTempUpdateRspBO for a temp pay item update.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempUpdateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempUpdateRspBO;

/**
 * FscFinancePayItemTempUpdateAbilityService: busi/atom service, methods of FscFinancePayItemTempUpdateAbilityServiceImpl.
 */
public interface FscFinancePayItemTempUpdateAbilityService {

    /**
     * Callers pass the whole batch in a single request object and read the outcome only from the
     * returned response object.
     */
    FscFinancePayItemTempUpdateRspBO dealFinancePayTempUpdateBatch(FscFinancePayItemTempUpdateReqBO reqBO);
}
