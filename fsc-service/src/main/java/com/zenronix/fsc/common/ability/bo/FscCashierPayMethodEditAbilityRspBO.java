/*
 * Response to adding or editing a payment method, returning a relation ID and tenant fields on top
 * of the base response. Lombok builds its accessors and equality.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import com.zenronix.utils.generatedoc.annotation.DocField;
/**
 * 描述: 新增编辑支付方式 响应出参
*/
@Data
@EqualsAndHashCode(callSuper = true)
public class FscCashierPayMethodEditAbilityRspBO extends FscRspBaseBO {


	private static final long serialVersionUID = 6032195931807343344L;

	private String relId;

	private Long sysTenantId;

	private String sysTenantName;
}
