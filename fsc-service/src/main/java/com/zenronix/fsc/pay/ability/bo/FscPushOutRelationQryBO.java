/*
 * Serializable record pairing an accept ID with a sale order ID under a tenant; Lombok generates
 * the accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscPushOutRelationQryBO implements Serializable {
	private static final long serialVersionUID = -3558000691211421121L;
	private Long acceptId;

	private Long saleOrderId;

	private Long sysTenantId;

	private String sysTenantName;

}
