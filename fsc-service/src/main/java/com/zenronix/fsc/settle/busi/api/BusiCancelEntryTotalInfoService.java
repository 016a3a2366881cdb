/*
 * Declares one operation, cancelEntryTotalInfo, that takes an entry total cancel request and
 * answers with the base response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelEntryTotalInfoReqBO;

/**
 * Service contract of BusiCancelEntryTotalInfoServiceImpl.
 */
public interface BusiCancelEntryTotalInfoService {

    FscBaseRspBo cancelEntryTotalInfo(BusiCancelEntryTotalInfoReqBO reqBO);
}
