/*
 * Declares delPayTempInfo, which takes an FscFinancePayDelTempInfoBusiReqBO and returns an
 * FscFinancePayDelTempInfoBusiRspBO from busi.bo.finance. The method name lacks the deal prefix.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePayDelTempInfoBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePayDelTempInfoBusiRspBO;

/**
 * FscFinancePayDelTempInfoBusiService: busi/atom service, methods of FscFinancePayDelTempInfoBusiServiceImpl.
 */
public interface FscFinancePayDelTempInfoBusiService {

    FscFinancePayDelTempInfoBusiRspBO delPayTempInfo(FscFinancePayDelTempInfoBusiReqBO reqBO);
}
