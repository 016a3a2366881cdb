package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAgreementDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAgreementDetailBusiRspBO;

/**
 * 预存款协议查询 BUSI接口
 */
public interface FscQryPreDepositAgreementDetailBusiService {

    /**
     * 预存款协议查询
     *
     * @param reqBO
     * @return
     */
    FscQryPreDepositAgreementDetailBusiRspBO qryPreDepositAgreementDetail(FscQryPreDepositAgreementDetailBusiReqBO reqBO);
}
