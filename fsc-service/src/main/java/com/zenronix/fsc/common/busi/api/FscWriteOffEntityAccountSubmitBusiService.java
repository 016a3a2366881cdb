/*
 * Declares one operation that takes an entity-account write-off submit request object and returns
 * its matching response object, with no fields or defaults.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountSubmitBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountSubmitBusiRspBO;

/**
 * Service implemented by FscWriteOffEntityAccountSubmitBusiServiceImpl.
 */
public interface FscWriteOffEntityAccountSubmitBusiService {

    FscWriteOffEntityAccountSubmitBusiRspBO writeOffEntityAccountSubmit(FscWriteOffEntityAccountSubmitBusiReqBO reqBO);
}
