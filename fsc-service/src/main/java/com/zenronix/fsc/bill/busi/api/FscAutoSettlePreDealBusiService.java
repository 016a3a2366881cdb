/*
 * Declares a single operation that takes the auto-settle pre-processing request (purNo, supNo and
 * four Integer codes) and returns a response with no fields of its own.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreDealBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreDealBusiRspBO;

public interface FscAutoSettlePreDealBusiService {

    /**
     * 查询结算预处理数据
     *
     * @param reqBO
     * @return
     */
    FscAutoSettlePreDealBusiRspBO dealAutoSettlePre(FscAutoSettlePreDealBusiReqBO reqBO);
}
