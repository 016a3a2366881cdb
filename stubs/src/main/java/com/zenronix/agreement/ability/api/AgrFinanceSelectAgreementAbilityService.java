/*
 * Stand-in for AgrFinanceSelectAgreementAbilityService of the platform's agreement centre (agreement) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.agreement.ability.api;

import com.zenronix.agreement.ability.bo.AgrFinanceSelectAgreementReqBo;
import com.zenronix.agreement.ability.bo.AgrFinanceSelectAgreementRspBo;

public interface AgrFinanceSelectAgreementAbilityService {

    AgrFinanceSelectAgreementRspBo selectAgreementPage(AgrFinanceSelectAgreementReqBo agrFinanceSelectAgreementReqBo);
}
