/*
 * Stand-in for UmcDycEnterpriseOrgQryListPageAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryListPageAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryListPageAbilityRspBO;

public interface UmcDycEnterpriseOrgQryListPageAbilityService {

    UmcDycEnterpriseOrgQryListPageAbilityRspBO qryProfessionalList();

    UmcDycEnterpriseOrgQryListPageAbilityRspBO qryPurchaseList();

    UmcDycEnterpriseOrgQryListPageAbilityRspBO qryEnterpriseOrgListPage(UmcDycEnterpriseOrgQryListPageAbilityReqBO umcDycEnterpriseOrgQryListPageAbilityReqBO);
}
