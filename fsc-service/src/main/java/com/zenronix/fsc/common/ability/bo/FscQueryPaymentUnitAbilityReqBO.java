/*
 * Request for a payment unit lookup, keyed by purchaser id and carrying tenant id and name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscQueryPaymentUnitAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -1433106359416397522L;
    private Long purchaserId;

    /**
     * 租户
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
