/*
 * Response with no own fields; since callSuper is false, equals treats all instances alike and
 * hashCode is constant.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FscBillPayRefundBackAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 6730719431111349724L;

}
