/*
 * Service contract for cancelling a service-fee order without approval, which per its title is
 * done by updating the service fee through dealUpdate.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscServiceFeeOrderUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeeOrderUpdateBusiRspBO;

/**
 * <p>Title: 结算中心-服务费订单取消【无审批】-修改服务费服务-结算中心</p>
 * <p>Description: 结算中心-服务费订单取消【无审批】-修改服务费服务-结算中心</p>
 */
public interface FscServiceFeeOrderUpdateBusiService {

    FscServiceFeeOrderUpdateBusiRspBO dealUpdate(FscServiceFeeOrderUpdateBusiReqBO fscServiceFeeOrderUpdateBusiReqBO);
}
