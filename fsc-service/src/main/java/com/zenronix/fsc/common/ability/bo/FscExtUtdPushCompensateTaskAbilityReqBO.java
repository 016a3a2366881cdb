/*
 * Request holding a list of task ids plus the fields inherited from the page base request.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscExtUtdPushCompensateTaskAbilityReqBO extends FscReqPageBaseBO {

	private static final long serialVersionUID = 633748799165023222L;

	/**
	 * Lombok's setter keeps the caller's list reference rather than a copy.
	 */
	private List<Long> taskIds;
}
