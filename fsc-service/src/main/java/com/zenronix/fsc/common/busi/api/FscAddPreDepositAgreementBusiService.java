package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAddPreDepositAgreementBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAddPreDepositAgreementBusiRspBO;

/**
 * 预存款协议新增 BUSI接口
 */
public interface FscAddPreDepositAgreementBusiService {

    /**
     * 预存款协议新增
     *
     * @param reqBO
     * @return
     */
    FscAddPreDepositAgreementBusiRspBO addPreDepositAgreement(FscAddPreDepositAgreementBusiReqBO reqBO);
}
