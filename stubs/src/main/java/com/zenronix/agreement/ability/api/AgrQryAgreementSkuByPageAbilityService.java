/*
 * Stand-in for AgrQryAgreementSkuByPageAbilityService of the platform's agreement centre (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.agreement.ability.api;

import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;

public interface AgrQryAgreementSkuByPageAbilityService {

    AgrQryAgreementSkuByPageAbilityRspBO qryAgreementSkuByPage(AgrQryAgreementSkuByPageAbilityReqBO qryAgreementSkuByPageAbilityReqBO);
}
