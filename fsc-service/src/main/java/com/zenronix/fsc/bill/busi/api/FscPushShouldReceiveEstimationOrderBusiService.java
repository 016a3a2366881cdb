/*
 * Declares one push operation for should-receive estimation orders; its paired request and
 * response objects are the only data passed in and out.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscPushShouldReceiveEstimationOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPushShouldReceiveEstimationOrderBusiRspBO;

/**
 * 推送预估订单  应收单
 */
public interface FscPushShouldReceiveEstimationOrderBusiService {

    FscPushShouldReceiveEstimationOrderBusiRspBO dealPushShouldReceiveEstimationOrder(FscPushShouldReceiveEstimationOrderBusiReqBO reqBO);
}
