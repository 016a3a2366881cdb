/*
 * One-method contract for deleting an fsc order, mapping the delete request to the delete
 * response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComOrderDelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderDelBusiRspBO;

/**
 * Service implemented by FscComOrderDelBusiServiceImpl.
 */
public interface FscComOrderDelBusiService {

    FscComOrderDelBusiRspBO delFscOrder(FscComOrderDelBusiReqBO reqBO);
}
