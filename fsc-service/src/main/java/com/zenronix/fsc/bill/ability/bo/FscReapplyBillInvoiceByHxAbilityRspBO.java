/*
 * Response to the bill invoice reapply request, adding only tenant ID and name to what
 * FscRspBaseBO holds.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscReapplyBillInvoiceByHxAbilityRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = -3816619589644754489L;
    /**
     * 系统租户ID
     */
    private Long sysTenantId;
    /**
     * 系统租户名称
     */
    private String sysTenantName;
}
