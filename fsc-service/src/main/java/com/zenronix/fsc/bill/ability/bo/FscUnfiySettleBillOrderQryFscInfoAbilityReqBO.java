/*
 * Adds a single fsc order id to the base request fields, with accessors, equality and toString
 * generated by Lombok.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscUnfiySettleBillOrderQryFscInfoAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -2094921640058536139L;

	private Long fscOrderId;

}
