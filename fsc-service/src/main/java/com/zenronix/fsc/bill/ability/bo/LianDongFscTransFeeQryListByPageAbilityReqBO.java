/*
 * Carries the filters for a paged query: two numeric ids and two order-number strings, plus
 * whatever paging fields the inherited base class supplies.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import lombok.Data;

@Data
public class LianDongFscTransFeeQryListByPageAbilityReqBO extends FscReqPageBaseBO {

	@DocField(value = "结算单id")
	private Long fscOrderId;

	@DocField(value = "销售单编号")
	private String saleOrderNo;

	@DocField(value = "供应商订单编号")
	private String otherNo;

	@DocField(value = "销售单id")
    private Long saleOrderId;

}
