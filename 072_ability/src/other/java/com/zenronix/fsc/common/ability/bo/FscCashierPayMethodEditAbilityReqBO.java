/*
 * Request for adding or editing a cashier payment method. Lombok supplies the accessors, and its
 * equality includes the base request's fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 描述: 新增编辑支付方式 请求入参
*/
@Data
@EqualsAndHashCode(callSuper = true)
public class FscCashierPayMethodEditAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -6534905637092944191L;
	private Integer operateType;

	/**
	 * Typed as a Long, unlike the string relId.
	 */
	private Long cashierTemplate;

	private String payMethod;

	private String relId;

	private Long sysTenantId;

	private String sysTenantName;
}
