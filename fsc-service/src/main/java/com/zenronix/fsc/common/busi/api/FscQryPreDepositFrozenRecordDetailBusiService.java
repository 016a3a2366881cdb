package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenRecordDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenRecordDetailBusiRspBO;

/**
 * 冻结金流水详情查询 BUSI接口
 */
public interface FscQryPreDepositFrozenRecordDetailBusiService {

    /**
     * 冻结金流水详情查询
     *
     * @param reqBO
     * @return
     */
    FscQryPreDepositFrozenRecordDetailBusiRspBO qryPreDepositFrozenRecordDetail(FscQryPreDepositFrozenRecordDetailBusiReqBO reqBO);
}
