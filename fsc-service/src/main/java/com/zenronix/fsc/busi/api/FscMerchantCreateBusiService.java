/*
 * Contract with one create operation returning an FscMerchantCreateBusiRspBo for an
 * FscMerchantCreateBusiReqBO.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscMerchantCreateBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscMerchantCreateBusiRspBo;

/**
 * Written from FscMerchantCreateBusiServiceImpl.java.
 */
public interface FscMerchantCreateBusiService {

    FscMerchantCreateBusiRspBo dealCreate(FscMerchantCreateBusiReqBO reqBo);
}
