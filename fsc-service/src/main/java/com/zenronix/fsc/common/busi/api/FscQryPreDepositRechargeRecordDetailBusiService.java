package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQryPreDepositRechargeRecordDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositRechargeRecordDetailBusiRspBO;

/**
 * 充值流水详情 BUSI接口
 */
public interface FscQryPreDepositRechargeRecordDetailBusiService {

    /**
     * 充值流水详情
     *
     * @param reqBO
     * @return
     */
    FscQryPreDepositRechargeRecordDetailBusiRspBO qryPreDepositRechargeRecordDetail(FscQryPreDepositRechargeRecordDetailBusiReqBO reqBO);
}
