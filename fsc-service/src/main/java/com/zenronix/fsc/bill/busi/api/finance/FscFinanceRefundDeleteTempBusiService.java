/*
 * Declares one operation; its request type ends in BusiBO rather than ReqBO, so look it up by that
 * name.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.busi.bo.finance.FscFinanceDeleteRefundReturnTempRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinanceDeleteRefundTempBusiBO;

/**
 * Service contract implemented by {@code FscFinanceRefundDeleteTempBusiServiceImpl}.
 */
public interface FscFinanceRefundDeleteTempBusiService {

    FscFinanceDeleteRefundReturnTempRspBO deleteFinanceRefundTemp(FscFinanceDeleteRefundTempBusiBO reqBo);
}
