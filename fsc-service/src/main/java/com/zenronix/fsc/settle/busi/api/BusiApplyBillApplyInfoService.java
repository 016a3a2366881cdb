package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyBillApplyInfoReqBO;

/**
 * Service contract, as its callers use it.
 */
public interface BusiApplyBillApplyInfoService {

    FscBaseRspBo update(BusiApplyBillApplyInfoReqBO reqBO);
}
