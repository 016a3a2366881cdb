/*
 * Declares one call that turns a FscTjzSyncPayBillReqBO into a FscTjzSyncPayBillRspBO, the same
 * one-method request/response shape as its sibling interfaces in this package.
 */
package com.zenronix.fsc.busibase.external.api.esb.tjz;

import com.zenronix.fsc.busibase.external.api.bo.tjz.FscTjzSyncPayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.tjz.FscTjzSyncPayBillRspBO;

/**
 * FscTjzSyncPayBillService
 */
public interface FscTjzSyncPayBillService {

    FscTjzSyncPayBillRspBO syncPayBillToTjz(FscTjzSyncPayBillReqBO reqBO);
}
