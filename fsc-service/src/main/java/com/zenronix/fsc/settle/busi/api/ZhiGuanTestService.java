/*
 * Declares a single operation that maps a ZhiGuanTestReqBO to a ZhiGuanTestRspBO.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.ZhiGuanTestReqBO;
import com.zenronix.fsc.settle.busi.api.bo.ZhiGuanTestRspBO;

/**
 * Service contract of ZhiGuanTestServiceImpl.
 */
public interface ZhiGuanTestService {

    ZhiGuanTestRspBO zhiGuanTest(ZhiGuanTestReqBO reqBO);
}
