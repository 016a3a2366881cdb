/*
 * Response object that adds a tenant id and name to the base response. The generated equals and
 * hashCode cover both these fields and the inherited ones.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillDownAutoSignAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 4120262351025292325L;

    private Long sysTenantId;
    private String sysTenantName;
}
