/*
 * Response carrying a tenant ID and name on top of FscRspBaseBO. Lombok generates its accessors,
 * plus an equals and hashCode that include the parent's fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillUpdateOrderStateAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5683647385947970902L;
    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;


}
