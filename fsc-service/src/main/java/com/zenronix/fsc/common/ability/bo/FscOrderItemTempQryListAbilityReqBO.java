/*
 * Paged query request that filters by order id and contract id and adds a rate; paging fields come
 * from FscReqPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscOrderItemTempQryListAbilityReqBO extends FscReqPageBaseBO{

	private static final long serialVersionUID = 5811698640980990883L;

	private Long fscOrderId;
	private Long contractId;
	/**
	 * BigDecimal holds the rate exactly, not as a binary floating value.
	 */
	private BigDecimal rate;

}
