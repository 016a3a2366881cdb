/*
 * Declares one call that takes a bill-status request object and returns its response object; no
 * other operation or state is defined.
 */
package com.zenronix.fsc.busibase.external.api.esb.tjz;

import com.zenronix.fsc.busibase.external.api.bo.tjz.FscTjzSyncBillStatusReqBO;
import com.zenronix.fsc.busibase.external.api.bo.tjz.FscTjzSyncBillStatusRspBO;

/**
 * FscTjzSyncBillStatusService
 */
public interface FscTjzSyncBillStatusService {

    FscTjzSyncBillStatusRspBO syncBillStatusToTjz(FscTjzSyncBillStatusReqBO reqBO);
}
