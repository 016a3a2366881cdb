/*
 * Declares a single check-status synchronization call that takes the request business object and
 * returns its response object.
 */
package com.zenronix.fsc.busibase.external.api.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusRspBO;

/**
 * FscUocOrderSyncCheckStatusAbilityService
 */
public interface FscUocOrderSyncCheckStatusAbilityService {

    FscUocOrderSyncCheckStatusRspBO dealSyncCheckStatus(FscUocOrderSyncCheckStatusReqBO reqBO);
}
