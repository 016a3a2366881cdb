/*
 * Stand-in for UmcCommonGetSingleConfigPublicParamListPageAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcCommonGetSingleConfigPublicParamListPageServiceReqBO;
import com.zenronix.umc.general.ability.bo.UmcCommonGetSingleConfigPublicParamListPageServiceRspBO;

public interface UmcCommonGetSingleConfigPublicParamListPageAbilityService {

    UmcCommonGetSingleConfigPublicParamListPageServiceRspBO getSingleConfigPublicParamListPage(UmcCommonGetSingleConfigPublicParamListPageServiceReqBO req);
}
