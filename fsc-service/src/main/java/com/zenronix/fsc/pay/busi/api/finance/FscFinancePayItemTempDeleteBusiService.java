/*
 * Declares dealFinancePayItemTempDelete, which takes an FscFinancePayItemTempDeleteReqBO named
 * reqBo and returns an FscFinancePayItemTempDeleteRspBO, both from pay.ability.bo.finance.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempDeleteRspBO;

/**
 * FscFinancePayItemTempDeleteBusiService: busi/atom service, methods of FscFinancePayItemTempDeleteBusiServiceImpl.
 */
public interface FscFinancePayItemTempDeleteBusiService {

    FscFinancePayItemTempDeleteRspBO dealFinancePayItemTempDelete(FscFinancePayItemTempDeleteReqBO reqBo);
}
