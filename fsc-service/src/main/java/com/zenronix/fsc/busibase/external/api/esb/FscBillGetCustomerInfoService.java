package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscBillGetCustomerInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetCustomerInfoRspBO;

/**
 * 查询客户信息
 */
public interface FscBillGetCustomerInfoService {
    /**
     * 查询客户信息
     */
    FscBillGetCustomerInfoRspBO getCustomerInfo(FscBillGetCustomerInfoReqBO reqBO);
}
