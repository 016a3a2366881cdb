/*
 * Declares dealFinancePayTempCreateBatch with the same request and response types from
 * pay.ability.bo.finance as FscFinancePayItemTempCreateBusiService in this package.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempCreateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempCreateRspBO;

/**
 * FscFinancePayItemTempCreateAbilityService: busi/atom service, methods of FscFinancePayItemTempCreateAbilityServiceImpl.
 */
public interface FscFinancePayItemTempCreateAbilityService {

    FscFinancePayItemTempCreateRspBO dealFinancePayTempCreateBatch( FscFinancePayItemTempCreateReqBO reqBO);
}
