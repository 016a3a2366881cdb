/*
 * Request carrying a data code, a fee order id and a role org id as plain fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscExtUtdCreateAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -1091614520074137981L;

	/**
	 * 数据编码
	 */
	private String dataCode;
	/**
	 * 费用单id
	 */
	private Long fscOrderId;
	/**
	 * 角色id
	 */
	private Long roleOrgId;
}
