/*
 * Response holder that adds a tenant id and name to the base response fields. Lombok generates the
 * accessors and equality.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBackfillDynamicPasswordAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 2056668022314160808L;

    private Long sysTenantId;

    private String sysTenantName;
}
