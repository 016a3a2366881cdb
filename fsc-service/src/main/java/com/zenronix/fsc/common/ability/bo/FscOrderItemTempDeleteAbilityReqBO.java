/*
 * Request for a delete call that carries an operation type, an order id, a contract id and a list
 * of item ids; Lombok generates its accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscOrderItemTempDeleteAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -3099527547128060716L;

	private Integer operType;
	private Long fscOrderId;
	private Long contractId;
	private List<Long> orderPayItemIds;

}
