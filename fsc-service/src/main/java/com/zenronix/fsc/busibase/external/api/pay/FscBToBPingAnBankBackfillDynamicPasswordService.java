/*
 * Declares one call that maps a FscBToBPingAnBankBackfillDynamicPasswordReqBO to a
 * FscBToBPingAnBankBackfillDynamicPasswordRspBO; the interface adds no default logic or state.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBackfillDynamicPasswordReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBackfillDynamicPasswordRspBO;

/**
 * FscBToBPingAnBankBackfillDynamicPasswordService
 */
public interface FscBToBPingAnBankBackfillDynamicPasswordService {

    FscBToBPingAnBankBackfillDynamicPasswordRspBO backfillDynamicPassword(FscBToBPingAnBankBackfillDynamicPasswordReqBO reqBO);
}
