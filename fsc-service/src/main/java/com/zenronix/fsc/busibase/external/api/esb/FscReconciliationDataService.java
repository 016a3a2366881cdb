/*
 * Contract with one method, getOrderData, that maps FscReconciliationDataReqBO to
 * FscReconciliationDataRspBO despite the method's order-based name.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscReconciliationDataReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscReconciliationDataRspBO;

/**
 * FscReconciliationDataService
 */
public interface FscReconciliationDataService {

    FscReconciliationDataRspBO getOrderData(FscReconciliationDataReqBO reqBO);
}
