package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQryPreDepositRechargeRecordListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositRechargeRecordListBusiRspBO;

/**
 * 预存款充值流水列表查询 BUSI接口
 */
public interface FscQryPreDepositRechargeRecordListBusiService {

    /**
     * 预存款充值流水列表查询
     *
     * @param reqBO
     * @return
     */
    FscQryPreDepositRechargeRecordListBusiRspBO qryPreDepositRechargeRecordList(FscQryPreDepositRechargeRecordListBusiReqBO reqBO);
}
