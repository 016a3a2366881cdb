/*
 * Contract with two methods, dealPushPayBill and dealPushChargeInit, that share one request type
 * and one response type, so only the method called decides which push is made.
 */
package com.zenronix.fsc.busibase.external.api.esb.finance;

import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushPayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushPayBillRspBO;

/**
 * FscFinancePushPayBillService
 */
public interface FscFinancePushPayBillService {

    FscFinancePushPayBillRspBO dealPushPayBill(FscFinancePushPayBillReqBO reqBO);

    FscFinancePushPayBillRspBO dealPushChargeInit(FscFinancePushPayBillReqBO reqBO);
}
