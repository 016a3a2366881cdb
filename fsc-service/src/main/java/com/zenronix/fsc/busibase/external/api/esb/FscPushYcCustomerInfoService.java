/*
 * Contract with one method, pushYcCustomerInfo, which reuses the address-info request and response
 * types of FscPushYcCustomerAddressInfoService.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushYcCustomerAddressInfoReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcCustomerAddressInfoRspBo;

/**
 * FscPushYcCustomerInfoService
 */
public interface FscPushYcCustomerInfoService {

    FscPushYcCustomerAddressInfoRspBo pushYcCustomerInfo(FscPushYcCustomerAddressInfoReqBo reqBo);
}
