/*
 * Declares one operation that takes an order-creation request and returns its response, so
 * receivable and payable records come from a single request object.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateWithOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateWithOrderBusiRspBO;

public interface FscBillOrderCreateWithOrderBusiService {

    /**
     * 同订单一起生成应收、应付
     *
     * @param reqBO
     * @return
     */
    FscBillOrderCreateWithOrderBusiRspBO dealCreateWithOrder(FscBillOrderCreateWithOrderBusiReqBO reqBO);
}
