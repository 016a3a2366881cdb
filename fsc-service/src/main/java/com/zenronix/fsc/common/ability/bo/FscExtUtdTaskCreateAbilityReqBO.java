/*
 * Request to create a task; it adds a data code, an order id and a role organisation id to the
 * base request, and its equality includes the inherited fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscExtUtdTaskCreateAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -1091614520074137981L;

    private String dataCode;

    private Long fscOrderId;

    private Long roleOrgId;
}
