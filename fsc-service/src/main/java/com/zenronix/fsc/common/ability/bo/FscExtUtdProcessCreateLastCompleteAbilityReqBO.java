/*
 * Request carrying a fee order id, an old and a new data code, and the role org id for the new
 * process.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscExtUtdProcessCreateLastCompleteAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -1160605211163079450L;

	/**
	 * 费用单id
	 */
	private Long fscOrderId;
	/**
	 * 旧数据编码
	 */
	private String dataCodeOld;
	/**
	 * 新数据编码
	 */
	private String dataCodeNew;
	/**
	 * 新流程的角色id
	 */
	private Long roleOrgId;
}
