/*
 * Forwards enterprise organization lookups to the user-center organization service. Each of the
 * two methods passes its request object unchanged to the matching method of the injected service
 * and returns that service's response as is, so no mapping, validation or logging happens here.
 */
package com.zenronix.fsc.busibase.external.impl.umc;

import com.zenronix.fsc.busibase.external.api.umc.FscUmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscUmcDycEnterpriseOrgQryDetailAbilityServiceImpl implements FscUmcDycEnterpriseOrgQryDetailAbilityService {

    /**
     * Spring injects this field, and every call in this class goes through this one service.
     */
    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;


    /**
     * 描述：根据组织ID查组织code
     *
     * @param reqBo
     * @return
     */
    @Override
    public UmcDycEnterpriseOrgIdAbilityRspBO qryOrgCodeByOrgId(UmcDycEnterpriseOrgIdAbilityReqBO reqBo){
        // The upstream response is returned directly, including any error code it carries.
        return umcDycEnterpriseOrgQryDetailAbilityService.qryOrgCodeByOrgId(reqBo);
    }


    /**
     * 查询企业组织详情
     *
     * @param reqBo
     * @return
     */
    @Override
    public UmcDycEnterpriseOrgQryDetailAbilityRspBO qryEnterpriseOrgDetail(UmcDycEnterpriseOrgQryDetailAbilityReqBO reqBo){

        // This is the same pass-through as the org-code lookup, and any exception from the
        // upstream call propagates to the caller.
        return umcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(reqBo);
    }



}
