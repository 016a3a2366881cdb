package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQrySettlementModeListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQrySettlementModeListBusiRspBO;

/**
 * 结算方式查询 BUSI接口
 */
public interface FscQrySettlementModeListBusiService {

    /**
     * 结算方式查询
     *
     * @param reqBO
     * @return
     */
    FscQrySettlementModeListBusiRspBO qrySettlementModeList(FscQrySettlementModeListBusiReqBO reqBO);
}
