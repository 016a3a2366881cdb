/*
 * One-method contract that runs the bill mail list Es sync; it takes FscBillMailSyncRspBO, a
 * response-named type, as its input.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscBillMailListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailSyncRspBO;

/**
 * Service implemented by FscEsSyncBillMailListBusiServiceImpl.
 */
public interface FscEsSyncBillMailBusiService {

    FscBillMailListEsSyncRspBO esSyncBillMailList(FscBillMailSyncRspBO reqBO);
}
