/*
 * Request pairing an old process instance id with a fee order id; both are nullable Long wrappers.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscExtUtdProcessCompleteWithTaskAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 2297357254615985026L;

	/**
	 * 旧流程实例id
	 */
	private Long processIdOld;
	/**
	 * 费用id
	 */
	private Long fscOrderId;

}
