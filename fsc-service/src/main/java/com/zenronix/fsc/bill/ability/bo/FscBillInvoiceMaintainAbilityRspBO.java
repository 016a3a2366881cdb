/*
 * Invoice maintain response adding the tenant id and name to the base response.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also covers the inherited response fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceMaintainAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 202357163090638584L;

	private Long sysTenantId;

	private String sysTenantName;

}
