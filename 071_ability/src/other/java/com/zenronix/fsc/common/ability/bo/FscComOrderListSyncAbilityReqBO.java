/*
 * Holds one settlement order id and a list of settlement order ids, with Lombok-generated
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscComOrderListSyncAbilityReqBO implements Serializable {

	private static final long serialVersionUID = 4270239479252771208L;
	/**
	 * 结算单id
	 */
	private Long fscOrderId;

	/**
	 * 结算单id集合
	 */
	private List<Long> fscOrderIds;
}
