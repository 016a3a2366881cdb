package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenRecordListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenRecordListBusiRspBO;

/**
 * 冻结金流水记录列表查询 BUSI接口
 */
public interface FscQryPreDepositFrozenRecordListBusiService {

    /**
     * 冻结金流水记录列表查询
     *
     * @param reqBO
     * @return
     */
    FscQryPreDepositFrozenRecordListBusiRspBO qryPreDepositFrozenRecordList(FscQryPreDepositFrozenRecordListBusiReqBO reqBO);
}
