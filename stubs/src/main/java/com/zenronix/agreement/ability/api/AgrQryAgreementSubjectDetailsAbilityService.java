/*
 * Stand-in for AgrQryAgreementSubjectDetailsAbilityService of the platform's agreement centre (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.agreement.ability.api;

import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityRspBO;

public interface AgrQryAgreementSubjectDetailsAbilityService {

    AgrQryAgreementSubjectDetailsAbilityRspBO qryAgreementSubjectDetails(AgrQryAgreementSubjectDetailsAbilityReqBO agrQryAgreementSubjectDetailsAbilityReqBO);
}
