package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscOrderCreateBatchDealBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscOrderCreateBatchDealBusiRspBO;

/**
 * 批量生成单据
 */
public interface FscOrderCreateBatchDealBusiService {

    /**
     * 批量生成应收单 应付单
     *
     * @param reqBO
     * @return
     */
    FscOrderCreateBatchDealBusiRspBO dealFscOrderByBatch(FscOrderCreateBatchDealBusiReqBO reqBO);
}
