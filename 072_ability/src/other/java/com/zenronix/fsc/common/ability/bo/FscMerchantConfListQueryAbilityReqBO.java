/*
 * List query request for merchant configurations, filtered by purchaser and supplier organization,
 * purchase contract number, payment scene range and user identity, plus tenant id and name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set, equals and hashCode also compare the fields of the base request.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantConfListQueryAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 2162455753891843512L;
    /**
     * 采购方法人机构ID（外）
     */
    private Long purOrgId;
    /**
     * 供应方法人机构ID（外）
     */
    private Long supOrgId;
    /**
     * 商务合同编号(采购)
     */
    private String contractNo;
    /**
     * 付款业务场景范围,意义字典：FINANCE.PAY_BUSINESS_SCENE_RANGE
     */
    public String payBusiSceneRange;
    /**
     * 用戶身份,意义字典：FSC.USER_IDENTITY
     */
    public String userIdentity;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户name
     */
    private String sysTenantName;
}
