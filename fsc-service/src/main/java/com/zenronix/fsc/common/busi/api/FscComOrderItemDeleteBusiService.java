/*
 * Declares one operation that takes a FscComOrderItemDeleteBusiReqBO and returns a
 * FscComOrderItemDeleteBusiRspBO; how the deletion works is up to the implementing class.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComOrderItemDeleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderItemDeleteBusiRspBO;

/**
 * Service implemented by FscComOrderItemDeleteBusiServiceImpl.
 */
public interface FscComOrderItemDeleteBusiService {

    FscComOrderItemDeleteBusiRspBO dealOrderItemDelete(FscComOrderItemDeleteBusiReqBO reqBO);
}
