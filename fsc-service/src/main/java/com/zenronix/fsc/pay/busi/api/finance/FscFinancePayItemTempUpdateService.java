/*
 * A third interface declaring the same temp pay item update operation, with the same request and
 * response types.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempUpdateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempUpdateRspBO;

/**
 * FscFinancePayItemTempUpdateService: busi/atom service, methods of FscFinancePayItemTempUpdateServiceImpl.
 */
public interface FscFinancePayItemTempUpdateService {

    /**
     * Callers supply the whole batch in one request object and receive the result as one response
     * object.
     */
    FscFinancePayItemTempUpdateRspBO dealFinancePayTempUpdateBatch(FscFinancePayItemTempUpdateReqBO reqBO);
}
