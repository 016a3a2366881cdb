/*
 * Request naming a single main order id, with Lombok-generated getters, setters, equality and
 * string form.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscExtUtdFeePaymentConfirmProcessCompleteAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -19871622076866846L;

	/**
	 * 操作生成主单时的主单id
	 */
	private Long fscOrderId;


}
