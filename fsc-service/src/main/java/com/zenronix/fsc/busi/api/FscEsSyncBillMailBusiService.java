/*
 * Contract whose single method consumes the FscBillMailSyncRspBO type that
 * FscBillMailSyncEsBusiService returns.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscBillMailListEsSyncRspBO;
import com.zenronix.fsc.busi.api.bo.FscBillMailSyncRspBO;

/**
 * Written from its callers in com.zenronix.fsc.service.
 */
public interface FscEsSyncBillMailBusiService {

    FscBillMailListEsSyncRspBO esSyncBillMailList(FscBillMailSyncRspBO fscBillMailSyncRspBO);
}
