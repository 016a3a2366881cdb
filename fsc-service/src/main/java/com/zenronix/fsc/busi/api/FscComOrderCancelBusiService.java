/*
 * Contract with one cancel operation mapping FscComOrderCancelBusiReqBO to
 * FscComOrderCancelBusiRspBO.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscComOrderCancelBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderCancelBusiRspBO;

/**
 * Written from FscComOrderCancelBusiServiceImpl.java.
 */
public interface FscComOrderCancelBusiService {

    FscComOrderCancelBusiRspBO dealOrderCancel(FscComOrderCancelBusiReqBO reqBO);
}
