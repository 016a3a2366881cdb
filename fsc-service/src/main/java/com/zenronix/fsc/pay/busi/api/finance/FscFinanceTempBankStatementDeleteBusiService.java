/*
 * Contract for deleting temp bank statement records, taking an
 * FscFinanceTempBankStatementDeleteReqBO and returning the matching response BO.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceTempBankStatementDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceTempBankStatementDeleteRspBO;

/**
 * FscFinanceTempBankStatementDeleteBusiService: busi/atom service, methods of FscFinanceTempBankStatementDeleteBusiServiceImpl.
 */
public interface FscFinanceTempBankStatementDeleteBusiService {

    /**
     * This is the only method declared, so every bank statement temp delete request is passed to
     * it as one request object.
     */
    FscFinanceTempBankStatementDeleteRspBO dealFinanceBankStatementTempDelete(FscFinanceTempBankStatementDeleteReqBO reqBO);
}
