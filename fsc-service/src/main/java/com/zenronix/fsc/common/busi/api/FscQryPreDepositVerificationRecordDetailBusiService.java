package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQryPreDepositVerificationRecordDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositVerificationRecordDetailBusiRspBO;

/**
 * 预存款核销流水详情查询 BUSI接口
 */
public interface FscQryPreDepositVerificationRecordDetailBusiService {

    /**
     * 预存款核销流水详情查询
     *
     * @param reqBO
     * @return
     */
    FscQryPreDepositVerificationRecordDetailBusiRspBO qryPreDepositVerificationRecordDetail(FscQryPreDepositVerificationRecordDetailBusiReqBO reqBO);
}
