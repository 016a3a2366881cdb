/*
 * Contract with one method that turns a supplier-info code request object into its response
 * object. It holds no state.
 */
package com.zenronix.fsc.busibase.external.api.umc;

import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySupplierInfoCodeReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySupplierInfoCodeRspBO;

/**
 * 供应商信息查询能力服务
 */
public interface FscUmcQrySupplierInfoAbilityService {

    FscUmcQrySupplierInfoCodeRspBO qrySupplierInfoCode(FscUmcQrySupplierInfoCodeReqBO reqBO);
}
