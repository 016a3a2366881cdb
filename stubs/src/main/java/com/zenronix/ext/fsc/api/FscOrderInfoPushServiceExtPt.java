/*
 * Stand-in for FscOrderInfoPushServiceExtPt of the platform's ext service (not served by any
 * registry): the extension point that pushes a settle order to the outside ledger.
 */
package com.zenronix.ext.fsc.api;

import com.zenronix.ext.fsc.bo.FscOrderInfoPushReqBO;
import com.zenronix.ext.fsc.bo.FscOrderInfoPushRspBO;

public interface FscOrderInfoPushServiceExtPt {

    FscOrderInfoPushRspBO pushFscOrder(FscOrderInfoPushReqBO reqBO);
}
