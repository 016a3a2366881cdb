package com.zenronix.fsc.busibase.external.api.umc;

import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;

/**
 * @description: 获取企业详情信息服务
 */
public interface FscUmcDycEnterpriseOrgQryDetailAbilityService {

    /**
     * @description: 根据机构ID查询机构编码
     */
    UmcDycEnterpriseOrgIdAbilityRspBO qryOrgCodeByOrgId(UmcDycEnterpriseOrgIdAbilityReqBO reqBO);

    /**
     * @description: 查询企业机构详情
     */
    UmcDycEnterpriseOrgQryDetailAbilityRspBO qryEnterpriseOrgDetail(UmcDycEnterpriseOrgQryDetailAbilityReqBO reqBO);

}
