/*
 * Declares one operation under the generic name deal. It takes an
 * FscFinancialSharedCallBackBusiReqBO and returns an FscFinancialSharedCallBackBusiRspBO, both
 * from busi.bo.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscFinancialSharedCallBackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscFinancialSharedCallBackBusiRspBO;

/**
 * FscFinancialSharedCallBackBusiService: busi/atom service, methods of FscFinancialSharedCallBackBusiServiceImpl.
 */
public interface FscFinancialSharedCallBackBusiService {

    FscFinancialSharedCallBackBusiRspBO deal(FscFinancialSharedCallBackBusiReqBO reqBO);
}
