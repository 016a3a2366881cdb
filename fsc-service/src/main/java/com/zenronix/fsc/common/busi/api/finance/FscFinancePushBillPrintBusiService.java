/*
 * Declares two operations sharing one request type and one response type: one pushes a bill print,
 * the other updates the print log.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.busi.bo.finance.FscFinancePushBillPrintBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePushBillPrintBusiRspBO;

/**
 * Service implemented by FscFinancePushBillPrintBusiServiceImpl.
 */
public interface FscFinancePushBillPrintBusiService {

    FscFinancePushBillPrintBusiRspBO dealPushFinancePrint(FscFinancePushBillPrintBusiReqBO reqBO);

    /**
     * Takes the same request object type as dealPushFinancePrint.
     */
    FscFinancePushBillPrintBusiRspBO updateFinancePrintLog(FscFinancePushBillPrintBusiReqBO reqBO);
}
