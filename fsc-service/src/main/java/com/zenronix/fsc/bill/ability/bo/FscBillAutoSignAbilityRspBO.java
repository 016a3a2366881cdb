/*
 * Response object with the same tenant id and name fields as its sibling responses. Lombok's
 * generated hashCode also mixes in the inherited state.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillAutoSignAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -6703123254490646852L;

    private Long sysTenantId;
    private String sysTenantName;
}
