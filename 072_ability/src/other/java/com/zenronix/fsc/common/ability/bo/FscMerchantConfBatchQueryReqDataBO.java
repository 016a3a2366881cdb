/*
 * One criteria entry of a batch merchant-configuration query, keyed by purchaser and supplier
 * organization, framework contract and commodity category, with tenant id and name.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Equality compares only the fields declared here.
 */
@Data
public class FscMerchantConfBatchQueryReqDataBO implements Serializable {

    private static final long serialVersionUID = -2129492527757726130L;


    /**
     * 采购方法人机构ID（外）
     */
    private Long purOrgId;
    /**
     * 供应方法人机构ID（外）
     */
    private Long supOrgId;

    /**
     * 合同框架ID
     */
    private Long modelContractId;

    /**
     * 品类信息
     */
    private String commodityTypeId;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户name
     */
    private String sysTenantName;
}
