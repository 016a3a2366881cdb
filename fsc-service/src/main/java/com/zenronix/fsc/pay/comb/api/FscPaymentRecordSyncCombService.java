/*
 * Declares one operation that takes a payment record sync request, with amount, time, payer and
 * operation type, and returns its response.
 */
package com.zenronix.fsc.pay.comb.api;

import com.zenronix.fsc.pay.comb.bo.FscPaymentRecordSyncCombReqBO;
import com.zenronix.fsc.pay.comb.bo.FscPaymentRecordSyncCombRspBO;

public interface FscPaymentRecordSyncCombService {

    FscPaymentRecordSyncCombRspBO dealSyncPaymentRecord(FscPaymentRecordSyncCombReqBO reqBO);
}
