/*
 * Declares one operation that updates a settlement order.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillSettlementOrderUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSettlementOrderUpdateBusiRspBO;

/**
 * Service contract implemented by {@code FscBillSettlementOrderUpdateBusiServiceImpl}.
 */
public interface FscBillSettlementOrderUpdateBusiService {

    /**
     * Takes and returns the SettlementOrderUpdate request and response BO pair.
     */
    FscBillSettlementOrderUpdateBusiRspBO settlementOrderUpdate(FscBillSettlementOrderUpdateBusiReqBO reqBO);
}
