/*
 * Response holder adding a tenant id and tenant name to the inherited response fields; Lombok
 * generates its accessors, equals and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @ClassName: FscImportWriteOffDeleteAbilityRspBO
 */
@Data
public class FscImportWriteOffDeleteAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3893655885714143122L;

    private Long sysTenantId;

    private String sysTenantName;

}
