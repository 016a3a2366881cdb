/*
 * Contract with one method that turns a single-config query request object into its response
 * object. It holds no state.
 */
package com.zenronix.fsc.busibase.external.api.umc;

import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySingleConfigAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySingleConfigAbilityRspBO;

/**
 * 单独配置能力层服务
 */
public interface FscUmcQrySingleConfigAbilityService {

    FscUmcQrySingleConfigAbilityRspBO getSingleConfigPublicParamListPage(FscUmcQrySingleConfigAbilityReqBO reqBO);
}
