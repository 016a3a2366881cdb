/*
 * Response for the withdrawal check import delete call, adding the tenant ID and name to the
 * inherited response fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Setting callSuper = false keeps inherited fields out of equals and hashCode.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscDeleteWithdrawalCheckImportBusiRspBO extends FscRspBaseBO {
    /**
     * 租户ID
     */
    @Getter
    @Setter
    private Long sysTenantId;
    /**
     * 租户名称
     */
    @Getter
    @Setter
    private String sysTenantName;
}
