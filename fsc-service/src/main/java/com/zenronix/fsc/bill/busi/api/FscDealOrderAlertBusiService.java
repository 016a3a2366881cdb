/*
 * Contract for processing settlement order alerts, with separate calls for general alerts and
 * exception alerts.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bill.busi.bo.FscDealOrderAlertBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscDealOrderAlertBusiRspBO;

/**
 * @Description 订单警报处理
 */
public interface FscDealOrderAlertBusiService {

    FscDealOrderAlertBusiRspBO dealFscOrderAlert(FscDealOrderAlertBusiReqBO reqBO);

    /**
     * Returns the shared base response type, not the alert-specific one.
     */
    FscRspBaseBO dealExpAlertOrder(FscDealOrderAlertBusiReqBO reqBO);
}
