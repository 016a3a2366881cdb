/*
 * Response for the delete call; it declares no fields, so all returned data comes from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscOrderItemTempDeleteAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 2465788079053965322L;

}
