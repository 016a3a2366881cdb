package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscSettlementModeUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSettlementModeUpdateBusiRspBO;

/**
 * 结算方式更新 BUSI接口
 */
public interface FscSettlementModeUpdateBusiService {

    /**
     * 结算方式更新
     *
     * @param reqBO
     * @return
     */
    FscSettlementModeUpdateBusiRspBO settlementModeUpdate(FscSettlementModeUpdateBusiReqBO reqBO);
}
