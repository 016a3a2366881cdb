/*
 * Single operation whose method name nearly repeats the interface name; it takes
 * FscBusinessWaitDoneDealRetryBusiReqBo and returns FscBusinessWaitDoneDealRetryBusiRspBo.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscBusinessWaitDoneDealRetryBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscBusinessWaitDoneDealRetryBusiRspBo;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscBusinessWaitDoneDealRetryBusiService {

    FscBusinessWaitDoneDealRetryBusiRspBo businessWaitDoneDealRetryBusiService(FscBusinessWaitDoneDealRetryBusiReqBo fscBusinessWaitDoneDealRetryBusiReqBo);
}
