/*
 * Interface with one operation, payLoadOrderInfo, that maps a PayLoadPlatUseFeeInfoReqBO to its
 * matching response type.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.PayLoadPlatUseFeeInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayLoadPlatUseFeeInfoRspBO;

/**
 * Service contract of PayLoadPlatUseFeeInfoServiceImpl.
 */
public interface PayLoadPlatUseFeeInfoService {

    PayLoadPlatUseFeeInfoRspBO payLoadOrderInfo(PayLoadPlatUseFeeInfoReqBO reqBO);
}
