package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderSplitComputeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSplitComputeBusiRspBO;

/**
 * 核心应用服务：账单分摊计算
 */
public interface FscBillOrderSplitComputeBusiService {

    /**
     * 账单分摊计算
     */
    FscBillOrderSplitComputeBusiRspBO getSplitCompute(FscBillOrderSplitComputeBusiReqBO reqBO);

}
