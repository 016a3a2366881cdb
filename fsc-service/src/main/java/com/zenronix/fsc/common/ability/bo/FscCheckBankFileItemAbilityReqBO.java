/*
 * Request data that names one bank check record by ID, along with the tenant ID and tenant name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscCheckBankFileItemAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -1079292715597556563L;
    /**
     * 银行对账ID
     */
    private Long bankCheckId;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 业务租户名称
     */
    private String sysTenantName;
}
