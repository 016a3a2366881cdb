/*
 * Declares dealFinancePayTempCreateBatch over FscFinancePayItemTempCreateReqBO and
 * FscFinancePayItemTempCreateRspBO, the same signature that
 * FscFinancePayItemTempCreateAbilityService declares in this package.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempCreateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempCreateRspBO;

/**
 * FscFinancePayItemTempCreateBusiService: busi/atom service, methods of FscFinancePayItemTempCreateBusiServiceImpl.
 */
public interface FscFinancePayItemTempCreateBusiService {

    FscFinancePayItemTempCreateRspBO dealFinancePayTempCreateBatch(FscFinancePayItemTempCreateReqBO reqBO);
}
