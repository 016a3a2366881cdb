/*
 * Invoice apply response that adds the tenant id and name to the base response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Inherited fields count in equals and hashCode.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceApplyAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5244768531872664214L;

    private Long sysTenantId;

    private String sysTenantName;

}
