/*
 * Declares one operation that takes a finance-push request BO and returns its response BO.
 */
package com.zenronix.fsc.busibase.comb.api;

import com.zenronix.fsc.busibase.comb.bo.FscPushNcFinanceIntfCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscPushNcFinanceIntfCombRspBO;

/**
 * FscPushNcFinanceIntfCombService
 */
public interface FscPushNcFinanceIntfCombService {

    FscPushNcFinanceIntfCombRspBO dealPushNcFinanceData(FscPushNcFinanceIntfCombReqBO reqBO);
}
