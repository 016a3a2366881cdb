/*
 * Contract for deleting temp pay reduce records, taking an FscFinancePayReduceTempDeleteReqBO and
 * returning an FscFinancePayReduceTempDeleteRspBO.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceTempDeleteRspBO;

/**
 * FscFinancePayReduceTempDeleteBusiService: busi/atom service, methods of FscFinancePayReduceTempDeleteBusiServiceImpl.
 */
public interface FscFinancePayReduceTempDeleteBusiService {

    /**
     * This is the only operation declared, so any implementation is reached only through this
     * method.
     */
    FscFinancePayReduceTempDeleteRspBO dealFinancePayReduceTempDelete(FscFinancePayReduceTempDeleteReqBO reqBO);
}
