/*
 * One-method contract that maps an order state change request to its state change response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComOrderStateChangeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderStateChangeBusiRspBO;

/**
 * Service implemented by FscComOrderStateChangeBusiServiceImpl.
 */
public interface FscComOrderStateChangeBusiService {

    FscComOrderStateChangeBusiRspBO dealOrderStateChange(FscComOrderStateChangeBusiReqBO reqBO);
}
