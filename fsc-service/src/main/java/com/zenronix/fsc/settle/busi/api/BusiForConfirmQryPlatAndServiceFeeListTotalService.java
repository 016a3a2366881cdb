/*
 * Declares one operation, busiQryPlatAndServiceFeeInfoListTotal, that takes the PlatAndServiceFee
 * list request and returns the same list response type that
 * BusiForConfirmQryPlatAndServiceFeeService uses.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQryPlatAndServiceFeeListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQryPlatAndServiceFeeListRspBO;

/**
 * Service contract of BusiForConfirmQryPlatAndServiceFeeListTotalServiceImpl.
 */
public interface BusiForConfirmQryPlatAndServiceFeeListTotalService {

    BusiForConfirmQryPlatAndServiceFeeListRspBO busiQryPlatAndServiceFeeInfoListTotal(BusiForConfirmQryPlatAndServiceFeeListReqBO reqBO);
}
