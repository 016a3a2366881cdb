/*
 * Contract with one sync method whose FscBillMailSyncRspBO result is also the input type of
 * FscEsSyncBillMailBusiService.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscBillMailDetailBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscBillMailSyncRspBO;

/**
 * Written from its callers in com.zenronix.fsc.service.
 */
public interface FscBillMailSyncEsBusiService {

    FscBillMailSyncRspBO dealBillMailSyncEs(FscBillMailDetailBusiReqBO reqBO);
}
