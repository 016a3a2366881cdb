/*
 * Declares two order synchronization operations, one for relation updates and one for refund
 * updates. Unlike the similarly named interface in this package, each operation has its own
 * request and response types.
 */
package com.zenronix.fsc.busibase.external.api.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscSyncUocOrderRefundUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscSyncUocOrderRefundUpdateRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscSyncUocOrderRelUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscSyncUocOrderRelUpdateRspBO;

/**
 * FscSyncUocOrderRelUpdateAbilityService
 */
public interface FscSyncUocOrderRelUpdateAbilityService {

    FscSyncUocOrderRelUpdateRspBO dealRelUpdate(FscSyncUocOrderRelUpdateReqBO reqBO);

    FscSyncUocOrderRefundUpdateRspBO dealRefundUpdate(FscSyncUocOrderRefundUpdateReqBO reqBO);
}
