package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQryPreDepositChangeItemDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositChangeItemDetailBusiRspBO;

/**
 * 预存款流水详情查询 BUSI接口
 */
public interface FscQryPreDepositChangeItemDetailBusiService {

    /**
     * 预存款流水详情查询
     *
     * @param reqBO
     * @return
     */
    FscQryPreDepositChangeItemDetailBusiRspBO qryPreDepositChangeItemDetail(FscQryPreDepositChangeItemDetailBusiReqBO reqBO);
}
