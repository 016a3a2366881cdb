/*
 * Declares one process operation that takes a Remail request and answers with the base respCode
 * and respDesc response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyMailRemailReqBO;

/**
 * Service contract of BusiApplyMailRemailServiceImpl.
 */
public interface BusiApplyMailRemailService {

    FscBaseRspBo process(BusiApplyMailRemailReqBO reqBO);
}
