/*
 * Declares one business operation, described as order splitting, that computes the split for an
 * order from the request.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderSplitComputeBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderSplitComputeBusiServiceRspBO;

public interface BkFscOrderSplitComputeBusiService {

    /**
     * 订单拆单服务类
     */
    BkFscOrderSplitComputeBusiServiceRspBO getSplitCompute(BkFscOrderSplitComputeBusiServiceReqBO reqBO);

}
