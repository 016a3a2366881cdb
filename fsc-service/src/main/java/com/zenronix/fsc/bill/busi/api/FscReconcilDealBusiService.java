/*
 * Declares two operations on reconciliation data that share one request and one response type.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscReconciliationDataBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscReconciliationDataBusiRspBO;

/**
 * Service contract implemented by {@code FscReconcilDealBusiServiceImpl}.
 */
public interface FscReconcilDealBusiService {

    /**
     * Processes the data described by the request BO.
     */
    FscReconciliationDataBusiRspBO dealData(FscReconciliationDataBusiReqBO reqBO);

    /**
     * Removes the data described by the same request BO type.
     */
    FscReconciliationDataBusiRspBO deleteData(FscReconciliationDataBusiReqBO reqBO);
}
