/*
 * Declares the same temp pay delete operation as FscFinancePayTempDeleteBusiService, with the same
 * request and response types.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempDeleteRspBO;

/**
 * FscFinancePayTempDeleteService: busi/atom service, methods of FscFinancePayTempDeleteServiceImpl.
 */
public interface FscFinancePayTempDeleteService {

    /**
     * Callers build one FscFinancePayTempDeleteReqBO and read the outcome from the returned
     * FscFinancePayTempDeleteRspBO.
     */
    FscFinancePayTempDeleteRspBO dealFinancePayTempDelete(FscFinancePayTempDeleteReqBO reqBo);
}
