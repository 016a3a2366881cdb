/*
 * Interface with one operation, loadTradeServiceFeeInfo, that maps a
 * PayLoadTradeServiceFeeInfoReqBO to its matching response type.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.PayLoadTradeServiceFeeInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayLoadTradeServiceFeeInfoRspBO;

/**
 * Service contract of PayLoadTradeServiceFeeInfoServiceImpl.
 */
public interface PayLoadTradeServiceFeeInfoService {

    PayLoadTradeServiceFeeInfoRspBO loadTradeServiceFeeInfo(PayLoadTradeServiceFeeInfoReqBO reqBO);
}
