/*
 * Query request extending the paged base request, with a settlement order id and a related order's
 * number and external number as criteria.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderRelListQueryAbilityReqBO extends FscReqPageBaseBO {

	private static final long serialVersionUID = 5806327657989502740L;

	/**
	 * 结算单Id
	 */
	private Long fscOrderId;

	/**
	 * 关联结算单编号
	 */
	private String orderNo;

	/**
	 * 关联结算单外部编号
	 */
	private String extOrderNo;

}
