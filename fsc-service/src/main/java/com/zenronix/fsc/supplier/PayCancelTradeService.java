package com.zenronix.fsc.supplier;

import com.zenronix.fsc.supplier.bo.PayCancelTradeReqBO;
import com.zenronix.fsc.supplier.bo.PayCancelTradeRspBO;

/**
 * 取消支付交易
 */

public interface PayCancelTradeService {
    /**
     * 取消支付交易
     *
     * @param payCancelTradeReqBO
     * @return
     */
    PayCancelTradeRspBO payCancelTrade(PayCancelTradeReqBO payCancelTradeReqBO);
}
