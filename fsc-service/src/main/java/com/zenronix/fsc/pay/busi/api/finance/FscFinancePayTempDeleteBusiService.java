/*
 * Contract for deleting temp finance pay records, with one request BO in and one response BO out.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempDeleteRspBO;

/**
 * FscFinancePayTempDeleteBusiService: busi/atom service, methods of FscFinancePayTempDeleteBusiServiceImpl.
 */
public interface FscFinancePayTempDeleteBusiService {

    /**
     * Shares its exact signature with FscFinancePayTempDeleteService, so one implementation can
     * satisfy both interfaces.
     */
    FscFinancePayTempDeleteRspBO dealFinancePayTempDelete(FscFinancePayTempDeleteReqBO reqBo);
}
