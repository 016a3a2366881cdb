/*
 * One-method contract with the same signature as FscFinancePayItemTempUpdateAbilityService and
 * FscFinancePayItemTempUpdateService in this package.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempUpdateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempUpdateRspBO;

/**
 * FscFinancePayItemTempUpdateBusiService: busi/atom service, methods of FscFinancePayItemTempUpdateBusiServiceImpl.
 */
public interface FscFinancePayItemTempUpdateBusiService {

    /**
     * Because the three signatures match, one class could implement all three interfaces with a
     * single method body.
     */
    FscFinancePayItemTempUpdateRspBO dealFinancePayTempUpdateBatch(FscFinancePayItemTempUpdateReqBO reqBO);
}
