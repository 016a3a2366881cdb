/*
 * Contract with two independent pushes, pushYcPrePayBill and pushYcPayBill, each with its own
 * request and response pair; neither method takes the other's output, and no order between them is
 * declared.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushYcPayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcPayBillRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcPrePayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcPrePayBillRspBO;

/**
 * FscPushYcPayBillService
 */
public interface FscPushYcPayBillService {

    FscPushYcPrePayBillRspBO pushYcPrePayBill(FscPushYcPrePayBillReqBO reqBO);

    FscPushYcPayBillRspBO pushYcPayBill(FscPushYcPayBillReqBO reqBO);
}
