/*
 * Contract for pushing a settlement or payment state change for orders to the order center.
 */
package com.zenronix.fsc.busibase.external.api.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncSettleStatusServiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncSettleStatusServiceRspBO;

public interface FscUocOrderSyncSettleStatusService{

    FscUocOrderSyncSettleStatusServiceRspBO dealOrderSettleSync(FscUocOrderSyncSettleStatusServiceReqBO reqBO);

}
