/*
 * Request object for a refund detail query, holding the payable record ID and the refund object's
 * ID and type; Lombok generates accessors, and equality also compares the base-class fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 
 * [退款明细查询] 入参
 * 
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscRefundDetailQryAbilityReqBo extends FscReqBaseBO  {
	
	
	

	private static final long serialVersionUID = 2797319966338714038L;

	/**
	 * 退货单应付单ID
	 */
	private Long fscShouldPayId;

	/**
	 * 退货单对象ID
	 */
	private Long refundObjId;

	/**
	 * 退货单对象类型
	 */
	private Integer refundObjType;

	@Override
	public String toString() {
		// Only these three fields are printed, so base-class fields are left out of the string
		// even though equals compares them.
		return "FscRefundDetailQryAbilityReqBo(fscShouldPayId=" + this.getFscShouldPayId() + ", refundObjId=" + this.getRefundObjId() + ", refundObjType=" + this.getRefundObjType() + ")";
    }
}
