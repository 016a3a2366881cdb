/*
 * One method, dealRemind, from FscAccountRemindBusiReqBO to FscAccountRemindBusiRspBO, declaring
 * no checked exceptions.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountRemindBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountRemindBusiRspBO;

/**
 * Service implemented by FscAccountRemindBusiServiceImpl.
 */
public interface FscAccountRemindBusiService {

    FscAccountRemindBusiRspBO dealRemind(FscAccountRemindBusiReqBO reqBO);
}
