/*
 * Response for batch creation of pay orders; it adds only tenant identity to the shared response
 * base.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 *@description:批量创建应付单响应实体
 */
@Data
public class FscBatchCreatePayOrderAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 2258611753796227175L;

    /**用户租户ID*/
    private Long sysTenantId;
    /**用户租户*/
    private String sysTenantName;
}
