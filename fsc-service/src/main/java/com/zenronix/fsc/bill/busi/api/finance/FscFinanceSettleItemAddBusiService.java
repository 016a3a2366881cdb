/*
 * Declares one operation taking a finance business request and returning the paired response type.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.busi.bo.finance.FscFinanceSettleItemAddBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinanceSettleItemAddBusiRspBO;

/**
 * Service contract implemented by {@code FscFinanceSettleItemAddBusiServiceImpl}.
 */
public interface FscFinanceSettleItemAddBusiService {

    FscFinanceSettleItemAddBusiRspBO addSettleItemTemp(FscFinanceSettleItemAddBusiReqBO reqBo);
}
