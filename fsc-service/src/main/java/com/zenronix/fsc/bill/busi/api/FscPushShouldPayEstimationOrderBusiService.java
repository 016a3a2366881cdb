/*
 * Declares one operation that pushes a should-pay estimation order, taking its request object and
 * returning the paired response object.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscPushShouldPayEstimationOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPushShouldPayEstimationOrderBusiRspBO;

public interface FscPushShouldPayEstimationOrderBusiService {

    FscPushShouldPayEstimationOrderBusiRspBO dealPushShouldPayEstimationOrder(FscPushShouldPayEstimationOrderBusiReqBO reqBO);

}
