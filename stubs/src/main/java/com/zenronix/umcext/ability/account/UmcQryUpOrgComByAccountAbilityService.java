package com.zenronix.umcext.ability.account;

import com.zenronix.umc.base.bo.UmcRspListBO;
import com.zenronix.umcext.ability.account.bo.UmcQryUpOrgComByAccountAbilityRspBO;

import com.zenronix.umcext.ability.account.bo.UmcQryUpOrgComByAccountAbilityReqBO;

/**
 * Stand-in for UmcQryUpOrgComByAccountAbilityService of the platform's umcext service (members its callers in fsc use).
 */
public interface UmcQryUpOrgComByAccountAbilityService {

    com.zenronix.umcext.bo.base.UmcRspListBO<UmcQryUpOrgComByAccountAbilityRspBO> qryUpOrgComByAccount(UmcQryUpOrgComByAccountAbilityReqBO qryUpOrgComByAccountAbilityReqBO);
}
