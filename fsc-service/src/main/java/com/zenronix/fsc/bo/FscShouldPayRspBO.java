/*
 * Carries the identifiers of a payable record back to the caller: the payable, business detail,
 * order, payer, payee and tenant IDs, plus the tenant name.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscShouldPayRspBO implements Serializable {

    /**
     * Explicit version ID keeps the serialized form stable; changing it stops earlier serialized
     * instances from deserializing.
     */
    private static final long serialVersionUID = -2283745619909564462L;

    /**
     * 应付单ID
     */
    private Long shouldPayId;
    /**
     * 业务明细ID
     */
    private Long objectId;
    /**
     * 订单ID
     */
    private Long orderId;

    /**
     * 付款方ID
     */
    private Long payerId;

    /**
     * 收款方ID
     */
    private Long payeeId;
    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
