/*
 * Single query operation, qryAccountMainList, which takes FscAccountMainListBusiReqBO and returns
 * FscAccountMainListBusiRspBO.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountMainListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountMainListBusiRspBO;

/**
 * Service implemented by FscAccountMainListBusiServiceImpl.
 */
public interface FscAccountMainListBusiService {

    FscAccountMainListBusiRspBO qryAccountMainList(FscAccountMainListBusiReqBO reqBO);
}
