/*
 * Declares dealFinanceCapitalPlanTempDelete, which takes an FscFinanceCapitalPlanTempDeleteReqBO
 * and returns an FscFinanceCapitalPlanTempDeleteRspBO. Both come from pay.ability.bo.finance
 * rather than busi.bo.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceCapitalPlanTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceCapitalPlanTempDeleteRspBO;

/**
 * FscFinanceCapitalPlanTempDeleteBusiService: busi/atom service, methods of FscFinanceCapitalPlanTempDeleteBusiServiceImpl.
 */
public interface FscFinanceCapitalPlanTempDeleteBusiService {

    FscFinanceCapitalPlanTempDeleteRspBO dealFinanceCapitalPlanTempDelete(FscFinanceCapitalPlanTempDeleteReqBO reqBO);
}
