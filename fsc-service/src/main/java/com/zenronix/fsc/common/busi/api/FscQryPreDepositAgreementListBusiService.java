package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAgreementListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAgreementListBusiRspBO;

/**
 * 预存款协议列表查询 BUSI接口
 */
public interface FscQryPreDepositAgreementListBusiService {

    /**
     * 预存款协议列表查询
     *
     * @param reqBO
     * @return
     */
    FscQryPreDepositAgreementListBusiRspBO qryPreDepositAgreementList(FscQryPreDepositAgreementListBusiReqBO reqBO);
}
