/*
 * One operation, dealUpdate, mapping FscAccountMainUpdateBusiReqBO to
 * FscAccountMainUpdateBusiRspBO, with no checked exceptions declared.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountMainUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountMainUpdateBusiRspBO;

/**
 * Service implemented by FscAccountMainUpdateBusiServiceImpl.
 */
public interface FscAccountMainUpdateBusiService {

    FscAccountMainUpdateBusiRspBO dealUpdate(FscAccountMainUpdateBusiReqBO reqBO);
}
