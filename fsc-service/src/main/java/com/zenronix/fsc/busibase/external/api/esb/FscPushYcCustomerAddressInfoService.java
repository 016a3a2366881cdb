/*
 * Contract with one method, pushYcCustomerAddressInfo, taking FscPushYcCustomerAddressInfoReqBo
 * and returning FscPushYcCustomerAddressInfoRspBo, both with the Bo suffix.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushYcCustomerAddressInfoReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcCustomerAddressInfoRspBo;

/**
 * FscPushYcCustomerAddressInfoService
 */
public interface FscPushYcCustomerAddressInfoService {

    FscPushYcCustomerAddressInfoRspBo pushYcCustomerAddressInfo(FscPushYcCustomerAddressInfoReqBo reqBo);
}
