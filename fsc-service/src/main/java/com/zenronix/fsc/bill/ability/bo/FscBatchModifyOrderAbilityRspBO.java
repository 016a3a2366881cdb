/*
 * Response to the batch order change; it declares no fields, so its content comes only from the
 * inherited base response class.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class FscBatchModifyOrderAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -3407390801386523550L;
}
