/*
 * Request for a reconciliation query: a list of orders plus optional filters on operation serial
 * number, check time window and status. It also carries an order ID and a sale voucher ID. Lombok
 * @Data generates the accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;
/**
 * @description  对账查询 ReqBO
 */
@Data
public class FscCheckResultQryAbilityReqBO  extends FscReqBaseBO {

	private static final long serialVersionUID = 5517339682907782033L;

	@DocField("订单信息")
	private List<RelOrderBO> relOrderList;

	@DocField("操作流水")
	private Long operSn;

	@DocField("对账开始时间")
	private Date checkTimeStart;

	@DocField("对账结束时间")
	private Date checkTimeEnd;

	/**
	 * Uses the same codes as FscCheckResultBO.status: 1 matched, 2 mismatched, 3 confirmed.
	 */
	@DocField("对账状态1对账一致 2对账不一致 3已确认")
	private Integer status;

	@Override
	public String toString() {
		// Prints only the five fields declared above this method, so orderId and saleVoucherId do
		// not appear in the text.
		return "FscCheckResultQryAbilityReqBO(relOrderList=" + getRelOrderList() + ", operSn=" + getOperSn() + ", checkTimeStart=" + getCheckTimeStart() + ", checkTimeEnd=" + getCheckTimeEnd() + ", status=" + getStatus() + ")";
	}

    private Long orderId;

    /**
     * 证明单主键ID
     */
    private Long saleVoucherId;
}
