/*
 * Declares one business operation that maps a pay-info-back request BO to its response BO.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayInfoBackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayInfoBackBusiRspBO;

public interface FscPayInfoBackBusiService {
    FscPayInfoBackBusiRspBO dealPayInfoBack(FscPayInfoBackBusiReqBO fscPayInfoBackBusiReqBO);
}
