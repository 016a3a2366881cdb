/*
 * One-method contract that turns an order confirm request into its confirm response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiRspBO;

/**
 * Service implemented by FscComOrderConfirmBusiServiceImpl.
 */
public interface FscComOrderConfirmBusiService {

    FscComOrderConfirmBusiRspBO dealOrderConfirm(FscComOrderConfirmBusiReqBO reqBO);
}
