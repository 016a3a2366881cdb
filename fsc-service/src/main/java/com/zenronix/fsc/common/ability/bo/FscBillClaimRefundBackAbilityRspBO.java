/*
 * Response with no fields of its own; because equality skips the base class, any two instances
 * compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FscBillClaimRefundBackAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 6730719431111349724L;

}
