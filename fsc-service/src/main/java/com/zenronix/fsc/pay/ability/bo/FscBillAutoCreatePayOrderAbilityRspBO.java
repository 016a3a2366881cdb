/*
 * Response object that adds the tenant id and name to the common response fields inherited from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillAutoCreatePayOrderAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 2258611753796227175L;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
