/*
 * Declares receiveYcStatus as the only member; it accepts a request business object and hands back
 * a response business object of the paired type.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscOrderReceiveYcStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderReceiveYcStatusBusiRspBO;

/**
 * Service implemented by FscOrderReceiveYcStatusBusiServiceImpl.
 */
public interface FscOrderReceiveYcStatusBusiService {

    FscOrderReceiveYcStatusBusiRspBO receiveYcStatus(FscOrderReceiveYcStatusBusiReqBO reqBO);
}
