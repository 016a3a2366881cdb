/*
 * Single operation, dealCreate, from FscAccountMainCreateBusiReqBO to
 * FscAccountMainCreateBusiRspBO, with no checked exceptions declared.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountMainCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountMainCreateBusiRspBO;

/**
 * Service implemented by FscAccountMainCreateBusiServiceImpl.
 */
public interface FscAccountMainCreateBusiService {

    FscAccountMainCreateBusiRspBO dealCreate(FscAccountMainCreateBusiReqBO reqBO);
}
