/*
 * Declares a push operation with its own request and response pair, plus three public helpers that
 * work with persistence objects and BigDecimal amounts.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPushYcPayBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcPayBillBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPushLogPO;
import java.math.BigDecimal;

/**
 * Service implemented by FscPushYcPayBillBusiServiceImpl.
 */
public interface FscPushYcPayBillBusiService {

    FscPushYcPayBillBusiRspBO pushYcPayBill(FscPushYcPayBillBusiReqBO reqBO);

    /**
     * Takes an order id and a reason string and returns nothing, so callers get no result from the
     * call.
     */
    void saveFailLog(Long fscOrderId,String failReason);

    /**
     * Takes an order PO, a status code and a push-log PO; all three are object types, so callers
     * may pass null for any of them.
     */
    void insertPushLog(FscOrderPO fscOrderPO,Integer status,FscPushLogPO fscPushLogPO);

    /**
     * Maps one BigDecimal to another BigDecimal.
     */
    BigDecimal dealAmount(BigDecimal amount);
}
