/*
 * Response object that extends FscRspPageBaseBO with FscOrderInvoiceRuleBO as its type argument
 * and adds the system tenant ID and name.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare the inherited base fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillOrderInvoiceRuleListQueryAbilityRspBO extends FscRspPageBaseBO<FscOrderInvoiceRuleBO> {

    private static final long serialVersionUID = 1133886501050751577L;
    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;

}
