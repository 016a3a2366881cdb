/*
 * Contract for syncing temp finance pay data, taking an FscFinancePayTempSyncReqBO and returning
 * an FscFinancePayTempSyncRspBO.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempSyncReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempSyncRspBO;

/**
 * FscFinancePayTempSyncBusiService: busi/atom service, methods of FscFinancePayTempSyncBusiServiceImpl.
 */
public interface FscFinancePayTempSyncBusiService {

    /**
     * This is the only operation declared, so every sync request goes through this one method.
     */
    FscFinancePayTempSyncRspBO dealFinancePayTempSync(FscFinancePayTempSyncReqBO reqBo);
}
