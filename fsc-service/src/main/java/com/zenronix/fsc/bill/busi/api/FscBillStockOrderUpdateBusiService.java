/*
 * Declares one operation that updates a bill stock order.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillStockOrderUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillStockOrderUpdateBusiRspBO;

/**
 * Service contract implemented by {@code FscBillStockOrderUpdateBusiServiceImpl}.
 */
public interface FscBillStockOrderUpdateBusiService {

    /**
     * Takes and returns the StockOrderUpdate request and response BO pair.
     */
    FscBillStockOrderUpdateBusiRspBO billStockOrderUpdate(FscBillStockOrderUpdateBusiReqBO reqBO);
}
