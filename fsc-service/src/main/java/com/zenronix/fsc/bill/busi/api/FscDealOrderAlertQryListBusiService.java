/*
 * Contract for fetching a list of order alerts, taking a query request and returning a list
 * response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscDealOrderAlertQryListBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscDealOrderAlertQryListBusiRspBO;

/**
 * @Description 获取订单警报列表
 */
public interface FscDealOrderAlertQryListBusiService {

    FscDealOrderAlertQryListBusiRspBO dealEcOrderAlertList(FscDealOrderAlertQryListBusiReqBO reqBO);

}
