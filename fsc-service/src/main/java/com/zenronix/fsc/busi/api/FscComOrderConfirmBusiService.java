/*
 * Contract with one confirm operation mapping an FscComOrderConfirmBusiReqBO to an
 * FscComOrderConfirmBusiRspBO result.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscComOrderConfirmBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderConfirmBusiRspBO;

/**
 * Written from FscComOrderConfirmBusiServiceImpl.java.
 */
public interface FscComOrderConfirmBusiService {

    FscComOrderConfirmBusiRspBO dealOrderConfirm(FscComOrderConfirmBusiReqBO reqBO);
}
