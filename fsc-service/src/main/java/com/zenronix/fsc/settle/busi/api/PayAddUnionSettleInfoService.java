/*
 * Interface with one addSettleInfo operation that takes a PayAddSettleInfoReqBO and replies with
 * FscBaseRspBo.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.PayAddSettleInfoReqBO;

/**
 * Service contract of PayAddUnionSettleInfoServiceImpl.
 */
public interface PayAddUnionSettleInfoService {

    FscBaseRspBo addSettleInfo(PayAddSettleInfoReqBO reqBO);
}
