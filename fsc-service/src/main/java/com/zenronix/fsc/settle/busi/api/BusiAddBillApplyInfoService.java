/*
 * Declares one add operation that takes a bill apply request and answers with the base respCode
 * and respDesc response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoReqBO;

/**
 * Service contract of BusiAddBillApplyInfoServiceImpl.
 */
public interface BusiAddBillApplyInfoService {

    FscBaseRspBo add(BusiAddBillApplyInfoReqBO busiAddBillApplyInfoReqBO);
}
