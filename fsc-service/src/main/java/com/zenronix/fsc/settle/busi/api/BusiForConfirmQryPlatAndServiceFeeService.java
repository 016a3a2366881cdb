/*
 * Declares one operation, busiQryPlatUseFeeServiceFeeInfoList, which shares its request and
 * response types with the total query of BusiForConfirmQryPlatAndServiceFeeListTotalService.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQryPlatAndServiceFeeListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQryPlatAndServiceFeeListRspBO;

/**
 * Service contract of BusiForConfirmQryPlatAndServiceFeeServiceImpl.
 */
public interface BusiForConfirmQryPlatAndServiceFeeService {

    BusiForConfirmQryPlatAndServiceFeeListRspBO busiQryPlatUseFeeServiceFeeInfoList(BusiForConfirmQryPlatAndServiceFeeListReqBO reqBO);
}
