/*
 * Declares one query operation that takes an entity-account write-off info request and returns a
 * response object carrying the result back to callers.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountQryInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountQryInfoBusiRspBO;

/**
 * Service implemented by FscWriteOffEntityAccountQryInfoBusiServiceImpl.
 */
public interface FscWriteOffEntityAccountQryInfoBusiService {

    FscWriteOffEntityAccountQryInfoBusiRspBO qryWriteOffEntityAccountInfo(FscWriteOffEntityAccountQryInfoBusiReqBO reqBO);
}
