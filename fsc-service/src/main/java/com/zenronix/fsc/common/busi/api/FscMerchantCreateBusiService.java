/*
 * One-method contract that creates a merchant from reqBo; the response type uses the Bo suffix
 * while the request uses BO.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscMerchantCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantCreateBusiRspBo;

/**
 * Service implemented by FscMerchantCreateBusiServiceImpl.
 */
public interface FscMerchantCreateBusiService {

    FscMerchantCreateBusiRspBo dealCreate(FscMerchantCreateBusiReqBO reqBo);
}
