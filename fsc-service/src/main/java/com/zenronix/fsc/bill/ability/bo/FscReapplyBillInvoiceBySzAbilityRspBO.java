/*
 * Response for the reapply-invoice call, returning the tenant id and name alongside the base
 * response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

/**
 * 租户开票二期发票申请返回参数
 */
@Data
public class FscReapplyBillInvoiceBySzAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3816619589644754489L;

    /**
     *租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
