/*
 * Response with no fields of its own; equality skips base-class fields, so any two instances are
 * equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FscBillRecvClaimChangePushStatusCallBackAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -470177651452577667L;

}
