/*
 * Contract with three settlement pushes that all take FscFinancePushSettleReqBO and return
 * FscFinancePushSettleRspBO: the plain push, a write-adjust-off push, and its cancelling
 * counterpart, told apart only by method name.
 */
package com.zenronix.fsc.busibase.external.api.esb.finance;

import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushSettleReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushSettleRspBO;

/**
 * FscFinancePushSettleService
 */
public interface FscFinancePushSettleService {

    FscFinancePushSettleRspBO dealPushSettle(FscFinancePushSettleReqBO reqBO);

    FscFinancePushSettleRspBO dealPushWriteAdjustOffSettle(FscFinancePushSettleReqBO reqBO);

    FscFinancePushSettleRspBO dealCancelPushWriteAdjustOffSettle(FscFinancePushSettleReqBO reqBO);
}
