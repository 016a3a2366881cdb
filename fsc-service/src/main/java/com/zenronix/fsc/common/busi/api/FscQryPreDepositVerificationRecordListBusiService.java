package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQryPreDepositVerificationRecordListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositVerificationRecordListBusiRspBO;

/**
 * 预存款核销流水记录列表查询 BUSI接口
 */
public interface FscQryPreDepositVerificationRecordListBusiService {

    /**
     * 预存款核销流水记录列表查询
     *
     * @param reqBO
     * @return
     */
    FscQryPreDepositVerificationRecordListBusiRspBO qryPreDepositVerificationRecordList(FscQryPreDepositVerificationRecordListBusiReqBO reqBO);
}
