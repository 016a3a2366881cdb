/*
 * One line of an itemized invoice application: a sequence key paired with the quantity to invoice.
 * It is the element type of the detail list in the itemized request.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiAddBillApplyInfoByItemsDetailReqBO implements Serializable {
	private static final long serialVersionUID = -1620823503474982155L;
	private Long seq;//SEQ
	/**
	 * Held as BigDecimal, so fractional quantities stay exact. Nothing here rejects a null, zero
	 * or negative quantity.
	 */
	private BigDecimal quantityApply;//发票申请数量
	public Long getSeq() {
		return seq;
	}
	public void setSeq(Long seq) {
		this.seq = seq;
	}
	public BigDecimal getQuantityApply() {
		return quantityApply;
	}
	public void setQuantityApply(BigDecimal quantityApply) {
		this.quantityApply = quantityApply;
	}
	@Override
	public String toString() {
		return "BusiAddBillApplyInfoByItemsDetailReqBO[seq="+seq+", quantityApply=" + quantityApply + "]";
	}
	
}
