/*
 * A one-method contract: dealPayLogUpdateAcceptInfo takes an update request business object and
 * returns the paired response object; the interface has no other members.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPayLogUpdateAcceptInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayLogUpdateAcceptInfoBusiRspBO;

/**
 * Service implemented by FscPayLogUpdateAcceptInfoBusiServiceImpl.
 */
public interface FscPayLogUpdateAcceptInfoBusiService {

    FscPayLogUpdateAcceptInfoBusiRspBO dealPayLogUpdateAcceptInfo( FscPayLogUpdateAcceptInfoBusiReqBO reqBO);
}
