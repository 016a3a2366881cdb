package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.busi.bo.finance.FscFinanceRollLogTaskBusiReqBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscFinanceRollLogTaskBusiService {

    void dealRollLogTask(FscFinanceRollLogTaskBusiReqBO fscFinanceRollLogTaskBusiReqBO);
}
