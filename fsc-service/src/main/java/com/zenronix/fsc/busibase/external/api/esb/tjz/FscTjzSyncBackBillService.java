/*
 * Declares one call that takes a FscTjzSyncBackBillReqBO and returns a FscTjzSyncBackBillRspBO;
 * callers depend only on this signature.
 */
package com.zenronix.fsc.busibase.external.api.esb.tjz;

import com.zenronix.fsc.busibase.external.api.bo.tjz.FscTjzSyncBackBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.tjz.FscTjzSyncBackBillRspBO;

/**
 * FscTjzSyncBackBillService
 */
public interface FscTjzSyncBackBillService {

    FscTjzSyncBackBillRspBO syncBackBillToTjz(FscTjzSyncBackBillReqBO reqBO);
}
