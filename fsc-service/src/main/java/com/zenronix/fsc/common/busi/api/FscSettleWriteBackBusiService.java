/*
 * A one-method contract: writeBack takes a settle write-back request and returns its response
 * object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscSettleWriteBackBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSettleWriteBackBusiRspBO;

/**
 * Service implemented by FscSettleWriteBackBusiServiceImpl.
 */
public interface FscSettleWriteBackBusiService {

    FscSettleWriteBackBusiRspBO writeBack(FscSettleWriteBackBusiReqBO reqBO);
}
