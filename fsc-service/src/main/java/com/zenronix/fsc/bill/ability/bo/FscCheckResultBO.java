/*
 * Holds one reconciliation record for an acceptance order. It records our amount, the other
 * party's number and amount, the sale amount, who checked it and when, a status code, and the
 * per-item check results. Lombok @Data generates the accessors, and the explicit toString is used
 * instead of the generated one.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
* @description 结算对账Bo
*/
@Data
public class FscCheckResultBO implements Serializable {
	private static final long serialVersionUID = -201088827620482709L;

	@DocField("验收单ID")
	private Long acceptOrderId;

	@DocField("订单ID")
	private Long orderId;

	@DocField("供应商ID")
	private Long supplierId;

	@DocField("操作流水")
	private Long operSn;

	@DocField("对方编号")
	private String otherNo;

	@DocField("对方金额")
	private BigDecimal otherAmount;

	@DocField("销售金额")
	private BigDecimal saleAmount;

	@DocField("我方金额")
	private BigDecimal amount;

	/**
	 * Codes are 1 when the amounts matched, 2 when they did not, and 3 once the result is
	 * confirmed.
	 */
	@DocField("状态1对账一致 2对账不一致 3已确认")
	private Integer status;

	@DocField("对账时间")
	private Date checkTime;

	@DocField("对账人")
	private Long operId;

	@DocField("对账人名称")
	private String operName;

	/**
	 * Per-item breakdown of this record; it stays null until a list is set, so readers should
	 * expect null.
	 */
	@DocField("对账详情")
	private List<FscCheckResultItemRspBO> fscCheckResultItemRspBos;

	@Override
	public String toString() {
		return "FscCheckResultBO(acceptOrderId=" + getAcceptOrderId() + ", orderId=" + getOrderId() + ", supplierId=" + getSupplierId() + ", operSn=" + getOperSn() + ", otherNo=" + getOtherNo() + ", otherAmount=" + getOtherAmount() + ", saleAmount=" + getSaleAmount() + ", amount=" + getAmount() + ", status=" + getStatus() + ", checkTime=" + getCheckTime() + ", operId=" + getOperId() + ", operName=" + getOperName() + ", fscCheckResultItemRspBos=" + getFscCheckResultItemRspBos() + ")";
	}
}
