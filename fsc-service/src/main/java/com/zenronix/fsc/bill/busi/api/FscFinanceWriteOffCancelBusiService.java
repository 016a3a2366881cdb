/*
 * Declares two write-off cancel operations. One turns a cancel request BO into a response BO. The
 * other works on a single adjust PO and returns nothing.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscFinanceWriteOffCancelServiceBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceWriteOffCancelServiceBusiRspBO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;

/**
 * Service contract implemented by {@code FscFinanceWriteOffCancelBusiServiceImpl}.
 */
public interface FscFinanceWriteOffCancelBusiService {

    FscFinanceWriteOffCancelServiceBusiRspBO cancelFinanceWriteOff(FscFinanceWriteOffCancelServiceBusiReqBO reqBO);

    /**
     * Returns void, so its outcome reaches the caller only through changes to the passed PO or
     * through an exception.
     */
    void dealAmount(FscFinanceWriteOffAdjustPO adjustPO);
}
