/*
 * Response carrying nothing beyond its base class; equality ignores inherited fields, so every
 * instance equals every other.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FscBillPayRefundApprovalAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 6730719431111349724L;

}
