package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscSettlementModeAddBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSettlementModeAddBusiRspBO;

/**
 * 结算方式新增 BUSI接口
 */
public interface FscSettlementModeAddBusiService {

    /**
     * 结算方式新增
     *
     * @param reqBO
     * @return
     */
    FscSettlementModeAddBusiRspBO settlementModeAdd(FscSettlementModeAddBusiReqBO reqBO);
}
