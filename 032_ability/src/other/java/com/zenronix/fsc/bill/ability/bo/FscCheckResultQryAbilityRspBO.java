/*
 * Carries a reconciliation query result back to the caller. It splits orders into three groups:
 * consistent, inconsistent and not yet finished. Each group has its own order list and count, and
 * there is also an overall order count. Only the consistent group carries purchase and sale amount
 * totals. Lombok @Data supplies the accessors, and the hand-written toString is used in place of
 * Lombok's.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
* @description  对账查询能力RspBo
*/
@Data
public class FscCheckResultQryAbilityRspBO  extends FscRspBaseBO {

	private static final long serialVersionUID = -6813515012139033416L;

	@DocField("订单总数")
	private Integer orderNum;

	@DocField("订单一致信息")
	private List<RelOrderBO> relOrderYesList;

	@DocField("对账一致总数")
	private Integer orderYesNum;

	@DocField("对账一致采购总金额")
	private BigDecimal orderYesPurAmt;

	@DocField("对账一致销售总金额")
	private BigDecimal orderYesSaleAmt;

	@DocField("订单不一致信息")
	private List<RelOrderBO> relOrderNoList;

	@DocField("对账一致总数")
	private Integer orderNoNum;

	@DocField("订单未完成信息")
	private List<RelOrderBO> relOrderWaitList;

	@DocField("对账未完成总数")
	private Integer orderWaitNum;

	@Override
	public String toString() {
		// Built from the getters without calling super.toString(), so fields inherited from
		// FscRspBaseBO are never printed.
		return "FscCheckResultQryAbilityRspBO(orderNum=" + getOrderNum() + ", relOrderYesList=" + getRelOrderYesList() + ", orderYesNum=" + getOrderYesNum() + ", orderYesPurAmt=" + getOrderYesPurAmt() + ", orderYesSaleAmt=" + getOrderYesSaleAmt() + ", relOrderNoList=" + getRelOrderNoList() + ", orderNoNum=" + getOrderNoNum() + ", relOrderWaitList=" + getRelOrderWaitList() + ", orderWaitNum=" + getOrderWaitNum() + ")";
	}
}
