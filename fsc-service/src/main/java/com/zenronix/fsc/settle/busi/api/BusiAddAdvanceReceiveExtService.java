/*
 * Declares one operation, add, that takes an advance receive extension request and returns the
 * matching extension response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.AddAdvanceReceiveExtReqBO;
import com.zenronix.fsc.settle.busi.api.bo.AddAdvanceReceiveExtRspBO;

/**
 * Service contract of BusiAddAdvanceReceiveExtServiceImpl.
 */
public interface BusiAddAdvanceReceiveExtService {

    AddAdvanceReceiveExtRspBO add(AddAdvanceReceiveExtReqBO addAdvanceReceiveExtReqBO);
}
