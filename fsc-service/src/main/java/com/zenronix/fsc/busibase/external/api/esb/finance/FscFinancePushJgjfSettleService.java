/*
 * Contract with one method, dealPushSettle, taking FscFinancePushJgjfSettleReqBO and returning
 * FscFinancePushJgjfSettleRspBO, with no shared state.
 */
package com.zenronix.fsc.busibase.external.api.esb.finance;

import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushJgjfSettleReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushJgjfSettleRspBO;

/**
 * FscFinancePushJgjfSettleService
 */
public interface FscFinancePushJgjfSettleService {

    FscFinancePushJgjfSettleRspBO dealPushSettle(FscFinancePushJgjfSettleReqBO reqBO);
}
