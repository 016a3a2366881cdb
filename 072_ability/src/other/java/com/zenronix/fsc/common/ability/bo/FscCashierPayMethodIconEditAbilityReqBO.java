/*
 * Request for editing the payment-method icons of a cashier, carrying a list of relation icon
 * entries plus tenant fields. Lombok generates the accessors and equality that includes the base
 * request.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscCashierRelPayMethodIconDataBo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 描述: 编辑收银台支付方式图标 请求入参
*/
@Data
@EqualsAndHashCode(callSuper = true)
public class FscCashierPayMethodIconEditAbilityReqBO extends FscReqBaseBO {


	private static final long serialVersionUID = 8751832642125516911L;

	private List<FscCashierRelPayMethodIconDataBo> relPayMethodIcons;

	private Long sysTenantId;

	private String sysTenantName;
}
