/*
 * Response data that adds an Integer flag and the tenant ID and name to FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = false means equals and hashCode compare only the three fields declared here, not
 * inherited ones.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscCheckBankFileItemAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3803261329013066960L;

    /**
     * 是否已撤销
     */
    private Integer isWithdrawal;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 业务租户名称
     */
    private String sysTenantName;
}
