/*
 * Contract for finance write-offs: one operation handles a whole write-off request, and the other
 * handles the amounts of one adjustment record, returning nothing.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscAddFinanceWriteOffBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.finance.FscAddFinanceWriteOffBusiRspBo;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;

/**
 * Service contract implemented by {@code FscAddFinanceWriteOffBusiServiceImpl}.
 */
public interface FscAddFinanceWriteOffBusiService {

    FscAddFinanceWriteOffBusiRspBo dealFinanceWriteOff(FscAddFinanceWriteOffBusiReqBo reqBo);

    void dealAmount(FscFinanceWriteOffAdjustPO adjustPO);
}
