/*
 * Contract for deleting temp payment type records, taking one request BO and returning one
 * response BO.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePaymentTypeTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePaymentTypeTempDeleteRspBO;

/**
 * FscFinancePaymentTypeTempDeleteBusiService: busi/atom service, methods of FscFinancePaymentTypeTempDeleteBusiServiceImpl.
 */
public interface FscFinancePaymentTypeTempDeleteBusiService {

    /**
     * This is the only method declared, so all callers of this contract reach the delete through
     * it.
     */
    FscFinancePaymentTypeTempDeleteRspBO dealFinancePaymentTypeTempDelete(FscFinancePaymentTypeTempDeleteReqBO reqBo);
}
