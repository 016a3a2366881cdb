package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscMerchantExceptionEditBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantExceptionEditBusiRspBO;

/**
 * 商户状态异常编辑 BUSI接口
 */
public interface FscMerchantExceptionEditBusiService {

    /**
     * 商户状态异常编辑
     *
     * @param reqBO
     * @return
     */
    FscMerchantExceptionEditBusiRspBO editException(FscMerchantExceptionEditBusiReqBO reqBO);
}
