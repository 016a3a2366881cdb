/*
 * Contract with two operations that both take an FscFinancePushPayBillBusiReqBO and return an
 * FscFinancePushPayBillBusiRspBO.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePushPayBillBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePushPayBillBusiRspBO;

/**
 * FscFinancePushPayBillBusiService: busi/atom service, methods of FscFinancePushPayBillBusiServiceImpl.
 */
public interface FscFinancePushPayBillBusiService {

    /**
     * Main operation that pushes a pay bill, described by the request, and reports the result in
     * the response.
     */
    FscFinancePushPayBillBusiRspBO dealPushPayBill(FscFinancePushPayBillBusiReqBO reqBO);

    /**
     * Second operation on the same request type, recording a failure log entry for a push.
     */
    FscFinancePushPayBillBusiRspBO updateFailLog(FscFinancePushPayBillBusiReqBO reqBO);
}
