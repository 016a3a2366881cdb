/*
 * Response holder adding a tenant id and tenant name; the equals generated by @Data compares only
 * these two fields, not inherited ones.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @ClassName: FscImportWriteOffAddItemAbilityRspBO
 */
@Data
public class FscImportWriteOffAddItemAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3893655885714143122L;

    private Long sysTenantId;

    private String sysTenantName;

}
