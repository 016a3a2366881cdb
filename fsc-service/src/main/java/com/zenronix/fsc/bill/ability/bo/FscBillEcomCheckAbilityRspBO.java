/*
 * Response object that adds a tenant id and name to the base response. Because callSuper is set,
 * equality depends on the base-class fields as well.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillEcomCheckAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -6586892765839682431L;

    private Long sysTenantId;
    private String sysTenantName;
}
