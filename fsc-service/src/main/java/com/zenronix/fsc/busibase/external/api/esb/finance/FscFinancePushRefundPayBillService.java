/*
 * Contract with one method, pushRefundPayBill, taking FscFinancePushRefundPayBillReqBO and
 * returning FscFinancePushRefundPayBillRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb.finance;

import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushRefundPayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushRefundPayBillRspBO;

/**
 * FscFinancePushRefundPayBillService
 */
public interface FscFinancePushRefundPayBillService {

    FscFinancePushRefundPayBillRspBO pushRefundPayBill(FscFinancePushRefundPayBillReqBO reqBO);
}
