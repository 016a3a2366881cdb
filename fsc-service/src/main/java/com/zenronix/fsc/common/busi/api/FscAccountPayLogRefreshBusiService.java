/*
 * Two refresh operations share one request BO type and one response BO type, so the method chosen,
 * not the argument, selects the behaviour.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountPayLogRefreshBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountPayLogRefreshBusiRspBO;

/**
 * Service implemented by FscAccountPayLogRefreshBusiServiceImpl.
 */
public interface FscAccountPayLogRefreshBusiService {

    FscAccountPayLogRefreshBusiRspBO dealAdvanceRefresh(FscAccountPayLogRefreshBusiReqBO reqBO);

    FscAccountPayLogRefreshBusiRspBO dealAdvancePayRefresh(FscAccountPayLogRefreshBusiReqBO reqBO);
}
