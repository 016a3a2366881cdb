/*
 * Declares dealSyncCheckStatus, which maps an FscUocOrderSyncCheckStatusReqBO to an
 * FscUocOrderSyncCheckStatusRspBO for the external adapters.
 */
package com.zenronix.fsc.external.api.uoc;

import com.zenronix.fsc.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.external.api.bo.FscUocOrderSyncCheckStatusRspBO;

/**
 * Written from FscUocOrderSyncCheckStatusAbilityServiceImpl.java.
 */
public interface FscUocOrderSyncCheckStatusAbilityService {

    FscUocOrderSyncCheckStatusRspBO dealSyncCheckStatus(FscUocOrderSyncCheckStatusReqBO reqBO);
}
