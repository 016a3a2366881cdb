/*
 * Single operation, dealAccountRegulation, mapping FscAccountRegulationCreateBusiReqBO to
 * FscAccountRegulationCreateBusiRspBO, with no checked exceptions declared.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountRegulationCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountRegulationCreateBusiRspBO;

/**
 * Service implemented by FscAccountRegulationCreateBusiServiceImpl.
 */
public interface FscAccountRegulationCreateBusiService {

    FscAccountRegulationCreateBusiRspBO dealAccountRegulation(FscAccountRegulationCreateBusiReqBO reqBO);
}
