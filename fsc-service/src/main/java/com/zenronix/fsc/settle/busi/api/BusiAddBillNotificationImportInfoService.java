package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillNotificationImportInfoReqBO;

/**
 * Service contract, as its callers use it.
 */
public interface BusiAddBillNotificationImportInfoService {

    FscBaseRspBo insert(BusiAddBillNotificationImportInfoReqBO importInfoReqBO);
}
