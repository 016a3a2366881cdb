/*
 * Paged response carrying a tenant ID and name on top of FscRspPageBaseBO. Lombok generates its
 * accessors, plus an equals and hashCode that include the parent's fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscCashierPageQryAbilityRspBO extends FscRspPageBaseBO {
    private static final long serialVersionUID = -6707347781030605934L;
    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
