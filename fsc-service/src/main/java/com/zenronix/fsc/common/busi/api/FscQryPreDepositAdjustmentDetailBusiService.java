package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAdjustmentDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAdjustmentDetailBusiRspBO;

/**
 * 预存款调整单查询 BUSI接口
 */
public interface FscQryPreDepositAdjustmentDetailBusiService {

    /**
     * 预存款调整单查询
     *
     * @param reqBO
     * @return
     */
    FscQryPreDepositAdjustmentDetailBusiRspBO qryPreDepositAdjustmentDetail(FscQryPreDepositAdjustmentDetailBusiReqBO reqBO);
}
