package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAdjustmentListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAdjustmentListBusiRspBO;

/**
 * 预存款调整单列表查询 BUSI接口
 */
public interface FscQryPreDepositAdjustmentListBusiService {

    /**
     * 预存款调整单列表查询
     *
     * @param reqBO
     * @return
     */
    FscQryPreDepositAdjustmentListBusiRspBO qryPreDepositAdjustmentList(FscQryPreDepositAdjustmentListBusiReqBO reqBO);
}
