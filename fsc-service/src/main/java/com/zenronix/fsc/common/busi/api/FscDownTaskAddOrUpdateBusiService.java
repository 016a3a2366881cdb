/*
 * One-method contract that adds or updates a download task; one request type covers both cases and
 * one response type answers them.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscDownTaskAddOrUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscDownTaskAddOrUpdateBusiRspBO;

/**
 * Service implemented by FscDownTaskAddOrUpdateBusiServiceImpl.
 */
public interface FscDownTaskAddOrUpdateBusiService {

    FscDownTaskAddOrUpdateBusiRspBO addOrUpdateDownTask(FscDownTaskAddOrUpdateBusiReqBO reqBO);
}
