/*
 * One-method contract that turns an order cancel request into its cancel response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiRspBO;

/**
 * Service implemented by FscComOrderCancelBusiServiceImpl.
 */
public interface FscComOrderCancelBusiService {

    FscComOrderCancelBusiRspBO dealOrderCancel(FscComOrderCancelBusiReqBO reqBO);
}
