/*
 * Response bean adding tenant id and name to the base response fields; Lombok @Data generates its
 * accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscImportWriteOffUpdateAbilityRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -1433106359416397522L;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
