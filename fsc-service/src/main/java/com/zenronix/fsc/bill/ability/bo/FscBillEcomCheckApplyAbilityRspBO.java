/*
 * Response object adding tenant id and name to the base response, with Lombok-generated getters,
 * setters, toString and equality that includes the base class.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillEcomCheckApplyAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1914459193027366119L;

    private Long sysTenantId;
    private String sysTenantName;
}
