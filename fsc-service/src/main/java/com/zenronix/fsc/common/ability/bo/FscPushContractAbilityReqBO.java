/*
 * Request that names one settlement order by fscOrderId, on top of the base request fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode also compare the inherited base fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPushContractAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -5881713312264570247L;

	/**
	 * 订单ID，对应主表主键ID
	 */
	private Long fscOrderId;
	
}
