/*
 * Declares one contract method, dealOrderDetailIn, which takes a request object and returns a
 * response object, both from the busi.bo package.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscOrderDetailInBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderDetailInBusiRspBO;

/**
 * Service implemented by FscOrderDetailInBusiServiceImpl.
 */
public interface FscOrderDetailInBusiService {

    FscOrderDetailInBusiRspBO dealOrderDetailIn(FscOrderDetailInBusiReqBO reqBO);
}
